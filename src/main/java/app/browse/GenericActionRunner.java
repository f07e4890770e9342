/*
 * Zero-argument action whose flag picks one of five separate jobs on one captured argument. It can
 * report whether a scroll state's h() value is positive, start a signed-in help coroutine, run an
 * optional callback, reset filters, or send a fixed cancellation reason to an upload dispatcher.
 */
package app.browse;

import coroutines.BuildersKt;
import coroutines.CoroutineScopeKt;
import coroutines.Dispatchers;

import internal.MainDispatcherLoader;

import scheduling.DefaultScheduler;

import base.Unit;

import help.IntercomManager;
import help.SignedInHelpCoroutine;

import app.compose.state.FilterBarCallbacks;

import app.dialog.UploadDispatchFunction;

import app.support.EventStateCanceled;

import scroll.ScrollState;

import tasks.Function0;

public final class GenericActionRunner implements Function0 {
    public final Object arg;
    public final int flag;

    public GenericActionRunner(Object obj, int i) {
        this.flag = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.flag) {
            case 0:
                // This is the only case that returns something other than Unit: true when h() is
                // above 0. For example, 0 gives false.
                return Boolean.valueOf(((ScrollState) this.arg).h() > 0);
            case 1:
                IntercomManager intercomManager = (IntercomManager) this.arg;
                DefaultScheduler scheduler = Dispatchers.a;
                // The help coroutine is started and not awaited, so invoke returns Unit right
                // away.
                BuildersKt.c(CoroutineScopeKt.a(MainDispatcherLoader.a), null, null, new SignedInHelpCoroutine(intercomManager, null), 3);
                return Unit.INSTANCE;
            case 2:
                Function0 function0 = (Function0) this.arg;
                // A null callback is allowed and simply skipped.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                FilterBarCallbacks filterBarCallbacks = (FilterBarCallbacks) this.arg;
                // A null callbacks object is skipped. Otherwise only onResetFilters is called.
                if (filterBarCallbacks != null) {
                    filterBarCallbacks.onResetFilters();
                }
                return Unit.INSTANCE;
            // Every flag above 3 lands here and sends the fixed CantShareSharedTicket reason. arg
            // must be an UploadDispatchFunction.
            default:
                ((UploadDispatchFunction) this.arg).invoke(EventStateCanceled.CancellationReason.CantShareSharedTicket);
                return Unit.INSTANCE;
        }
    }
}
