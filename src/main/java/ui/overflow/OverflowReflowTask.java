/*
 * Rebalances items between the owner OverflowMenu's expanded and overflow containers so the
 * visible row fits within the root's inner width. It first returns every overflow item except the
 * last child to the front of the expanded container and hides the expand button. It then measures
 * the toggle view and the expanded items. If they are too wide, it shows the expand button and
 * moves leading items back into overflow. Otherwise it may start the rotate animation.
 */
package ui.overflow;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class OverflowReflowTask implements Runnable
{
    public final OverflowMenu owner;

    public OverflowReflowTask(OverflowMenu owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        OverflowMenu owner = this.owner;
        ValueAnimator rotateAnimation = owner.rotateAnimator;
        View expandButton = owner.expandButton;
        View root = owner.root;
        ViewGroup overflowContainer = owner.overflowContainer;
        ViewGroup expandedContainer = owner.expandedContainer;

        // Without both containers there is nothing to rebalance, so the task exits before touching
        // the expand button or the indicator.
        if (overflowContainer == null || expandedContainer == null) {
            return;
        }

        // For example, a root 360 wide with 16 padding on each side gives a limit of 328.
        int widthLimit = root.getWidth() - root.getPaddingLeft() - root.getPaddingRight();

        // Move every overflow item except the last one back into the expanded container.
        while (overflowContainer.getChildCount() > 1) {
            // Taking the second-to-last child each time and inserting it at index 0 keeps the
            // order. Overflow [A, B, C, X] leaves the expanded container starting A, B, C, and X
            // stays as the only overflow child.
            int insertIndex = overflowContainer.getChildCount() - 2;
            View item = overflowContainer.getChildAt(insertIndex);
            overflowContainer.removeViewAt(insertIndex);
            expandedContainer.addView(item, 0);
        }

        if (expandButton != null) {
            // The button is hidden before measuring so the fit test starts without it. It becomes
            // visible again only when items must overflow.
            expandButton.setVisibility(View.GONE);
        }

        // The last child of the expanded container is not measured.
        int toggleWidth = OverflowMenu.measureWidth(owner.toggleView);
        int expandedCount = expandedContainer.getChildCount() - 1;
        int totalWidth = toggleWidth;

        for (int i = 0; i < expandedCount; i++) {
            totalWidth += OverflowMenu.measureWidth(expandedContainer.getChildAt(i));
        }
        int j = 0;
        if (totalWidth > widthLimit) {
            // Show the expand button and move leading items into the overflow container until the rest fits.
            if (expandButton != null) {
                expandButton.setVisibility(View.VISIBLE);
                // The button's width counts against the limit only when the button exists.
                totalWidth += OverflowMenu.measureWidth(expandButton);
            }
            List<View> moved = new ArrayList<>();
            for (int i = 0; i < expandedCount; i++) {
                View view = expandedContainer.getChildAt(i);
                totalWidth -= OverflowMenu.measureWidth(view);
                moved.add(view);
                // Example: limit 300, toggle 40 and three items of 100 give 340. Adding a 30-wide
                // button gives 370, and removing the first item brings it to 270, so only that
                // item moves. If no prefix fits, all expandedCount items move.
                if (totalWidth <= widthLimit) break;
            }
            if (!moved.isEmpty()) {
                expandedContainer.removeViews(0, moved.size());
                while (j < moved.size()) {
                    // Each item is inserted just before the last overflow child, which keeps the
                    // moved items in order and leaves that child at the end.
                    int insertIndex = overflowContainer.getChildCount() - 1;
                    overflowContainer.addView(moved.get(j), insertIndex);
                    j++;
                }
            }
        } else {
            // Everything fits: restart the indicator animation.
            View indicator = owner.indicator;
            // The rotate animator starts only when the indicator is visible and the animator has
            // not already started. The reverse animator is cancelled first so both never run
            // together.
            if (indicator != null && indicator.getVisibility() == View.VISIBLE && !rotateAnimation.isStarted()) {
                Animator reverse = owner.reverseAnimator;
                reverse.cancel();
                rotateAnimation.start();
            }
        }
    }
}
