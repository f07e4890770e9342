/*
 * Binds a fixed string to a one-argument callback: each invoke calls the callback with that same
 * string and returns Unit, discarding the callback's own result.
 */
package editlisting;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0 {

   public final Function1 callback;
   public final String value;

   public StringCallbackAction(final Function1 callback, final String value) { this.callback = callback; this.value = value; }

   @Override
   public final Object invoke() {
      this.callback.invoke(this.value);
      return Unit.INSTANCE;
   }
}
