/*
 * Runs one of two actions chosen by type, casting first and second to what that branch needs, so a
 * mismatched pair fails with ClassCastException. Type 0 passes the scope and a new
 * ShowTooltipCoroutine built from the state to g_2.c; both branches return Unit.
 */
package app.pricing.listing;

import G0.ha_2;

import Hw.CoroutineScope;
import Hw.g_2;

import Wu.Unit;

import app.signin.SignUpViewModel;

import lv.Function0;

public final class BranchAction implements Function0 {
   public final int type;
   public final Object first;
   public final Object second;

   public BranchAction(int type, Object first, Object second) {
      this.type = type;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0: {
            CoroutineScope scope = (CoroutineScope) this.first;
            ha_2 state = (ha_2) this.second;
            g_2.c(scope, null, null, new ShowTooltipCoroutine(state, null), 3);
            return Unit.INSTANCE;
         }
         default: {
            // Every type other than 0 lands here, so first must be a SignUpViewModel.Result and
            // second a Function0.
            SignUpViewModel.Result result = (SignUpViewModel.Result) this.first;
            Function0 callback = (Function0) this.second;
            // Only a successful result triggers the callback.
            if (result instanceof SignUpViewModel.Result.Success) {
               callback.invoke();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
