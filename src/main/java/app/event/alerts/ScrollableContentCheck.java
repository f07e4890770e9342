/*
 * Reports as a Boolean whether the content has already been scrolled or has a scroll range above
 * 48dp.
 */
package app.event.alerts;

import android.content.Context;

import display.Density;
import scrolling.ScrollState;
import tasks.Function0;

public final class ScrollableContentCheck implements Function0 {
    public final Context $context;
    public final ScrollState $scrollState;

    public ScrollableContentCheck(ScrollState scrollState, Context context) {
        this.$scrollState = scrollState;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        // True once scrolled, or when the scrollable range exceeds 48dp
        if (this.$scrollState.getValue() <= 0) {
            // With a scroll position of 0 or less, the result is false only when getMaxValue() is
            // at or below Density.dpToPx(context, 48.0). A max exactly equal to that value still
            // gives false.
            if (this.$scrollState.getMaxValue() <= Density.dpToPx(this.$context, 48.0)) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
