/*
 * Renders each meta item as a padded row with an optional icon and one-line text, coloured by its
 * style. Items with an onClick get a clickable modifier with a ripple and a trailing icon. Items
 * without one stay inert. The caller's FlowRow wraps the items.
 */
package app.cover

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import theme.SolarCompositionLocals.LocalSolarBorderRadius
import theme.SolarCompositionLocals.LocalSolarColorScheme

@Composable
fun FlowRowScope.MetaItemsRow(items: List<CoverMetaItem>) {
    for (metaItem in items) {
        val iconId = metaItem.icon
        val onClick = metaItem.onClick
        // The DEFAULT case gives textSecondary, and every other style gives textAccent. The icon,
        // text and trailing indicator all share this colour.
        val color = when (metaItem.style) {
            CollectionEntityViewModel.DEFAULT -> LocalSolarBorderRadius.current.textSecondary
            else -> LocalSolarBorderRadius.current.textAccent
        }
        // This is null when the item is not clickable, so the row below falls back to the plain
        // Modifier and gets no click handling or ripple.
        val clickModifier: Modifier? = if (onClick == null) {
            null
        } else {
            // Remembered so the ripple keeps its interaction source across recompositions.
            val interactionSource = remember { MutableInteractionSource() }
            val colors = LocalSolarBorderRadius.current
            // The ripple uses textPrimary, not the item's style colour.
            Modifier.Companion.clickable(interactionSource, ripple(color = colors.textPrimary), onClick = onClick)
        }
        // Padding is applied before the click modifier, so the 8dp top gap sits outside the
        // clickable area.
        Row(
            Modifier.Companion.padding(top = 8.dp).then(clickModifier ?: Modifier.Companion),
            verticalAlignment = Alignment.Companion.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Companion.CenterVertically
            ) {
                // A null icon leaves only the text, with no 4dp gap.
                if (iconId != null) {
                    Icon(
                        painterResource(iconId), null,
                        Modifier.Companion.size(16.dp), tint = color
                    )
                }

                val typography = LocalSolarColorScheme.current
                // Long text is cut to one line ending in an ellipsis.
                Text(
                    metaItem.text,
                    color = color,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.smallBodyEmphasised
                )
            }
            // Trailing indicator for clickable items
            if (onClick != null) {
                // Tinted with the style colour at alpha 0.5f.
                Icon(
                    painterResource(2131231127), null,
                    Modifier.Companion.size(16.dp), tint = color.copy(alpha = 0.5f)
                )
            }
        }
    }
}
