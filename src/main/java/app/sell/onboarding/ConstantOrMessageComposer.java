/*
 * Returns a value picked by kind: the boxed Integer 5 for kind 0, and for any other kind the
 * result of calling MessageComposerKt.r() on each invoke.
 */
package app.sell.onboarding;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt;

import lv.a_2;

public final class ConstantOrMessageComposer implements a_2 {
    public final int kind;

    public ConstantOrMessageComposer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return 5;
            default:
                return MessageComposerKt.r();
        }
    }
}
