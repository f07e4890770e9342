/*
 * Provides a Compose column that scrolls vertically and a Levenshtein edit distance function; the
 * two share no state.
 */
package app.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ScrollableColumn(
    modifier: Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    content: @Composable ColumnScope.() -> Unit
) {
    // The column sits inside a vertically scrolling box
    Box(modifier = Modifier.verticalScroll(rememberScrollState())) {
        // The caller's modifier goes to the inner Column, not the scrolling Box, so sizing and
        // padding set there apply inside the scroll area.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = horizontalAlignment,
            content = content
        )
    }
}

/**
 * Counts the fewest single-character insertions, deletions and substitutions turning from into to,
 * keeping only two rows of length from.length + 1. For from = ab and to = b, the single pass gives
 * the row [1, 1, 1], so the result is 1.
 */
fun levenshteinDistance(from: String, to: String): Int {
    if (from == to) return 0
    if (from.isEmpty()) return to.length
    if (to.isEmpty()) return from.length

    // create two work vectors of integer distances
    var v0 = Array(from.length + 1) { it } // previous
    var v1 = Array(from.length + 1) { 0 } // current

    for (i in 1..to.length) {
        v1[0] = i
        for (j in 1..from.length) {
            val cost = if (from[j - 1] == to[i - 1]) 0 else 1
            // Takes the cheapest of deletion, insertion, and substitution or match.
            v1[j] = minOf(v0[j] + 1, v1[j - 1] + 1, v0[j - 1] + cost)
        }
        val swap = v0
        v0 = v1
        v1 = swap
    }

    // After the final swap v0 holds the last computed row.
    return v0[from.length]
}
