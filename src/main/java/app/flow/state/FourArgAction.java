/*
 * Builds a deferred call: invoke reads four holders in order and passes their current values to
 * the stored four-argument function, returning whatever it returns.
 */
package app.flow.state;

import flow.LazyValueHolder;

import functions.Function0;
import functions.Function4;

public final class FourArgAction implements Function0 {

   public final Function4 function;
   public final LazyValueHolder first;
   public final LazyValueHolder second;
   public final LazyValueHolder third;
   public final LazyValueHolder fourth;

   public FourArgAction(final LazyValueHolder first, final LazyValueHolder second, final LazyValueHolder third, final LazyValueHolder fourth, final Function4 function) { this.function = function; this.first = first; this.second = second; this.third = third; this.fourth = fourth; }

   @Override
   public final Object invoke() {
      // The holders are read at call time, left to right. A holder whose value changes between
      // calls yields a different result on the next invoke.
      return this.function.invoke(this.first.getValue(), this.second.getValue(), this.third.getValue(), this.fourth.getValue());
   }
}
