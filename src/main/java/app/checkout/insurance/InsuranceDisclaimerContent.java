/*
 * Holds every argument of InsuranceViewKt.InsuranceOptionsContent so the same call can be made
 * again later with whatever Composer invoke receives. The stored values are passed back unchanged:
 * modifier, title, disclaimer, check state, UI state and four callbacks. Only the change flags are
 * worked out again on each call.
 */
package app.checkout.insurance;

import androidx.compose.ui.Modifier;

import core.Unit;

import functions.Function0;
import functions.Function2;

import runtime.Composer;
import runtime.ComposerUtils;

import com.dallaza.android.core.model.checkout.InsuranceOptions;

import kotlin.jvm.functions.Function1;

public final class InsuranceDisclaimerContent implements Function2 {

   public final Modifier modifier;
   public final String title;
   public final InsuranceOptions.Disclaimer disclaimer;
   public final boolean isChecked;
   public final InsuranceUiState uiState;
   public final Function1 onCheckedChange;
   public final Function1 onSelectionChange;
   public final Function0 onInfoClick;
   public final Function0 onDismiss;
   /**
    * These are the change flags given at construction. invoke uses them, not the flags passed to
    * invoke itself.
    */
   public final int changed;

   public InsuranceDisclaimerContent(final Modifier modifier, final String title, final InsuranceOptions.Disclaimer disclaimer, final boolean isChecked, final InsuranceUiState uiState, final Function1 onCheckedChange, final Function1 onSelectionChange, final Function0 onInfoClick, final Function0 onDismiss, final int changed) { this.modifier = modifier; this.title = title; this.disclaimer = disclaimer; this.isChecked = isChecked; this.uiState = uiState; this.onCheckedChange = onCheckedChange; this.onSelectionChange = onSelectionChange; this.onInfoClick = onInfoClick; this.onDismiss = onDismiss; this.changed = changed; }

   @Override
   public final Object invoke(final Object composerValue, final Object changedValue) {
      final Composer composer = (Composer)composerValue;
      ((Integer)changedValue).intValue();
      // The lowest bit is set before updateChangedFlags runs; for example, a stored 0x6 becomes
      // 0x7. The second invoke argument is only unboxed, so it must be a non-null Integer.
      final int updateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 0x1);
      InsuranceViewKt.InsuranceOptionsContent(this.modifier, this.title, this.disclaimer, this.isChecked, this.uiState, this.onCheckedChange, this.onSelectionChange, this.onInfoClick, this.onDismiss, composer, updateChangedFlags);
      return Unit.INSTANCE;
   }
}
