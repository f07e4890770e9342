/*
 * Pairs a static composer helper with a listener method that acts only when b receives true.
 */
package app.ui.callbacks;

import kotlin.jvm.functions.Function1;

public final class VisibilityListener implements D8.n_2.a_2 {
   public static boolean groupChanged(int key, L0.h_2 composer, Function1 function) {
      composer.F();
      composer.L(key);
      return composer.K(function);
   }

   @Override
   public void b(boolean isEnabled) {
      // Nothing runs for false, or when I8.a_2.b is true for u8.a_2. The flag is set before the
      // call, so it stays set even if the call throws.
      if (isEnabled && !I8.a_2.b(u8.a_2.class)) {
         try {
            u8.a_2.b = true;
            u8.a_2.a.a();
         } catch (Throwable throwable) {
            I8.a_2.a(u8.a_2.class, throwable);
         }
      }

   }
}
