package app.sell.flow2;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.runtime.MutableState;

import androidx.compose.material3.SheetState;
import kotlinx.coroutines.CoroutineScope;


import kotlin.Unit;

import com.dallaza.android.feature.sell.flow.upload.late_release.LoadForwardOptionsCoroutine;

import kotlin.jvm.functions.Function0;

/**
 * The constructor takes state, scope, visibleState, which differs from the field order.
 */
public final class TalriTroUploadAction implements Function0 {
   public final CoroutineScope scope;
   public final MutableState visibleState;
   public final SheetState state;

   public TalriTroUploadAction(SheetState state, CoroutineScope scope, MutableState visibleState) {
      this.scope = scope;
      this.visibleState = visibleState;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // The state is set to false before the load coroutine is launched, so the change does not
      // depend on the coroutine running.
      Boolean hidden = Boolean.FALSE;
      this.visibleState.setValue(hidden);
      BuildersKt.launch$default(this.scope, null, null, new LoadForwardOptionsCoroutine(this.state, null), 3, null);
      return Unit.INSTANCE;
   }
}
