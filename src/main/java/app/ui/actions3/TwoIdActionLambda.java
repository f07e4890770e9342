package app.ui.actions3;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments and caller flags of one SheetForEventAndId call so invoke can repeat it.
 */
public final class TwoIdActionLambda implements Function2 {
   public final EventSheetComposables $screen;
   public final ID $id;
   public final ID $eventId;
   public final Function0 $onAction;
   public final int $$changed;

   public TwoIdActionLambda(EventSheetComposables screen, ID id, ID eventId, Function0 onAction, int changed) {
      this.$screen = screen;
      this.$id = id;
      this.$eventId = eventId;
      this.$onAction = onAction;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // The two ID arguments share a type, so keep id before eventId. Flags are OR-ed with 1, so 2
      // becomes 3.
      this.$screen.SheetForEventAndId(this.$id, this.$eventId, this.$onAction, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
      return Unit.INSTANCE;
   }
}
