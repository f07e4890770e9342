package app.tellezo.follow;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Renders NudgeToFollowArtistSheet for a captured view state and callback.
 */
public final class CurrencyListLambda implements Function2 {
   public final TelleZoFollowViewModel.ViewState.NudgeToFollowArtist dataSource;
   public final Function0 flags;
   public final int content;

   public CurrencyListLambda(TelleZoFollowViewModel.ViewState.NudgeToFollowArtist dataSource, Function0 flags, int content) {
      this.dataSource = dataSource;
      this.flags = flags;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The low bit is forced on before RecomposeScopeImplKt.updateChangedFlags. For example, content 4 becomes 5 and content 5
      // stays 5.
      int changed = this.content | 1;
      changed = RecomposeScopeImplKt.updateChangedFlags(changed);
      TelleZoFollowBottomSheetKt.NudgeToFollowArtistSheet(this.dataSource, this.flags, composer, changed);
      return Unit.INSTANCE;
   }
}
