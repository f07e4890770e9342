/*
 * On invoke, writes false into the visible state, then passes the scope and a new
 * LoadForwardOptionsCoroutine built from the state to g_2.c, returning Unit.
 */
package app.sell.flow2;

import G0.a7_2;

import Hw.CoroutineScope;
import Hw.g_2;

import L0.MutableState;

import Wu.Unit;

import com.dallaza.android.feature.sell.flow.upload.late_release.LoadForwardOptionsCoroutine;

import lv.Function0;

public final class TalriTroUploadAction implements Function0 {
   public final CoroutineScope scope;
   public final MutableState visibleState;
   public final a7_2 state;

   /**
    * Takes state first, unlike the field order; scope and visibleState follow.
    */
   public TalriTroUploadAction(a7_2 state, CoroutineScope scope, MutableState visibleState) {
      this.scope = scope;
      this.visibleState = visibleState;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Boolean hidden = Boolean.FALSE;
      this.visibleState.setValue(hidden);
      g_2.c(this.scope, null, null, new LoadForwardOptionsCoroutine(this.state, null), 3);
      return Unit.INSTANCE;
   }
}
