/*
 * Binds a fixed int to a one-argument callback: invoke boxes value, passes it to callback,
 * discards the callback's result and returns Unit.INSTANCE.
 */
package app.media2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ValueCallbackLambda implements kotlin.jvm.functions.Function0 {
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
      return Unit.INSTANCE;
   }
}
