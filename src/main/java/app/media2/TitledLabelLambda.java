package app.media2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Renders collapsibleText. The constructor's changed argument is not stored.
 */
public final class TitledLabelLambda implements Function2 {
   public final Modifier content;
   public final String clearBorder;
   public final int value;

   public TitledLabelLambda(int value, int changed, Modifier content, String clearBorder) {
      this.content = content;
      this.clearBorder = clearBorder;
      this.value = value;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      Modifier modifier = this.content;
      String text = this.clearBorder;
      int value = this.value;
      // The flags always start from 391. The captured value goes before them, after the composer.
      int flags = 391;
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
      CollapsibleText.collapsibleText(modifier, text, composer, value, updatedFlags);
      return Unit.INSTANCE;
   }
}
