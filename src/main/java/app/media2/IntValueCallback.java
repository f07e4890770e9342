/*
 * Unboxes its argument with Number.intValue, passes the int to e on the held l0_2 and returns
 * D_2.a; an argument that is not a Number fails the cast.
 */
package app.media2;

import L0.l0_2;

import Wu.D_2;

import kotlin.jvm.functions.Function1;

public final class IntValueCallback implements Function1 {
   public final l0_2 value;

   public IntValueCallback(l0_2 value) {
      this.value = value;
   }

   @Override
   public final Object invoke(Object arg) {
      Number number = (Number)arg;
      int index = number.intValue();
      l0_2 state = this.value;
      state.e(index);
      return D_2.a;
   }
}
