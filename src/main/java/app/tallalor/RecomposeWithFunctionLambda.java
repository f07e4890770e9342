/*
 * Calls PastEventsScreenKt.PastEventsScreen with the stored event-click callback and
 * PastEventsViewModel whenever invoked with a composer and an Integer that is otherwise unused.
 */
package app.tallalor;

import L0.L0_2;

import L0.h_2;

import Wu.D_2;

import kotlin.jvm.functions.Function1;

public final class RecomposeWithFunctionLambda implements lv.o_2 {
    public final Function1 onEventClick;
    public final PastEventsViewModel pastEventsViewModel;

    /**
     * The int parameter is ignored; the flags passed on are always 1.
     */
    public RecomposeWithFunctionLambda(Function1 onEventClick, PastEventsViewModel pastEventsViewModel, int i) {
        this.onEventClick = onEventClick;
        this.pastEventsViewModel = pastEventsViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        ((Integer) obj2).intValue();
        PastEventsScreenKt.PastEventsScreen(this.onEventClick, this.pastEventsViewModel, composer, L0_2.a(1));
        return D_2.a;
    }
}
