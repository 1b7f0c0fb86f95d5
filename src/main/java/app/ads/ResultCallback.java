/*
 * Request outcome like ResponseCallback, with an extra int passed on success.
 */
package app.ads;

public interface ResultCallback {
    void onSuccess(int responseCode, Object entity, int on);

    void onFailure(int responseCode, Object entity);
}
