/*
 * Maps an integer code to one of three callbacks: report the transfer-first draft source, fire the
 * accept-shared-ticket event, or forward to a Function0. Each path returns Unit.
 */
package app.sell.flow;

import app.preview.AcceptSharedTicketViewModel;

import app.support.EventLiveData;

import com.dallaza.android.core.model.sell.Draft;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import tasks.Function0;

public final class ActionRunner3 implements Function0 {
    public final int action;
    public final Object target;

    public ActionRunner3(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // tasks.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                ((Function1) this.target).invoke(Draft.DraftSource.TRANSFER_FIRST);
                break;
            case 1:
                EventLiveData<Unit> event = ((AcceptSharedTicketViewModel) this.target).event;
                Unit unit = Unit.INSTANCE;
                // Triggers the view model's event with Unit, which notifies its observers; the
                // same Unit is then returned.
                event.trigger(unit);
                return unit;
            default:
                ((Function0) this.target).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
