/*
 * Holds reusable composable lambdas: an empty one, and three lazy-list item lambdas that each call
 * a different MediaItems function.
 */
package app.checkout3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import media.MediaItems

object FormComposables {
    val emptyLambda: @Composable () -> Unit = { }
    val headerLambda: @Composable LazyItemScope.() -> Unit = { MediaItems.header() }
    val sectionLambda: @Composable LazyItemScope.() -> Unit = { MediaItems.section() }
    val actionLambda: @Composable LazyItemScope.() -> Unit = { MediaItems.action() }
}
