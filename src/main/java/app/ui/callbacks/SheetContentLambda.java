package app.ui.callbacks;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class SheetContentLambda implements Function2 {
   public final com.stripe.android.customersheet.h_2 sheet;

   public SheetContentLambda(com.stripe.android.customersheet.h_2 sheet, int flags) {
      this.sheet = sheet;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The changed argument is unboxed but not used, and ButtonWidth.sheet always receives
      // RecomposeScopeImplKt.updateChangedFlags(1). Unboxing still throws if changedArg is null or not a Number.
      ButtonWidth.sheet(this.sheet, composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
