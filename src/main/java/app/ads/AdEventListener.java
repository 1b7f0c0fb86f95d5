/*
 * Callbacks for an ad's display lifecycle: shown, progress, failure and close.
 */
package app.ads;

public interface AdEventListener {
    void onShown();
    void onProgress(int percent, int secondsLeft);
    void onFailed(int errorType, String msg);
    void onClosed();
}
