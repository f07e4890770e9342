package app.media2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Renders SearchBar2.searchBar with the content before the modifier.
 */
public final class StatusLabelLambda implements Function2 {
   public final Modifier modifier;
   public final String content;
   public final Function0 onClick;
   public final int changedFlags;
   public final int defaultFlags;

   public StatusLabelLambda(int changedFlags, int defaultFlags, Modifier modifier, String content, Function0 onClick) {
      this.modifier = modifier;
      this.content = content;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      String content = this.content;
      Modifier modifier = this.modifier;
      Function0 onClick = this.onClick;
      int changed = this.changedFlags;
      byte one = 1;
      // The low bit is forced on. For example, changedFlags 6 gives 7. The default flags pass
      // through unchanged.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | one);
      int defaults = this.defaultFlags;
      SearchBar2.searchBar(content, modifier, onClick, composer, updatedFlags, defaults);
      return Unit.INSTANCE;
   }
}
