/*
 * Replays a BadgeKt.drawBadge call with the stored arguments when invoked, taking the composer
 * from the first argument as L0.h_2 and ignoring the second.
 */
package app.ui4;

import L0.L0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposeBinder implements Function2 {
    public final int defaults;
    public final int count;
    public final androidx.compose.ui.d_2 modifier;
    public final CloseHandler closeHandler;
    public final ListType listType;
    public final int changed;

    /**
     * The constructor takes count second and changed before defaults; the two trailing ints must
     * not be swapped.
     */
    public ComposeBinder(androidx.compose.ui.d_2 modifier, int i, CloseHandler closeHandler, ListType listType, int i2, int i3) {
        this.modifier = modifier;
        this.count = i;
        this.closeHandler = closeHandler;
        this.listType = listType;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        L0.h_2 composer = (L0.h_2) obj;
        // changed has its lowest bit forced on before the call (2 becomes 3), while defaults is
        // passed through unchanged as the last argument.
        int changedInstance = L0_2.a(this.changed | 1);
        BadgeKt.drawBadge(this.modifier, this.count, this.closeHandler, this.listType, composer, changedInstance, this.defaults);
        return Unit.INSTANCE;
    }
}
