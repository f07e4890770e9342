/*
 * Grid layout manager that, in checkLayoutParams, narrows the given item layout params to 85% of
 * the RecyclerView's width whenever the grid view's adapter holds more items than its
 * scaleThreshold, and otherwise leaves them as they are.
 */
package com.dallaza.android.feature.event_v2.view.event.artists

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.common.feature.event.view.screen.artists.ArtistsInEventGridView

class ArtistsInEventGridViewLayoutManager(
    private val artistsInEventGridView: ArtistsInEventGridView,
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        // Narrow the cards so the next one peeks in once there are enough items
        if (artistsInEventGridView.adapter.itemCount > artistsInEventGridView.scaleThreshold) {
            // Example: a 1000 px wide list gives 850 px cards; toInt truncates any fraction.
            lp.width = (width * 0.85f).toInt()
        }
        return true
    }
}
