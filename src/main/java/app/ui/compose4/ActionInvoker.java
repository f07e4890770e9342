package app.ui.compose4;

import kotlin.Unit;

/**
 * Wraps another callback: invoking this runs that callback once and discards its result.
 */
public final class ActionInvoker implements lv.a_2 {
   public final lv.a_2 $onAction;

   public ActionInvoker(lv.a_2 onAction) {
      this.$onAction = onAction;
   }

   @Override
   public final Object invoke() {
      this.$onAction.invoke();
      return Unit.INSTANCE;
   }
}
