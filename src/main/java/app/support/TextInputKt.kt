/*
 * Navigation helpers that act only when the target exists, and a hook that copies a hint from an
 * enclosing view. The navigation helpers first check the current destination for the action.
 */
package app.support

import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.appcompat.widget.WithHint
import nav.EventsRepository
import nav.NavArgs

fun EventsRepository.applyIfPresent(item: NavArgs) {
    if (state.currentDestination()?.findAction(item.actionId()) != null) {
        navigateTo(item)
    }
}

fun resetItem(index: Int, repository: EventsRepository) {
    val item = index
    val state = repository.state
    val nonNullItem = state.currentDestination()?.findAction(item)
    // An index that is a graph node also passes, even when no action on the current destination
    // matches it.
    val nullableItem = state.graph().nodes.get(item)
    val hasNonNullItem = nonNullItem != null
    val hasNullableItem = nullableItem != null

    if (hasNonNullItem || hasNullableItem) {
        repository.navigate(index, null, null)
    }
}

fun applyHintText(currentInputConnection: InputConnection?, outAttrs: EditorInfo, editText: TextView) {
        if (currentInputConnection != null && outAttrs.hintText == null) {
            var parent = editText.parent

            // Walks up through the parents, takes the nearest WithHint and stops at the first
            // parent that is not a View.
            while (parent is View) {
                if (parent is WithHint) {
                    val layout = parent
                    outAttrs.hintText = layout.hint
                    break
                }

                parent = parent.parent
            }
        }
}
