package talriTro;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Holds the arguments of one TalriTroScreen call so invoke can repeat it with the same view
 * model and callbacks.
 */
public final class ViewModelLambda implements Function2 {
   public final TalriTroTicketsViewModel $viewModel;
   public final Function0 $onBack;
   public final Function0 $onDiscard;
   public final Function1 $onTypeChange;
   public final Function1 $onSelect;

   public ViewModelLambda(TalriTroTicketsViewModel viewModel, Function0 onBack, Function0 onDiscard, Function1 onTypeChange, Function1 onSelect, int changed) {
      this.$viewModel = viewModel;
      this.$onBack = onBack;
      this.$onDiscard = onDiscard;
      this.$onTypeChange = onTypeChange;
      this.$onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // Always passes 1 as the flags argument, whatever changed value was given, and no defaults
      // (the view model given is used).
      TalriTroTicketsKt.TalriTroScreen(this.$viewModel, this.$onBack, this.$onDiscard, this.$onTypeChange, this.$onSelect, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
      return Unit.INSTANCE;
   }
}
