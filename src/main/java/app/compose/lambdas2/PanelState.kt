/*
 * Three panel modes; only Practical carries an optional lazy-list builder for its list.
 */
package app.compose.lambdas2

import androidx.compose.foundation.lazy.LazyListScope

sealed interface PanelState {
        object Idle : PanelState
        object Hidden : PanelState
        data class Practical(
            val content: (LazyListScope.() -> Unit)?,
        ) : PanelState
    }
