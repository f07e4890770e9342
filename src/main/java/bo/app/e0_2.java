/*
 * A custom event carrying its name, which f() exposes to d0_2; d() reports "custom_event".
 */
package bo.app;

import events.EventMetadata;

public class e0_2 extends j6_2 {
    private final String f;

    public e0_2(String eventName, EventMetadata eventSource, x1_2 context) {
        super(eventSource, context);
        this.f = eventName;
    }

    @Override
    public String d() {
        return "custom_event";
    }

    public String f() {
        return f;
    }
}
