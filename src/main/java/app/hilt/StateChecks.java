package app.hilt;

import dagger.hilt.internal.Preconditions;

public final class StateChecks {
   private StateChecks() {
   }

   /**
    * Throws IllegalStateException with the message when the expression is false.
    */
   public static void checkState(boolean expression, String message) {
      Preconditions.checkState(expression, message);
   }
}
