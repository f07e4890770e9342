/*
 * Clamps a scroll offset against two limits, and finds a view's parent even when the view is
 * detached.
 */
package viewutil

import android.view.View
import android.view.ViewParent

const val ZERO : Int = 0

/**
 * Not reversed: 50, 20, 100 gives 50−20=30, and an offset past the limit gives a value of 0 or
 * below. Reversed: 50, 80, 100 gives 100−80=20, and an offset at or past the limit gives 0.
 */
fun resolveOffset(
    scrollLimit: Int,
    totalOffset: Int,
    totalOffsetLimit: Int,
    reversed: Boolean
): Int {
    if (totalOffset >= totalOffsetLimit) {
        return if (reversed) ZERO else totalOffsetLimit - totalOffset
    }
    if (if (reversed) totalOffsetLimit - totalOffset > scrollLimit else totalOffset <= scrollLimit) {
        if (!reversed) {
            return scrollLimit - totalOffset
        }
    } else {
        if (if (reversed) totalOffset > scrollLimit else totalOffsetLimit - totalOffset <= scrollLimit) {
            return if (reversed) totalOffsetLimit - totalOffset else ZERO
        }
        if (reversed) {
            return scrollLimit - totalOffset
        }
    }
    return scrollLimit
}

object ViewUtils {
    fun getViewParent(view: View): ViewParent? {
        val parent = view.getParent()
        if (parent != null) {
            return parent
        }

        // A detached view has a null parent, so this falls back to a ViewParent kept in the view's
        // tag under this id, or returns null.
        val tag = view.getTag(R.id.inspection_tab_positions)
        return if (tag is ViewParent) {
            tag
        } else {
            null
        }
    }

    fun now(): Long {
        return System.currentTimeMillis()
    }
}
