/*
 * Holds the arguments for one NotificationDetail call and replays them each time it is invoked as
 * a two-argument function. The first argument is cast to L0.h_2 and the second is ignored.
 */
package app.notification.detail;

import L0.L0_2;

import app.notifications.ui.NotificationInboxViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class SyncContentAction implements Function2 {
    public final String label;
    public final Function0 onClose;
    public final Function1 onSelect;
    public final MelbeVoViewModel signupViewModel;
    public final NotificationInboxViewModel storage;

    /**
     * The trailing int is accepted but not stored; the int handed on is always L0_2.a(1).
     */
    public SyncContentAction(String str, Function0 function0, Function1 function1, MelbeVoViewModel melbeVoViewModel, NotificationInboxViewModel notificationInboxViewModel, int i) {
        this.label = str;
        this.onClose = function0;
        this.onSelect = function1;
        this.signupViewModel = melbeVoViewModel;
        this.storage = notificationInboxViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        L0.h_2 composer = (L0.h_2) obj;
        int changedInstance = L0_2.a(1);
        // The stored values go in constructor order, with the composer and the computed int last;
        // the result is discarded and Unit returned.
        NotificationDetailKt.NotificationDetail(this.label, this.onClose, this.onSelect, this.signupViewModel, this.storage, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
