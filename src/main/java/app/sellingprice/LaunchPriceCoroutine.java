/*
 * Callback that builds a ResetFlagCoroutine from the held state object and flag state and passes
 * it, with the coroutine scope, to Hw.g_2.c. It returns Unit straight away and does not wait on
 * the coroutine.
 */
package app.sellingprice;

import G0.a7_2;

import androidx.compose.runtime.MutableState;

import com.dallaza.android.feature.sell.flow.price.selling.ResetFlagCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchPriceCoroutine implements Function0 {
    public final CoroutineScope scope;
    public final a7_2 state;
    public final MutableState flagState;

    public LaunchPriceCoroutine(a7_2 state, CoroutineScope scope, MutableState flagState) {
        this.scope = scope;
        this.state = state;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        // A new coroutine object is built on every invoke, so repeated calls never share one
        // instance.
        ResetFlagCoroutine coroutine = new ResetFlagCoroutine(this.state, this.flagState, null);
        Hw.g_2.c(this.scope, null, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
