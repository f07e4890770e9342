/*
 * Holds the arguments of ListingPricingKt.MoneyRow, namely modifier, label, amount and change
 * callback. invoke can then draw that row again with any Composer it receives. It uses the
 * androidx Compose runtime types directly.
 */
package editlisting;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dallaza.android.core.model.event.Money;

import kotlin.jvm.functions.Function1;

public final class MoneyFieldContent implements Function2 {

   public final Modifier modifier;
   public final String label;
   public final Money money;
   public final Function1 onMoneyChange;
   public final int changed;

   public MoneyFieldContent(final Modifier modifier, final String label, final Money money, final Function1 onMoneyChange, final int changed) { this.modifier = modifier; this.label = label; this.money = money; this.onMoneyChange = onMoneyChange; this.changed = changed; }

   @Override
   public final Object invoke(final Object composerValue, final Object changedValue) {
      final Composer composer = (Composer)composerValue;
      ((Integer)changedValue).intValue();
      // The stored flags get bit 0x1 set, so a stored 0x4 becomes 0x5, before
      // RecomposeScopeImplKt.updateChangedFlags. The flag value passed to invoke is only unboxed.
      final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
      ListingPricingKt.MoneyRow(this.modifier, this.label, this.money, this.onMoneyChange, composer, updateChangedFlags);
      return Unit.INSTANCE;
   }
}
