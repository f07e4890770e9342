/*
 * Holds the expanded and enabled flags and the dismiss, edit and delete callbacks of
 * ListingEditScreensKt.ListingDropdownMenu. It redraws that menu on each invoke with the supplied
 * androidx Composer.
 */
package editlisting;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PayoutToggleContent implements Function2 {

   public final boolean expanded;
   public final boolean enabled;
   public final Function0 onDismiss;
   public final Function0 onEdit;
   public final Function0 onDelete;

   public PayoutToggleContent(final boolean expanded, final boolean enabled, final Function0 onDismiss, final Function0 onEdit, final Function0 onDelete, final int changed) { this.expanded = expanded; this.enabled = enabled; this.onDismiss = onDismiss; this.onEdit = onEdit; this.onDelete = onDelete; }

   @Override
   public final Object invoke(final Object composerValue, final Object changedValue) {
      final Composer composer = (Composer)composerValue;
      ((Integer)changedValue).intValue();
      // RecomposeScopeImplKt.updateChangedFlags always receives 1 here. The constructor's changed
      // value and the value passed to invoke do not alter the flags.
      final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      ListingEditScreensKt.ListingDropdownMenu(this.expanded, this.enabled, this.onDismiss, this.onEdit, this.onDelete, composer, updateChangedFlags);
      return Unit.INSTANCE;
   }
}
