/*
 * Builds a deferred call: invoke reads six holders, first through sixth, and hands their current
 * values to the stored six-argument function, returning its result.
 */
package app.flow.state;

import flow.LazyValueHolder;

import functions.Function0;
import functions.Function6;

public final class SixArgStateAction implements Function0 {

   public final Function6 function;
   public final LazyValueHolder first;
   public final LazyValueHolder second;
   public final LazyValueHolder third;
   public final LazyValueHolder fourth;
   public final LazyValueHolder fifth;
   public final LazyValueHolder sixth;

   public SixArgStateAction(final LazyValueHolder first, final LazyValueHolder second, final LazyValueHolder third, final LazyValueHolder fourth, final LazyValueHolder fifth, final LazyValueHolder sixth, final Function6 function) { this.function = function; this.first = first; this.second = second; this.third = third; this.fourth = fourth; this.fifth = fifth; this.sixth = sixth; }

   @Override
   public final Object invoke() {
      // All six reads happen within this one call, in field order, so the function gets a snapshot
      // taken at invoke time rather than at construction.
      return this.function.invoke(this.first.getValue(), this.second.getValue(), this.third.getValue(), this.fourth.getValue(), this.fifth.getValue(), this.sixth.getValue());
   }
}
