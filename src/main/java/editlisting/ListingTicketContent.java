/*
 * Draws AdditionalInfoScreenKt.TicketStatusRow from a stored ticket status, title, description,
 * enabled flag and two click callbacks. Each invoke passes them through unchanged with the
 * supplied Composer.
 */
package editlisting;

import core.Unit;

import functions.Function0;
import functions.Function2;

import runtime.Composer;
import runtime.ComposerUtils;

import com.dallaza.android.core.model.edit_listing.ListingTicket;

public final class ListingTicketContent implements Function2 {

   public final ListingTicket.TicketStatus status;
   public final String title;
   public final String description;
   public final boolean enabled;
   public final Function0 onPrimaryClick;
   public final Function0 onSecondaryClick;

   public ListingTicketContent(final ListingTicket.TicketStatus status, final String title, final String description, final boolean enabled, final Function0 onPrimaryClick, final Function0 onSecondaryClick, final int changed) { this.status = status; this.title = title; this.description = description; this.enabled = enabled; this.onPrimaryClick = onPrimaryClick; this.onSecondaryClick = onSecondaryClick; }

   @Override
   public final Object invoke(final Object composerValue, final Object changedValue) {
      final Composer composer = (Composer)composerValue;
      ((Integer)changedValue).intValue();
      // The flags are always 1 here. Neither the constructor's changed value nor the one passed to
      // invoke affects them.
      final int updateChangedFlags = ComposerUtils.updateChangedFlags(1);
      AdditionalInfoScreenKt.TicketStatusRow(this.status, this.title, this.description, this.enabled, this.onPrimaryClick, this.onSecondaryClick, composer, updateChangedFlags);
      return Unit.INSTANCE;
   }
}
