/*
 * Outcome of a request: a status code plus a result entity or message.
 */
package app.ads;

public interface ResponseCallback {
    void onSuccess(int responseCode, Object entity);

    void onFailure(int responseCode, Object entity);
}
