/*
 * Holds the arguments of SellingPriceSheetKt.ShowSellingPriceSheet: sheet state, dismiss, confirm
 * and info callbacks, a price-change callback and the EditSellingListingPriceViewModel. invoke can
 * then draw the sheet again with a new Composer, passing each stored value back unchanged.
 */
package editlisting;

import core.Unit;

import functions.Function0;
import functions.Function2;

import pricing.SellingPriceSheetState;

import runtime.Composer;
import runtime.ComposerUtils;

import kotlin.jvm.functions.Function1;

public final class PayoutStepContent implements Function2 {

   public final SellingPriceSheetState state;
   public final Function0 onDismiss;
   public final Function0 onConfirm;
   public final Function0 onInfoClick;
   public final Function1 onPriceChange;
   public final EditSellingListingPriceViewModel viewModel;

   public PayoutStepContent(final SellingPriceSheetState state, final Function0 onDismiss, final Function0 onConfirm, final Function0 onInfoClick, final Function1 onPriceChange, final EditSellingListingPriceViewModel viewModel, final int changed) { this.state = state; this.onDismiss = onDismiss; this.onConfirm = onConfirm; this.onInfoClick = onInfoClick; this.onPriceChange = onPriceChange; this.viewModel = viewModel; }

   @Override
   public final Object invoke(final Object composerValue, final Object changedValue) {
      final Composer composer = (Composer)composerValue;
      ((Integer)changedValue).intValue();
      // The flags are always 1. The sheet gets the same state object on every invoke, so changes
      // reach it only through that object, never through this holder.
      final int updateChangedFlags = ComposerUtils.updateChangedFlags(1);
      SellingPriceSheetKt.ShowSellingPriceSheet(this.state, this.onDismiss, this.onConfirm, this.onInfoClick, this.onPriceChange, this.viewModel, composer, updateChangedFlags);
      return Unit.INSTANCE;
   }
}
