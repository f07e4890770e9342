/*
 * Lays out artist items in a horizontal grid with three spans, and widens or narrows each item to
 * 85% of the manager's width when the adapter has more items than maxVisibleItems.
 */
package com.dallaza.android.feature.event.view.event.artists

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import artists.ArtistsInEventGridView

class ArtistsInEventGridViewLayoutManager1(private val gridView: ArtistsInEventGridView, context: Context) : GridLayoutManager(context, 3, 0) {
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        with(gridView) {
            // More items than fit: each item takes 85% of the layout width
            if (artistsAdapter.itemCount > maxVisibleItems) {
                lp.width = (this@ArtistsInEventGridViewLayoutManager1.width * 0.85f).toInt()
            }
            // Always true, so RecyclerView keeps the adjusted params instead of replacing them; a
            // 1000 px wide layout gives 850 px items.
            return true
        }
    }
}
