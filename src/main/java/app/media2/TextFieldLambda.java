package app.media2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Renders LabeledIconButton. Note the reordering: text before modifier, icon after onClick, flags
 * before the composer.
 */
public final class TextFieldLambda implements Function2 {
   public final Modifier modifier;
   public final String text;
   public final int icon;
   public final Function0 function0;
   public final int changedFlags;
   public final int value;

   public TextFieldLambda(Modifier modifier, String text, int icon, Function0 function0, int changedFlags, int value) {
      this.modifier = modifier;
      this.text = text;
      this.icon = icon;
      this.function0 = function0;
      this.changedFlags = changedFlags;
      this.value = value;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      Modifier modifier = this.modifier;
      String text = this.text;
      Function0 onClick = this.function0;
      int icon = this.icon;
      // For example, changedFlags 2 becomes 3 before RecomposeScopeImplKt.updateChangedFlags.
      int changed = this.changedFlags | 1;
      changed = RecomposeScopeImplKt.updateChangedFlags(changed);
      // The captured value goes last, after the composer.
      LabeledIconKt.LabeledIconButton(text, modifier, onClick, icon, changed, composer, this.value);
      return Unit.INSTANCE;
   }
}
