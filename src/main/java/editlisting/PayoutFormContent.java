/*
 * Holds the arguments of ListingEditScreensKt.ListingOverviewScreen: title, description, fourteen
 * callbacks and the ListingOverviewViewModel. invoke can then draw the overview screen again with
 * a new Composer. Every stored value is passed back in the same order, followed by the composer
 * and fixed flags.
 */
package editlisting;

import core.Unit;

import functions.Function0;
import functions.Function2;

import runtime.Composer;
import runtime.ComposerUtils;

import kotlin.jvm.functions.Function1;

public final class PayoutFormContent implements Function2 {

   public final String title;
   public final String description;
   public final Function0 onBack;
   public final Function1 onQuantityChange;
   public final Function2 onTicketAction;
   public final Function2 onTicketMenuAction;
   public final Function1 onPriceChange;
   public final Function0 onEditPrice;
   public final Function1 onSplitChange;
   public final Function0 onSave;
   public final Function0 onDelete;
   public final Function0 onShare;
   public final Function0 onHelp;
   public final Function1 onVisibilityChange;
   public final Function1 onOptionChange;
   /**
    * The view model is passed last, ahead of only the composer and flags. Reordering these fields
    * in the call would silently pass the wrong callback wherever two neighbours share a function
    * type, such as onSave and onDelete.
    */
   public final ListingOverviewViewModel viewModel;

   public PayoutFormContent(final String title, final String description, final Function0 onBack, final Function1 onQuantityChange, final Function2 onTicketAction, final Function2 onTicketMenuAction, final Function1 onPriceChange, final Function0 onEditPrice, final Function1 onSplitChange, final Function0 onSave, final Function0 onDelete, final Function0 onShare, final Function0 onHelp, final Function1 onVisibilityChange, final Function1 onOptionChange, final ListingOverviewViewModel viewModel, final int changed) { this.title = title; this.description = description; this.onBack = onBack; this.onQuantityChange = onQuantityChange; this.onTicketAction = onTicketAction; this.onTicketMenuAction = onTicketMenuAction; this.onPriceChange = onPriceChange; this.onEditPrice = onEditPrice; this.onSplitChange = onSplitChange; this.onSave = onSave; this.onDelete = onDelete; this.onShare = onShare; this.onHelp = onHelp; this.onVisibilityChange = onVisibilityChange; this.onOptionChange = onOptionChange; this.viewModel = viewModel; }

   @Override
   public final Object invoke(final Object composerValue, final Object changedValue) {
      final Composer composer = (Composer)composerValue;
      ((Integer)changedValue).intValue();
      // The flags are always 196609 (0x30001) here, whatever changed value the constructor or
      // invoke received.
      final int updateChangedFlags = ComposerUtils.updateChangedFlags(196609);
      ListingEditScreensKt.ListingOverviewScreen(this.title, this.description, this.onBack, this.onQuantityChange, this.onTicketAction, this.onTicketMenuAction, this.onPriceChange, this.onEditPrice, this.onSplitChange, this.onSave, this.onDelete, this.onShare, this.onHelp, this.onVisibilityChange, this.onOptionChange, this.viewModel, composer, updateChangedFlags);
      return Unit.INSTANCE;
   }
}
