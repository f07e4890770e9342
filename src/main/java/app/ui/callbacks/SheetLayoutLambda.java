package app.ui.callbacks;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.events.SharedListingKt;

public final class SheetLayoutLambda implements Function2 {
   // Selects which of the merged lambda bodies runs.
   public final int kind;
   public final Modifier modifier;
   public final Object content;

   /**
    * Kind is set by the constructor chosen, so content is always the matching type for the branch
    * that casts it.
    */
   public SheetLayoutLambda(com.stripe.android.customersheet.p_2.d_2 layout, Modifier modifier, int flags) {
      this.kind = 0;
      this.content = layout;
      this.modifier = modifier;
   }

   public SheetLayoutLambda(Modifier modifier, ComposableLambda content, int flags) {
      this.kind = 1;
      this.modifier = modifier;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Kind 0 draws the layout through ButtonWidth.layout with RecomposeScopeImplKt.updateChangedFlags(1). Kind 1 wraps the
      // content lambda in SharedListingKt.container with RecomposeScopeImplKt.updateChangedFlags(49).
      switch (this.kind) {
         case 0: {
            com.stripe.android.customersheet.p_2.d_2 layout = (com.stripe.android.customersheet.p_2.d_2)this.content;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            ButtonWidth.layout(layout, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         default: {
            ComposableLambda lambda = (ComposableLambda)this.content;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            SharedListingKt.container(this.modifier, lambda, composer, RecomposeScopeImplKt.updateChangedFlags(49));
            return Unit.INSTANCE;
         }
      }
   }
}
