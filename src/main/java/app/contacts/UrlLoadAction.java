package app.contacts;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.material3.SnackbarHostState;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class UrlLoadAction implements Function1 {
    public final CoroutineScope scope;
    public final SnackbarHostState repository;
    public final Context context;

    public UrlLoadAction(CoroutineScope coroutineScope, SnackbarHostState hostState, Context context) {
        this.scope = coroutineScope;
        this.repository = hostState;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException here, before anything is started.
        String url = (String) obj;
        // Each call creates a new ContactSuggestionTileContinuation with this URL, the host state
        // and the Context.
        BuildersKt.launch$default(this.scope, null, null, new ContactSuggestionTileContinuation(this.repository, url, this.context, null), 3, null);
        return Unit.INSTANCE;
    }
}
