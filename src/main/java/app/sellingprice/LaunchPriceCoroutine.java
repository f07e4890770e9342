package app.sellingprice;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import com.dallaza.android.feature.sell.flow.price.selling.ResetFlagCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchPriceCoroutine implements Function0 {
    public final CoroutineScope scope;
    public final SheetState state;
    public final MutableState flagState;

    public LaunchPriceCoroutine(SheetState state, CoroutineScope scope, MutableState flagState) {
        this.scope = scope;
        this.state = state;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        // A new coroutine is built on every call. Invocations share nothing except the state and
        // the flag holder passed in here.
        ResetFlagCoroutine coroutine = new ResetFlagCoroutine(this.state, this.flagState, null);
        BuildersKt.launch$default(this.scope, null, null, coroutine, 3, null);
        return Unit.INSTANCE;
    }
}
