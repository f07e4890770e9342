/*
 * Picks the step message for an animated content state: states 0 and 1 show the first two strings,
 * and later states cycle through the rest of the list.
 */
package app.sell.upload

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import theme.LocalSolarColors as LocalSolarColorScheme
import theme.LocalSolarTypography

internal class AnimatedStepContent(
    private val steps: List<Int>
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        targetState: Int,
    ) {
        // With 12 steps, state 11 gives (9 % 10) + 2 = 11 and state 12 gives (10 % 10) + 2 = 2, so
        // the first two messages never repeat. The list needs at least three entries, or the
        // modulus divides by zero once the state passes 1.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = when (targetState) {
                0 -> stringResource(id = steps[0])
                1 -> stringResource(id = steps[1])
                // After the first two steps, cycle through the remaining ones
                else -> stringResource(id = steps[(targetState - 2) % (steps.size - 2) + 2])
            },
            style = LocalSolarTypography.current.title,
            color = LocalSolarColorScheme.current.textPrimary,
            textAlign = TextAlign.Center
        )
    }
}
