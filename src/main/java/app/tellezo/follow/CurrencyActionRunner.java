/*
 * Runs one of two actions chosen by kind. A kind of 0 calls Hw.g_2.c for a TelleZoFollowViewModel
 * receiver, and any other kind finishes a PreferredCurrencyActivity receiver.
 */
package app.tellezo.follow;

import Wu.D_2;

import androidx.lifecycle.n0_2;

import com.dallaza.android.feature.userdetails.currency.PreferredCurrencyActivity;

public final class CurrencyActionRunner implements lv.a_2 {
   public final int kind;
   public final Object receiver;

   public CurrencyActionRunner(Object receiver, int kind) {
      this.kind = kind;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            {
               TelleZoFollowViewModel telleZoFollowViewModel = (TelleZoFollowViewModel) this.receiver;
               // A new ArtistFollowedContinuation is built on each call and passed along with the
               // view model's main dispatcher, null and 2.
               Hw.g_2.c(n0_2.a(telleZoFollowViewModel), telleZoFollowViewModel.dispatchers.main, null, new ArtistFollowedContinuation(telleZoFollowViewModel, null), 2);
               return D_2.a;
            }
         default:
            ((PreferredCurrencyActivity) this.receiver).finish();
            return D_2.a;
      }
   }
}
