/*
 * Handles a checked-change event for declining insurance. A true value stores the current
 * selection in previousSelection, sets selection to Envelope.NoInsurance, then calls onSelected. A
 * false value leaves both states untouched.
 */
package app.checkout.insurance;

import core.Unit;

import functions.Function0;

import runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class InsuranceDeclineCallback implements Function1 {

   public final MutableState previousSelection;
   public final MutableState selection;
   public final Function0 onSelected;

   public InsuranceDeclineCallback(final MutableState previousSelection, final MutableState selection, final Function0 onSelected) { this.previousSelection = previousSelection; this.selection = selection; this.onSelected = onSelected; }

   @Override
   public final Object invoke(final Object checked) {
      if ((Boolean)checked) {
         final MutableState selection = this.selection;
         this.previousSelection.setValue(selection.getValue());
         selection.setValue(Envelope.NoInsurance);
         // onSelected runs only after both states are written, so it sees the new selection
         // together with the one it replaced.
         this.onSelected.invoke();
      }
      return Unit.INSTANCE;
   }
}
