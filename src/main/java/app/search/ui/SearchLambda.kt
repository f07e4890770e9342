/*
 * A single callback type whose behaviour is picked by kind, with value and action carrying that
 * branch's inputs.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription

/**
 * Kind 0 fills the entity type row; any other kind sets the semantics descriptions.
 */
internal class SearchLambda(
    private val kind: Int,
    private val value: Any?,
    private val action: Any?,
) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (kind) {
            // Adds eight items in fixed order: a spacer, six entity type rows that share the same
            // state and action callback, then a divider.
            0 -> {
                val state = value as State<*>
                // This function-type cast only checks that action is a one-argument function. A
                // wrong parameter type fails later, when a row invokes it.
                val onAction = action as (SearchViewModel.Action) -> Unit
                with(p as LazyListScope) {
                    item { footerSpacerLambda() }
                    item { EntityTypeRowOne(state, onAction) }
                    item { EntityTypeRowTwo(state, onAction) }
                    item { EntityTypeRowThree(state, onAction) }
                    item { EntityTypeRowFour(state, onAction) }
                    item { EntityTypeRowFive(state, onAction) }
                    item { EntityTypeRowSix(state, onAction) }
                    item { footerDividerLambda() }
                }
            }
            else -> {
                // Both values must be strings here, or the casts throw ClassCastException.
                val query = value as String
                val queryFromColumn = action as String
                with(p as SemanticsPropertyReceiver) {
                    contentDescription = query
                    stateDescription = queryFromColumn
                }
            }
        }
    }
}
