/*
 * When invoked, calls TelleZoFollowBottomSheetKt.NudgeToFollowArtistSheet with the captured
 * NudgeToFollowArtist state, the lv.a_2 held in flags, and the first argument cast to L0.h_2.
 */
package app.tellezo.follow;

import L0.L0_2;

import Wu.D_2;

public final class CurrencyListLambda implements lv.o_2 {
   public final TelleZoFollowViewModel.ViewState.NudgeToFollowArtist dataSource;
   public final lv.a_2 flags;
   public final int content;

   public CurrencyListLambda(TelleZoFollowViewModel.ViewState.NudgeToFollowArtist dataSource, lv.a_2 flags, int content) {
      this.dataSource = dataSource;
      this.flags = flags;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      L0.h_2 composer = (L0.h_2)composerArg;
      ((Number)changedArg).intValue();
      // The int field content serves as the changed value: with bit 0 set, 0 becomes 1 before
      // L0_2.a.
      int changed = this.content | 1;
      changed = L0_2.a(changed);
      TelleZoFollowBottomSheetKt.NudgeToFollowArtistSheet(this.dataSource, this.flags, composer, changed);
      return D_2.a;
   }
}
