package app.tellezo.follow;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import com.dallaza.android.feature.userdetails.currency.PreferredCurrencyActivity;

/**
 * One callback class for two actions, picked by kind. The receiver's type must match the kind, or
 * the cast throws ClassCastException.
 */
public final class CurrencyActionRunner implements Function0 {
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
               // Starts ArtistFollowedContinuation through BuildersKt.launch on the view model's main
               // dispatcher.
               BuildersKt.launch$default(ViewModelKt.getViewModelScope(telleZoFollowViewModel), telleZoFollowViewModel.dispatchers.main, null, new ArtistFollowedContinuation(telleZoFollowViewModel, null), 2, null);
               return Unit.INSTANCE;
            }
         // Every kind other than 0 finishes the PreferredCurrencyActivity receiver.
         default:
            ((PreferredCurrencyActivity) this.receiver).finish();
            return Unit.INSTANCE;
      }
   }
}
