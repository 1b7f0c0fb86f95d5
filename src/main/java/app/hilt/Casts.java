package app.hilt;

import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt bases' unchecked cast, as Hilt's own runtime does it.
 */
public final class Casts {
   private Casts() {
   }

   public static <T> T unsafeCast(Object obj) {
      return UnsafeCasts.unsafeCast(obj);
   }
}
