package app.media2;

import Wu.D_2;

import kotlin.jvm.functions.Function1;

/**
 * Calls the callback with the captured int, boxed on each call.
 */
public final class ValueCallbackLambda implements lv.a_2 {
   public final Function1 callback;
   public final int value;

   public ValueCallbackLambda(Function1 callback, int value) {
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      Function1 callback = this.callback;
      Integer boxed = this.value;
      callback.invoke(boxed);
      return D_2.a;
   }
}
