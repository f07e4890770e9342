package app.identity.support

import android.graphics.Rect
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView

/** Focus helpers between Android views and Compose focus directions. */
internal object FocusUtils
{
    // The following three handlers always throw.
    fun onFocusChanged(state: focus.FocusState) {
        throw NullPointerException()
    }

    fun onFocusExited(state: focus.FocusState) {
        throw NullPointerException()
    }

    fun onFocusEntered(state: focus.FocusState) {
        throw NullPointerException()
    }

    fun requestFocusInDirection(view: View, direction: Int?, rect: Rect?): Boolean {
        // Without a direction, it does a plain requestFocus with no rectangle.
        if (direction == null) {
            return view.requestFocus()
        }
        if (view !is ViewGroup) {
            return view.requestFocus(direction, rect)
        }

        // A focused group keeps its focus; a focusable group without focus takes it itself.
        if (view.isFocused) return true
        if (view.isFocusable && !view.hasFocus()) return view.requestFocus(direction, rect)

        // A Compose view runs its own directional search, so FocusFinder is not used for it.
        if (view is AndroidComposeView) {
            return view.requestFocus(direction, rect)
        }

        if (rect != null) {
            // Look for the next focusable view from the rectangle, else focus the group itself.
            val candidateView =
                FocusFinder.getInstance().findNextFocusFromRect(view, rect, direction)
            return candidateView?.requestFocus(direction, rect) ?: view.requestFocus(direction, rect)
        }

        // Without a rectangle, search from the currently focused descendant, if any.
        val focused = if (view.hasFocus()) view.findFocus() else null
        // When nothing inside has focus, focused is null and the search starts without a reference
        // view.
        val candidate = FocusFinder.getInstance().findNextFocus(view, focused, direction)
        return candidate?.requestFocus(direction) ?: view.requestFocus(direction)
    }

    // Maps a focus direction value (1..6) to the matching View focus constant.
    fun Int.toViewFocusDirection(): Int? =
        when (this) {
            6 -> View.FOCUS_DOWN
            5 -> View.FOCUS_UP
            3 -> View.FOCUS_LEFT
            4 -> View.FOCUS_RIGHT
            1 -> View.FOCUS_FORWARD
            2 -> View.FOCUS_BACKWARD
            else -> null
        }

    // Maps a View focus constant to the matching focus direction value.
    fun Int.toFocusDirectionValue(): d1.e_2? =
        when (this) {
            // This is the inverse of toViewFocusDirection, so each value maps back to itself.
            View.FOCUS_DOWN -> d1.e_2(6)
            View.FOCUS_UP -> d1.e_2(5)
            View.FOCUS_LEFT -> d1.e_2(3)
            View.FOCUS_RIGHT -> d1.e_2(4)
            View.FOCUS_FORWARD -> d1.e_2(1)
            View.FOCUS_BACKWARD -> d1.e_2(2)
            else -> null
        }

    fun View.boundsRelativeTo(ancestor: AndroidComposeView): e1.g_2 {
        // One shared array is reused. The view's position must be read out before the second
        // getLocationInWindow overwrites it. A view at (120, 300) under an ancestor at (20, 100)
        // gives left 100 and top 200.
        val coords = d1.j_2.a
        getLocationInWindow(coords)
        val (rootX, rootY) = coords
        ancestor.getLocationInWindow(coords)
        val (ancestorX, ancestorY) = coords
        val left = rootX - ancestorX
        val top = rootY - ancestorY
        return e1.g_2(left.toFloat(), top.toFloat(), left + width.toFloat(), top + height.toFloat())
    }
}
