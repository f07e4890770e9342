/*
 * Builds a deferred call: invoke reads the current values of two holders and passes them, first
 * then second, to the stored two-argument function, returning its result.
 */
package app.flow.state;

import flow.LazyValueHolder;

import functions.Function0;
import functions.Function2;

public final class CombinedLambdaAction implements Function0 {

   public final Function2 function;
   public final LazyValueHolder first;
   public final LazyValueHolder second;

   public CombinedLambdaAction(final LazyValueHolder first, final LazyValueHolder second, final Function2 function) { this.function = function; this.first = first; this.second = second; }

   @Override
   public final Object invoke() {
      // The values are read at invoke time, so each call sees the holders' latest contents.
      return this.function.invoke(this.first.getValue(), this.second.getValue());
   }
}
