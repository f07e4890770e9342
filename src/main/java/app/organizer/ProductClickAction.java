/*
 * No-argument click action that reports a product to a two-argument callback. It sends the
 * product's event type ID first and the product's own ID second.
 */
package app.organizer;

import com.dallaza.android.core.model.event.TeltaRia;

import kotlin.Unit;

import tasks.Function0;
import tasks.Function2;

public final class ProductClickAction implements Function0 {

    public final Function2 onProductClick;
    public final TeltaRia.Product product;

    public ProductClickAction(Function2 onProductClick, TeltaRia.Product product) {
        this.onProductClick = onProductClick;
        this.product = product;
    }

    @Override
    public final Object invoke() {
        Function2 onProductClick = this.onProductClick;
        TeltaRia.Product product = this.product;
        // Both IDs are read when the click runs, not at construction. Swapping these arguments
        // would swap the IDs.
        onProductClick.invoke(product.getEventTypeInfo().getId(), product.getId());
        return Unit.INSTANCE;
    }
}
