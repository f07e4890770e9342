/*
 * Grid layout manager for the fan experiences preview list that forces every child's width to a
 * fraction of the list's own width.
 */
package com.dallaza.android.feature.fan_experiences.preview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.android.app.feature.experiences.preview.FanExperiencesPreviewView

class FanExperiencesPreviewLayoutManager(
    outer: FanExperiencesPreviewView,
    context: Context?,
    spans: Int,
    orientation: Int,
    reverse: Boolean
) : GridLayoutManager(context, spans, orientation, reverse) {
    // Each item takes 85% of the list width
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        // Overwriting the width and returning true accepts every params object, e.g. a 1000px list
        // gives 850px items.
        lp.width = (width * 0.85).toInt()
        return true
    }
}
