package app.ui.actions3;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import alerts.AlertDestination;

import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments and caller flags of one SheetContent call so invoke can repeat it on the
 * same screen object.
 */
public final class DocumentActionLambda implements Function2 {
   public final EventSheetComposables $screen;
   public final AlertDestination $documentRef;
   public final Function0 $onAction;
   public final int $$changed;

   public DocumentActionLambda(EventSheetComposables screen, AlertDestination documentRef, Function0 onAction, int changed) {
      this.$screen = screen;
      this.$documentRef = documentRef;
      this.$onAction = onAction;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // Flags are OR-ed with 1. For example, a stored 0 is passed as 1.
      this.$screen.SheetContent(this.$documentRef, this.$onAction, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
      return Unit.INSTANCE;
   }
}
