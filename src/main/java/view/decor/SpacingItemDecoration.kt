/*
 * Sets each item view's left and right padding to spacing, keeping its own top and bottom padding.
 */
package view.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val b = view.paddingBottom;
        val t = view.paddingTop;
        // No item offset is added; the spacing is placed inside the view as padding.
        view.setPadding(spacing, t, spacing, b)
    }
}
