/*
 * Draws one chip per item of a FeaturedEventsSection inside a flow row. Each chip is coloured from
 * the palette by its position. Its click goes through an ActionRunner of kind 0, which reports the
 * item's value to onChipClick.
 */
package app.search.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.browse.content.FeaturedEventsSection
import app.belvodex.FlowRowGradientPalette
import app.belvodex.FlowRowItem
import app.belvodex.interpolateColors

class FlowRowContent(
    private val chips: FeaturedEventsSection,
    private val palette: FlowRowGradientPalette,
    private val onChipClick: (String) -> Unit
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        for ((index, onChipActionData) in chips.items.withIndex()) {
            // The position and the total count are both passed, so the third of five chips gets
            // (palette, 2, 5).
            val interpolated =
                    interpolateColors(palette, index, chips.items.size)

            // The runner is keyed on the callback and the chip data, so it is rebuilt only when
            // one of them changes. Otherwise the same onClick instance survives recomposition.
            val onChipClickAction =
                    remember(onChipClick, onChipActionData) {
                        ActionRunner(
                                0,
                                onChipClick,
                                onChipActionData
                        )
                    }

            FlowRowItem(
                    text = onChipActionData.label,
                    icon = 2131231188,
                    foreground = interpolated.foreground,
                    background = interpolated.background,
                    onClick = onChipClickAction
            )
        }
    }
}
