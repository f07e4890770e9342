/*
 * Turns a String argument into work handed to g_2.c. Each invoke builds a new
 * ContactSuggestionTileContinuation from the stored F7_2, the string and the Context, and passes
 * it together with the stored J_2.
 */
package app.contacts;

import G0.F7_2;

import Hw.J_2;
import Hw.g_2;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import Wu.D_2;

public final class UrlLoadAction implements Function1 {
    public final J_2 scope;
    public final F7_2 repository;
    public final Context context;

    public UrlLoadAction(J_2 coroutineScope, F7_2 hostState, Context context) {
        this.scope = coroutineScope;
        this.repository = hostState;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException, while null passes the cast and reaches
        // the continuation as the url.
        String url = (String) obj;
        g_2.c(this.scope, null, null, new ContactSuggestionTileContinuation(this.repository, url, this.context, null), 3);
        return D_2.a;
    }
}
