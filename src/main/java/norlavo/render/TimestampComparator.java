/*
 * Comparator over KeyCounter objects whose result comes from Ro.t_2.a.
 */
package norlavo.render;

import java.util.Comparator;

public final class TimestampComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        ((KeyCounter) obj2).getClass();
        // Both arguments are cast to KeyCounter first, so a null throws NullPointerException and
        // any other type throws ClassCastException.
        Long l = 0L;
        ((KeyCounter) obj).getClass();
        return Ro.t_2.a(l, l);
    }
}
