@file:JvmName("RecyclerViews")

package recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.dpToPx

/**
 * Sets a list up: a vertical linear layout, [adapter], and, when [spacingDp] is above zero, that many
 * dp between consecutive items.
 */
fun RecyclerView.setUp(adapter: RecyclerView.Adapter<*>, spacingDp: Int = 0) {
    layoutManager = LinearLayoutManager(context)
    this.adapter = adapter
    if (spacingDp > 0) addItemDecoration(ItemSpacing(dpToPx(spacingDp)))
}

/**
 * An empty list holds only its placeholder item, which stays put: no scrolling and no overscroll
 * glow while [isEmpty]; a filled list scrolls as usual.
 */
fun setEmpty(recyclerView: RecyclerView, isEmpty: Boolean) {
    recyclerView.isNestedScrollingEnabled = !isEmpty
    recyclerView.overScrollMode = if (isEmpty) View.OVER_SCROLL_NEVER else View.OVER_SCROLL_IF_CONTENT_SCROLLS
}

/** [spacingPx] above every item but the first. */
private class ItemSpacing(private val spacingPx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = spacingPx
    }
}
