/*
 * Runs one of two actions chosen by id. Id 0 applies a one-argument function to a holder's current
 * value and returns the result. Any other id flips a MutableState holding a list and returns Unit.
 */
package app.flow.state;

import collections.EmptyList;

import core.Unit;

import flow.LazyValueHolder;

import functions.Function0;

import runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SwitchableAction implements Function0 {

   public final int id;
   public final Object first;
   public final Object second;

   public SwitchableAction(final int id, final Object first, final Object second) { this.id = id; this.first = first; this.second = second; }

   @Override
   public final Object invoke() {
      switch (this.id) {
         case 0:
            // Here first must be a Function1 and second a LazyValueHolder; a mismatch throws
            // ClassCastException.
            return ((Function1)this.first).invoke(((LazyValueHolder)this.second).getValue());
         default:
            final List list = (List)this.first;
            // The state's value must be a non-null List. If the given list is itself empty, the
            // state ends up empty on every call.
            final MutableState mutableState = (MutableState)this.second;
            // Toggles between an empty list and the given list
            mutableState.setValue(!((List)mutableState.getValue()).isEmpty() ? EmptyList.INSTANCE : list);
            return Unit.INSTANCE;
      }
   }
}
