/*
 * No-argument callback that calls getCartRemote on the stored ConfigPolicy each time it runs,
 * discards any result and returns Unit.
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0 {
    private final ConfigPolicy model;

    public RefreshAction(ConfigPolicy model) {
        this.model = model;
    }

    @Override
    public final Object invoke() {
        this.model.getCartRemote();
        return Unit.INSTANCE;
    }
}
