/*
 * Callback for two actions chosen by kind. Kind 0 passes the id of an item that needs
 * personalisation to a callback. Any other kind hands an attachment and a Context to
 * AttachmentBlockKt.d.
 */
package app.ticket;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.survey.block.AttachmentBlockKt;

import lang.Unit;

import tasks.Function0;

public final class TicketPropertyAction implements Function0 {
    public final Object extra;
    public final int kind;
    public final Object target;

    public TicketPropertyAction(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(((TicketItem.NeedsPersonalisation) this.extra).id);
                return Unit.INSTANCE;
            default:
                // This branch returns the result of the delegate call instead of Unit.
                return AttachmentBlockKt.d((BlockAttachment) this.target, (Context) this.extra);
        }
    }
}
