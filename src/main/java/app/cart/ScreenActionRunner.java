/*
 * Kind-selected callback with four branches over one untyped target. Kind 0 runs a Function0, and
 * kind 1 calls loadEmail on a ForwardEmailViewModel. Kind 2 returns whatever FinAnswerRowKt.b
 * gives for a MutableState. Any other kind posts Unit to an EventTypeViewModel's refreshEventFlow.
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import app.forwardemail.ForwardEmailViewModel;
import app.support.EventLiveData;

import io.intercom.android.sdk.m5.conversation.ui.components.row.FinAnswerRowKt;

import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel;

public final class ScreenActionRunner implements Function0 {
    private final int kind;
    private final Object target;

    public ScreenActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((ForwardEmailViewModel) target).loadEmail();
                return Unit.INSTANCE;
            case 2:
                // The only branch that hands back a callee's result instead of returning
                // Unit.INSTANCE itself.
                return FinAnswerRowKt.b((MutableState) target);
            default:
                // The field is read at invoke time, and the posted Unit is also the return value.
                EventLiveData emitter = ((EventTypeViewModel) target).refreshEventFlow;
                Unit unit = Unit.INSTANCE;
                emitter.postEvent(unit);
                return unit;
        }
    }
}
