/*
 * Builds a deferred call that gathers five values and passes them to the stored five-argument
 * function. Three come from holders, one is the result of running the close handler's action, and
 * the last comes from the fourth holder.
 */
package app.flow.state;

import app.ui.compose.Function5Holder;

import flow.LazyValueHolder;
import flow.MutableStateFlow;

import functions.Function0;

public final class SixArgAction implements Function0 {

   public final Function5Holder function;
   public final LazyValueHolder first;
   public final LazyValueHolder second;
   public final LazyValueHolder third;
   public final CloseHandler closeHandler;
   public final LazyValueHolder fourth;

   public SixArgAction(final Function5Holder function, final MutableStateFlow first, final MutableStateFlow second, final MutableStateFlow third, final CloseHandler closeHandler, final MutableStateFlow fourth) { this.function = function; this.first = first; this.second = second; this.third = third; this.closeHandler = closeHandler; this.fourth = fourth; }

   @Override
   public final Object invoke() {
      final Object value = this.first.getValue();
      final Object value1 = this.second.getValue();
      final Object value2 = this.third.getValue();
      // The close handler's action runs after the first three holders are read and before the
      // fourth. Its result becomes the function's fourth argument, so any side effect it has on
      // the fourth holder shows in the fifth argument.
      final Object closeResult = this.closeHandler.action.invoke();
      final Object value3 = this.fourth.getValue();
      // The argument order is first, second and third holder values, then the close result, then
      // the fourth holder's value.
      return this.function.invoke(value, value1, value2, closeResult, value3);
   }
}
