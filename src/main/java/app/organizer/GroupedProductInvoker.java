/*
 * Deferred call that redraws the grouped-product screen through
 * TeltaRiaProductsScreen.showGroupedProductScreen. It passes the product, group name and both
 * click callbacks stored at construction, followed by the Composer given to invoke.
 */
package app.organizer;

import com.dallaza.android.core.model.event.TeltaRia;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class GroupedProductInvoker implements Function2 {

    public final TeltaRia.GroupedProduct product;
    public final String groupName;
    public final Function0 onClick;
    public final Function2 onProductClick;
    /**
     * Changed flags from the first call. invoke ORs in 1 before Compose's updateChangedFlags runs,
     * so a stored 4 becomes 5.
     */
    public final int flags;

    public GroupedProductInvoker(TeltaRia.GroupedProduct groupedProduct, String groupName, Function0 onClick, Function2 onProductClick, int flags) {
        this.product = groupedProduct;
        this.groupName = groupName;
        this.onClick = onClick;
        this.onProductClick = onProductClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object t, Object u) {
        Composer c = (Composer) t;
        ((Integer) u).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

        TeltaRiaProductsScreen.showGroupedProductScreen(
                this.product, this.groupName, this.onClick, this.onProductClick, c, changed);
        return Unit.INSTANCE;
    }
}
