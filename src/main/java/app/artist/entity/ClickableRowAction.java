/*
 * Packs two actions into a Function0 over one L0.n0_2, chosen by kind. Kind 0 calls setValue(null)
 * and returns Unit. Any other kind returns whatever ClickableMessageRowKt.a yields for the same
 * object.
 */
package app.artist.entity;

import L0.n0_2;

import io.intercom.android.sdk.m5.conversation.ui.components.row.ClickableMessageRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Clears the state or delegates to the clickable row, selected by kind.
public final class ClickableRowAction implements Function0 {
    public final int kind;
    public final n0_2 state;

    public ClickableRowAction(n0_2 state, int kind) {
        super();
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(null);
                return Unit.INSTANCE;
            default:
                return ClickableMessageRowKt.a(state);
        }
    }
}
