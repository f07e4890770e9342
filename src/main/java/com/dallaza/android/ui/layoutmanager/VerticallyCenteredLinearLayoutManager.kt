/*
 * Arranges items in a vertical list and, when centering is on and the content does not scroll,
 * moves the whole RecyclerView down so its items sit in the middle. Each completed layout works
 * out the shift from the visible children's heights plus their decoration offsets. Turning
 * centering on or off sets a flag and tells the adapter its data changed, which causes a relayout
 * and so brings onLayoutCompleted back to work out the shift again.
 */
package com.dallaza.android.ui.layoutmanager

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class VerticallyCenteredLinearLayoutManager(private val recyclerView: RecyclerView) : LinearLayoutManager(recyclerView.context) {
    private var centerContent = false

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)

        // When the content fits without scrolling, shift the RecyclerView so its children are vertically centered

        if (!recyclerView.canScrollVertically(0) && centerContent) {
            val firstVisibleViewHolder = (0 until childCount)
                    .mapNotNull { getChildAt(it) }

            val childrenHeight = firstVisibleViewHolder
                    .sumBy { view ->
                        val childHeight = view.height
                        // Item decorations add space above and below each child, so their top and
                        // bottom offsets count toward its height.
                        val decorationHeights = (0 until recyclerView.itemDecorationCount)
                                .map { recyclerView.getItemDecorationAt(it) }
                                .fold(0) { acc, itemDecoration ->
                                    val decorationRect = Rect()
                                    itemDecoration.getItemOffsets(decorationRect, view, recyclerView, state)
                                    acc + decorationRect.bottom + decorationRect.top
                                }

                        childHeight + decorationHeights
                    }

            // Children with no measured height leave nothing to center, so the view stays where it
            // is.
            if (childrenHeight == 0) {
                return
            }

            // For example, a 1000px RecyclerView holding 400px of items gives an offset of (1000 -
            // 400) / 2 = 300px.
            val offset = (recyclerView.height - childrenHeight) / 2

            // offsetTopAndBottom moves the view relative to where it is now, not to an absolute
            // position.
            recyclerView.offsetTopAndBottom(offset)

        } else {
            recyclerView.offsetTopAndBottom(0)
        }
    }

    fun enableCentering() {
        centerContent = true
        recyclerView.adapter?.notifyDataSetChanged()
    }

    fun disableCentering() {
        centerContent = false
        recyclerView.adapter?.notifyDataSetChanged()
    }

    fun setCentering(centering: Boolean) = if (centering) enableCentering() else disableCentering()
}
