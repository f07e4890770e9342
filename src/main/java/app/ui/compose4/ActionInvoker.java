/*
 * Wraps a Function0 so invoking the wrapper runs the wrapped callback and returns Unit.INSTANCE,
 * dropping the callback's own result.
 */
package app.ui.compose4;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ActionInvoker implements Function0 {
   public final Function0 $onAction;

   public ActionInvoker(Function0 onAction) {
      this.$onAction = onAction;
   }

   @Override
   public final Object invoke() {
      this.$onAction.invoke();
      return Unit.INSTANCE;
   }
}
