/*
 * Runs one of two actions chosen by kind. A kind of 0 flips the Boolean held in an n0_2 receiver
 * through getValue and setValue, and any other kind invokes the receiver as an lv.a_2.
 */
package app.media2;

import L0.n0_2;

import Wu.D_2;

public final class ToggleStateLambda implements lv.a_2 {
   public final int kind;
   public final Object receiver;

   public ToggleStateLambda(Object receiver, int kind) {
      this.kind = kind;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke() {
      Object unit = D_2.a;
      switch(this.kind) {
         case 0:
            n0_2 state = (n0_2) this.receiver;
            // A null value fails on unboxing.
            state.setValue(!(Boolean) state.getValue());
            break;
         default:
            ((lv.a_2) this.receiver).invoke();
            break;
      }
      return unit;
   }
}
