/*
 * Holds the content state and nine callbacks of ListingEditScreensKt.ListingOverviewRoute. Each
 * invoke draws that route again with the supplied Composer and the stored values in their original
 * order.
 */
package editlisting;

import core.Unit;

import functions.Function0;
import functions.Function2;

import runtime.Composer;
import runtime.ComposerUtils;

import kotlin.jvm.functions.Function1;

public final class PayoutSectionContent implements Function2 {

   public final ListingOverviewViewModel.UiState.Content content;
   public final Function0 onBack;
   public final Function1 onQuantityChange;
   public final Function0 onEditPrice;
   public final Function1 onPriceChange;
   public final Function0 onSave;
   public final Function0 onDelete;
   public final Function1 onVisibilityChange;
   public final Function0 onShare;
   public final Function0 onHelp;

   public PayoutSectionContent(final ListingOverviewViewModel.UiState.Content content, final Function0 onBack, final Function1 onQuantityChange, final Function0 onEditPrice, final Function1 onPriceChange, final Function0 onSave, final Function0 onDelete, final Function1 onVisibilityChange, final Function0 onShare, final Function0 onHelp, final int changed) { this.content = content; this.onBack = onBack; this.onQuantityChange = onQuantityChange; this.onEditPrice = onEditPrice; this.onPriceChange = onPriceChange; this.onSave = onSave; this.onDelete = onDelete; this.onVisibilityChange = onVisibilityChange; this.onShare = onShare; this.onHelp = onHelp; }

   @Override
   public final Object invoke(final Object composerValue, final Object changedValue) {
      final Composer composer = (Composer)composerValue;
      ((Integer)changedValue).intValue();
      // The flags are fixed at 9, so the changed value given to the constructor has no effect
      // here. The incoming flag argument is unboxed only, so it must be a non-null Integer.
      final int updateChangedFlags = ComposerUtils.updateChangedFlags(9);
      ListingEditScreensKt.ListingOverviewRoute(this.content, this.onBack, this.onQuantityChange, this.onEditPrice, this.onPriceChange, this.onSave, this.onDelete, this.onVisibilityChange, this.onShare, this.onHelp, composer, updateChangedFlags);
      return Unit.INSTANCE;
   }
}
