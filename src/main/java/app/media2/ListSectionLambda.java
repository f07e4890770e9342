package app.media2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import java.util.List;

/**
 * Renders AvatarsKt.MessageBubble. The constructor's changed argument is ignored.
 */
public final class ListSectionLambda implements Function2 {
   public final List items;
   public final String title;

   public ListSectionLambda(int changed, String title, List items) {
      this.items = items;
      this.title = title;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      List items = this.items;
      String title = this.title;
      byte flags = 1;
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
      // The title goes before the items, the reverse of the constructor order.
      AvatarsKt.MessageBubble(title, items, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
