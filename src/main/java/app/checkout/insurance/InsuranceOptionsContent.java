/*
 * Holds the arguments of InsuranceViewKt.InsuranceView, including the view model and the listing
 * ID, so the view can be drawn again from invoke with a new Composer. Each call passes the stored
 * modifier, title, disclaimer, id, callbacks and view model through unchanged. Only the flags are
 * recomputed.
 */
package app.checkout.insurance;

import androidx.compose.ui.Modifier;

import core.Unit;

import functions.Function0;
import functions.Function2;

import runtime.Composer;
import runtime.ComposerUtils;

import com.dallaza.android.core.model.checkout.InsuranceOptions;
import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

public final class InsuranceOptionsContent implements Function2 {

   public final Modifier modifier;
   public final String title;
   public final InsuranceOptions.Disclaimer disclaimer;
   public final ID id;
   public final Function0 onDismiss;
   public final Function1 onCheckedChange;
   public final Function1 onSelectionChange;
   public final InsuranceViewModel viewModel;
   /**
    * These are the flags recorded when the call was captured. They are combined with 0x1 on every
    * invoke, so the lowest bit is always set before updateChangedFlags.
    */
   public final int changed;

   public InsuranceOptionsContent(final Modifier modifier, final String title, final InsuranceOptions.Disclaimer disclaimer, final ID id, final Function0 onDismiss, final Function1 onCheckedChange, final Function1 onSelectionChange, final InsuranceViewModel viewModel, final int changed) { this.modifier = modifier; this.title = title; this.disclaimer = disclaimer; this.id = id; this.onDismiss = onDismiss; this.onCheckedChange = onCheckedChange; this.onSelectionChange = onSelectionChange; this.viewModel = viewModel; this.changed = changed; }

   @Override
   public final Object invoke(final Object composerValue, final Object changedValue) {
      final Composer composer = (Composer)composerValue;
      ((Integer)changedValue).intValue();
      // The flags come only from the stored value. The value handed to invoke is unboxed, which
      // still requires a non-null Integer, and then ignored.
      final int updateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 0x1);
      InsuranceViewKt.InsuranceView(this.modifier, this.title, this.disclaimer, this.id, this.onDismiss, this.onCheckedChange, this.onSelectionChange, this.viewModel, composer, updateChangedFlags);
      return Unit.INSTANCE;
   }
}
