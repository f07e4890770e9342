package app.media2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Renders BadgedIcon. The captured value serves as its changed flags.
 */
public final class IntegerSectionLambda implements Function2 {
   public final Integer modifier;
   public final long icon;
   public final int badGauge;
   public final int color;
   public final int value;

   public IntegerSectionLambda(Integer modifier, long icon, int badGauge, int color, int value) {
      this.modifier = modifier;
      this.icon = icon;
      this.badGauge = badGauge;
      this.color = color;
      this.value = value;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      Integer modifier = this.modifier;
      long icon = this.icon;
      int badGauge = this.badGauge;
      int color = this.color;
      int changed = this.value;
      int one = 1;
      // The low bit is forced on. For example, value 8 gives 9 before RecomposeScopeImplKt.updateChangedFlags.
      changed = RecomposeScopeImplKt.updateChangedFlags(changed | one);
      BadgedIconKt.BadgedIcon(modifier, icon, badGauge, color, composer, changed);
      return Unit.INSTANCE;
   }
}
