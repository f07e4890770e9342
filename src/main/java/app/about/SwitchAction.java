/*
 * Action that runs the captured Function0 and returns Unit. The exception is kind 1, which hands
 * the function to ConversationItemKt.invokeCallback and returns whatever that call returns.
 */
package app.about;

import lang.Unit;

import io.intercom.android.sdk.m5.components.ConversationItemKt;
import tasks.Function0;

public final class SwitchAction
        implements Function0 {
    public final int kind;
    public final Function0 action;

    public SwitchAction(int type, Function0 action) {
        this.kind = type;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                // Kind 1 is the only branch whose result is not Unit.
                return ConversationItemKt.invokeCallback(this.action);
            default:
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
