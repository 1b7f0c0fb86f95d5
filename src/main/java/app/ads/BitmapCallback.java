/*
 * Receives a downloaded image on the main thread from loadBitmap.
 */
package app.ads;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
