package app.home.personalization;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.material3.SheetState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each invoke builds a new SheetFirstDelayCallback with a null continuation and passes it with the
 * scope to BuildersKt.launch. The result is discarded.
 */
public final class SearchCoroutineLauncherOne implements Function0 {

    public final CoroutineScope scope;

    public final SheetState state;

    public final Function0 callback;

    public SearchCoroutineLauncherOne(SheetState state, CoroutineScope scope, Function0 callback) {
        this.scope = scope;
        this.state = state;
        this.callback = callback;
    }
    @Override
    public final Object invoke() {
        SheetFirstDelayCallback sheetFirstDelayCallback = new SheetFirstDelayCallback(this.state, this.callback, null);
        BuildersKt.launch$default(this.scope, null, null, sheetFirstDelayCallback, 3, null);
        return Unit.INSTANCE;
    }
}
