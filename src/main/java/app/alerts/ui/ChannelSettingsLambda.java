package app.alerts.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Renders AccountScreen.showScreen with the title, callbacks and view model captured at
 * construction.
 */
public final class ChannelSettingsLambda implements Function2 {
   public final String title;
   public final Function0 onToggle;
   public final Function0 settings;
   public final CommunicationViewModel state;

   /**
    * The trailing changed argument is not kept. The second argument is stored as settings and the
    * third as onToggle.
    */
   public ChannelSettingsLambda(String securityMessage, Function0 nudgeToFollowArtist, Function0 links, CommunicationViewModel faq, int changed) {
      this.title = securityMessage;
      this.settings = nudgeToFollowArtist;
      this.onToggle = links;
      this.state = faq;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      byte flags = 1;
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
      // settings goes before onToggle, so the call keeps the constructor's argument order.
      AccountScreen.showScreen(this.title, this.settings, this.onToggle, this.state, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
