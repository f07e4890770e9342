/*
 * Adapts ItemOrderComparator to java.util.Comparator by unboxing its Number result to an int, so
 * placeholders and onboarding values sort last.
 */
package app.order;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public final ItemOrderComparator order;

    public OrderComparator(ItemOrderComparator order) {
        this.order = order;
    }

    @Override
    public final int compare(Object t10, Object t11) {
        return ((Number) this.order.invoke(t10, t11)).intValue();
    }
}
