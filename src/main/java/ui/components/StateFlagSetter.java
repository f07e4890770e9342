package ui.components;

import runtime.MutableState;

import core.Unit;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt;

import tasks.Function0;

/**
 * A no-argument callback whose state field selects the action. States 0 to 2 set a MutableState
 * flag, and every other value passes a String to MessageComposerKt.q.
 */
public final class StateFlagSetter implements Function0 {

    public final int state;
    public final Object value;
    public StateFlagSetter(Object value, int state) {
        this.state = state;
        this.value = value;
    }
    @Override
    public final Object invoke() {
        // The state value decides how value is cast, so the value must match the branch that will
        // run.
        switch (state) {
            case 0:
                ((MutableState) value).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // States 1 and 2 do the same thing: both set the flag to false.
            case 1:
                ((MutableState) value).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                ((MutableState) value).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                String text = (String) value;
                // Only this branch returns something other than Unit: it returns whatever q gives
                // back.
                return MessageComposerKt.q(text);
        }
    }
}
