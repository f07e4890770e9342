package app.checkout;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.tracking2.TrackingSinks;

import kotlin.collections.CollectionsKt;

/**
 * Kind 0 sends an "Attachments Modal" screen event through TrackingSinks. Any other kind invokes
 * the target as Function0.
 */
public final class AttachmentsModalTracker implements Function0 {
    public final int kind;
    public final Object target;

    public AttachmentsModalTracker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((TrackingSinks) target).rudderAttachments.event.invoke(CollectionsKt.listOf("rudder_screen"), "Attachments Modal", Xu.B_2.b);
                return Unit.INSTANCE;
            default:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
        }
    }
}
