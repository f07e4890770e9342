/*
 * Shifts the whole RecyclerView vertically so its items sit in the middle of the view's height,
 * but only while centering is on and canScrollVertically(0) reports that the content does not
 * scroll. After each layout pass, onLayoutCompleted adds up the children's heights and decoration
 * offsets and moves the view by half of the leftover height. setCentered sets the flag, changes
 * the over-scroll mode and makes the adapter request a new layout, so the new setting takes effect
 * on the next onLayoutCompleted.
 */
package com.dallaza.android.ui.legacy.layoutmanager

import android.graphics.Rect
import android.view.View.OVER_SCROLL_IF_CONTENT_SCROLLS
import android.view.View.OVER_SCROLL_NEVER
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager that centers vertically its children if they don't take all height available
 * by the view.
 */
@Suppress("MagicNumber")
class VerticallyCenteredLinearLayoutManager(private val recyclerView: RecyclerView) :
    LinearLayoutManager(recyclerView.context) {

    /**
     * Changed only through setCentered and read after each layout pass.
     */
    private var centered = false

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        val recyclerView = recyclerView
        if (!recyclerView.canScrollVertically(0) && centered) {
            // Sum of the children heights, including the offsets of every item decoration
            val childrenHeight =
                (0 until childCount)
                    .mapNotNull { findViewByPosition(it) }
                    .sumOf { child ->
                        (0 until recyclerView.itemDecorationCount).map {
                            recyclerView.getItemDecorationAt(it)
                        }.sumOf { itemDecoration ->
                            val rect = Rect()
                            // Each decoration fills a fresh Rect, and only its top and bottom
                            // offsets count toward the child's vertical space.
                            itemDecoration.getItemOffsets(rect, child, recyclerView, state)
                            (rect.bottom + rect.top)
                        } + child.height
                    }
            // With no laid-out children the sum stays 0, so the view is not moved.
            if (childrenHeight != 0) {
                // Example: a 1000 px view with 600 px of items gives (1000 - 600) / 2 = 200, so
                // the view moves down 200 px.
                val offset = (recyclerView.height - childrenHeight) / 2
                recyclerView.offsetTopAndBottom(offset)
            }
        } else {
            recyclerView.offsetTopAndBottom(0)
        }
    }

    /**
     * Both branches notify the adapter so that a new layout pass runs onLayoutCompleted with the
     * new flag; over-scroll is turned off while centered.
     */
    fun setCentered(center: Boolean) {
        recyclerView.apply {
            if (center) {
                centered = true
                overScrollMode = OVER_SCROLL_NEVER
                adapter?.notifyDataSetChanged()
            } else {
                centered = false
                overScrollMode = OVER_SCROLL_IF_CONTENT_SCROLLS
                adapter?.notifyDataSetChanged()
            }
        }
    }
}
