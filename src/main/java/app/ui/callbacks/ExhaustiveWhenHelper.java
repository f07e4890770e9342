package app.ui.callbacks;

import kotlin.NoWhenBranchMatchedException;

public final class ExhaustiveWhenHelper {
   /**
    * Returns the exception rather than throwing it, so the caller must throw the result itself.
    */
   public static NoWhenBranchMatchedException noWhenBranchError(L0.h_2 composer, int key) {
      composer.L(key);
      composer.F();
      return new NoWhenBranchMatchedException();
   }
}
