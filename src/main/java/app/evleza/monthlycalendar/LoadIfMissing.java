package app.evleza.monthlycalendar;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.material3.SnackbarHostState;


import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LoadIfMissing implements Function0 {
    public final SnackbarHostState state;
    public final CoroutineScope scope;
    public final String tag;

    public LoadIfMissing(SnackbarHostState snackbarHostState, CoroutineScope coroutineScope, String str) {
        this.state = snackbarHostState;
        this.scope = coroutineScope;
        this.tag = str;
    }

    @Override
    public final Object invoke() {
        SnackbarHostState snackbarHostState = this.state;
        // A coroutine is started only while b holds null. Calls made while b holds a value do
        // nothing.
        if (snackbarHostState.b.getValue() == null) {
            BuildersKt.launch$default(this.scope, null, null, new ShowFiltersErrorCoroutine(snackbarHostState, this.tag, null), 3, null);
        }
        return Unit.INSTANCE;
    }
}
