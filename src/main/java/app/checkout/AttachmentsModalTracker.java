/*
 * Dispatches on kind. Kind 0 calls the rudderAttachments event of a TrackingSinks target with the
 * name "Attachments Modal". Any other kind invokes the target as an lv.a_2.
 */
package app.checkout;

import app.tracking2.TrackingSinks;

import app.events.support.ListFactory;

public final class AttachmentsModalTracker implements lv.a_2 {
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
                ((TrackingSinks) target).rudderAttachments.event.invoke(ListFactory.of("rudder_screen"), "Attachments Modal", Xu.B_2.b);
                return Wu.D_2.a;
            default:
                ((lv.a_2) target).invoke();
                return Wu.D_2.a;
        }
    }
}
