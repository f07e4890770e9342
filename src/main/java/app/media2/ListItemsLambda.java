package app.media2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import java.util.List;

/**
 * Renders AvatarsKt.AvatarRow for the captured list, with starting flags of 1.
 */
public final class ListItemsLambda implements Function2 {
   public final List items;

   public ListItemsLambda(int changed, List items) {
      this.items = items;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      List items = this.items;
      byte flags = 1;
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
      AvatarsKt.AvatarRow(items, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
