package app.ui.actions3;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments and caller flags of one SheetForEvent call so invoke can repeat it on the
 * same screen object.
 */
public final class ScreenActionLambda implements Function2 {
   public final EventSheetComposables $screen;
   public final ID $eventId;
   public final Function0 $onAction;
   public final int $$changed;

   public ScreenActionLambda(EventSheetComposables screen, ID eventId, Function0 onAction, int changed) {
      this.$screen = screen;
      this.$eventId = eventId;
      this.$onAction = onAction;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // Flags are OR-ed with 1. For example, a stored 4 is passed as 5.
      this.$screen.SheetForEvent(this.$eventId, this.$onAction, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
      return Unit.INSTANCE;
   }
}
