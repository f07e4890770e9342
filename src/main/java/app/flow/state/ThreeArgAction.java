/*
 * Builds a deferred call: invoke reads three holders in order and passes their current values to
 * the stored three-argument function, returning its result.
 */
package app.flow.state;

import flow.LazyValueHolder;

import functions.Function0;
import functions.Function3;

public final class ThreeArgAction implements Function0 {

   public final Function3 function;
   public final LazyValueHolder first;
   public final LazyValueHolder second;
   public final LazyValueHolder third;

   public ThreeArgAction(final LazyValueHolder first, final LazyValueHolder second, final LazyValueHolder third, final Function3 function) { this.function = function; this.first = first; this.second = second; this.third = third; }

   @Override
   public final Object invoke() {
      // Nothing is cached, so each invoke reads the holders again.
      return this.function.invoke(this.first.getValue(), this.second.getValue(), this.third.getValue());
   }
}
