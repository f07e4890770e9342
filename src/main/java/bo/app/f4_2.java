/*
 * A purchase event holding its product id, which e4_2 reads through f(); d() reports "purchase".
 */
package bo.app;

import events.EventMetadata;

public class f4_2 extends j6_2 {
    private final String f;

    public f4_2(String productId, EventMetadata eventSource, x1_2 context) {
        super(eventSource, context);
        this.f = productId;
    }

    @Override
    public String d() {
        return "purchase";
    }

    public String f() {
        return f;
    }
}
