/*
 * Adds event metadata, returned by c(), on top of h6_2's timestamps and context.
 */
package bo.app;

import events.EventMetadata;

public abstract class j6_2 extends h6_2 implements y2_2 {
    private EventMetadata e;

    public j6_2(EventMetadata eventSource, x1_2 context) {
        super(context);
        this.e = eventSource;
    }

    @Override
    public EventMetadata c() {
        return e;
    }
}
