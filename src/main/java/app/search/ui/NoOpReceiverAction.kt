/*
 * A LazyListScope function that adds no items when invoked.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyListScope

internal class NoOpReceiverAction : (LazyListScope) -> Unit {
    override fun invoke(receiver: LazyListScope) {
    }
}
