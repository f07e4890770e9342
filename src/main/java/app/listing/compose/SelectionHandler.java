/*
 * Handles a selected index by moving the pager to it unless the step counter is blocked, then
 * always forwarding the index to onChange.
 */
package app.listing.compose;

import app.ticket.listing2.StepCounterState;

import runtime.TabState;

import base.Unit;

import kotlin.jvm.functions.Function1;

public final class SelectionHandler implements Function1 {

    public final StepCounterState listingState;
    public final TabState pagerState;
    public final Function1 onChange;

    public SelectionHandler(StepCounterState listingState, TabState pagerState, Function1 onChange) {
        this.listingState = listingState;
        this.pagerState = pagerState;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object param) {
        Integer index = (Integer) param;
        int idx = index.intValue();
        boolean flag = listingState.blockCounter;

        // When blockCounter is true the pager stays where it is, but onChange below still receives
        // the index.
        if (!flag) {
            pagerState.select(idx);
        }

        onChange.invoke(index);
        return Unit.INSTANCE;
    }
}
