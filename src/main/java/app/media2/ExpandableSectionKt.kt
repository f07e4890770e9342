/*
 * Shows a title row with an arrow that toggles a collapsible body. A local expanded flag drives
 * both the arrow's rotation and an AnimatedVisibility, which expands and fades the body in over
 * 300ms and shrinks and fades it out. The body is passed through VisibilityContent to match
 * AnimatedVisibility's content type. Because the flag is keyed on the caller's expanded value, the
 * caller sets the starting state, but taps change it only locally.
 */
package app.media2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R
import theme.SolarCompositionLocals

@Composable
fun ExpandableSection(
    modifier: Modifier, expanded: Boolean,
    title: String,
    content: @Composable () -> Unit
) {
    // The flag is re-created whenever the expanded argument changes, which discards any local
    // toggles. If the caller keeps passing the same value, taps persist across recompositions.
    val isExpanded = remember(expanded) { mutableStateOf(expanded) }
    // The arrow animates between 0 and 180 degrees. When expanded it is drawn turned half a circle
    // from the drawable's own orientation.
    val arrowRotation by animateFloatAsState(
        targetValue = if (isExpanded.value) 180f else 0f,
        label = ""
    )

    Box {
        Column(
            modifier = modifier.fillMaxWidth()
        ) {
            // Always-visible row: title + arrow
            val interactionSource = remember { MutableInteractionSource() }
            // The whole row is the tap target. Passing indication null removes any press feedback,
            // so only the arrow and the body animate.
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) { isExpanded.value = !isExpanded.value }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the title take all remaining width, which pushes the icon to the
                // row's end.
                Text(
                    text = title,
                    style = SolarCompositionLocals.typography.title,
                    modifier = Modifier.weight(1f)
                )
                // The same drawable serves both states, with only the rotation telling them apart.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_up),
                    contentDescription = "Expand/Collapse",
                    modifier = Modifier.rotate(arrowRotation),
                    tint = SolarCompositionLocals.colors.iconTint
                )
            }

            // Animated visibility: expand vertically + fade in/out
            AnimatedVisibility(
                visible = isExpanded.value,
                enter = expandVertically(tween(300)) + fadeIn(),
                exit = shrinkVertically(tween(300)) + fadeOut(),
                content = VisibilityContent(content)
            )
        }
    }
}
