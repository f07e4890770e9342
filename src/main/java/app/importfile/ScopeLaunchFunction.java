/*
 * Starts page work for one pager index. Each call unboxes the Integer argument, so a null argument
 * throws. It then wraps the index and the session in an ImportedPagerPageSuspend and hands that
 * block to g_2.c on the captured scope.
 */
package app.importfile;

import Hw.g_2;

import Hw.CoroutineScope;

import Wu.Unit;

import kotlin.jvm.functions.Function1;

import p0.f0_2;

public final class ScopeLaunchFunction implements Function1 {
    public final CoroutineScope scope;
    public final f0_2 session;

    public ScopeLaunchFunction(CoroutineScope scope, f0_2 session) {
        this.scope = scope;
        this.session = session;
    }

    @Override
    public final Object invoke(Object pageObj) {
        int pageIndex = (Integer) pageObj;
        ImportedPagerPageSuspend block = new ImportedPagerPageSuspend(session, pageIndex, null);
        g_2.c(scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
