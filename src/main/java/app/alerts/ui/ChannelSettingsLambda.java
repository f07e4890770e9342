/*
 * When invoked, passes its four captured values to AccountScreen.showScreen in constructor order,
 * with the first argument cast to L0.h_2 and flags taken from L0_2.a of a fixed 1.
 */
package app.alerts.ui;

import L0.L0_2;

import Wu.D_2;

public final class ChannelSettingsLambda implements lv.o_2 {
   public final String title;
   public final lv.a_2 onToggle;
   public final lv.a_2 settings;
   public final CommunicationViewModel state;

   public ChannelSettingsLambda(String securityMessage, lv.a_2 nudgeToFollowArtist, lv.a_2 links, CommunicationViewModel faq, int changed) {
      this.title = securityMessage;
      this.settings = nudgeToFollowArtist;
      this.onToggle = links;
      this.state = faq;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The first argument must be an L0.h_2 and the second a non-null Number, whose value is read
      // and then discarded.
      L0.h_2 composer = (L0.h_2)composerArg;
      ((Number)changedArg).intValue();
      byte flags = 1;
      int updatedFlags = L0_2.a(flags);
      AccountScreen.showScreen(this.title, this.settings, this.onToggle, this.state, composer, updatedFlags);
      return D_2.a;
   }
}
