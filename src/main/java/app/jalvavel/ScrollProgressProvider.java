/*
 * Yields a Float: 1 whenever scrollState.h() is positive, otherwise i() divided by maxOffset,
 * passed through Ranges.coerceIn with bounds 0 and 1.
 */
package app.jalvavel;

import scrolling.ScrollState;

import ranges.Ranges;

import functions.Function0;

public final class ScrollProgressProvider implements Function0 {
    public final ScrollState scrollState;
    public final float maxOffset;

    public ScrollProgressProvider(ScrollState scrollState, float maxOffset) {
        this.scrollState = scrollState;
        this.maxOffset = maxOffset;
    }

    @Override
    public final Object invoke() {
        ScrollState state = scrollState;
        if (state.h() > 0) {
            return Float.valueOf(1.0f);
        }
        // For example, i() of 50 and a maxOffset of 200 give 0.25, which is already inside the
        // bounds.
        return Float.valueOf(Ranges.coerceIn(state.i() / maxOffset, 0.0f, 1.0f));
    }
}
