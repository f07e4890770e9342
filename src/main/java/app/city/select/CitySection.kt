/*
 * Renders the cities block of a feed as a titled header followed by a wrapping row of city chips.
 * The header gets a view-all button only when the block has seeAllText and showSeeAll is set. That
 * button's label comes from a string resource, not from block.seeAllText. Chips are drawn only for
 * a non-empty city list. Each chip's colors depend on its position and on a palette chosen by the
 * current theme, and a tap passes that chip's City to onCityClicked.
 */
package app.city.select

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.belvodex.FlowRowGradientPalette
import app.belvodex.FlowRowIcon
import app.belvodex.FlowRowItem
import app.belvodex.interpolateColors
import app.eventdetail.titledSection
import app.listing2.FeedBlock
import app.theme.isDarkTheme
import com.dallaza.android.R
import com.dallaza.android.core.model.city.City
import ui.button.ButtonProps

@OptIn(ExperimentalLayoutApi::class)
@Composable
public fun showCitySection(
    block: FeedBlock.CityBlock,
    onSeeAllClick: (String) -> Unit,
    onCityClicked: (City) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Holds the localized header title, not a color.
        val citiesStringColor = stringResource(R.string.cities)
        val seeAllText = if (block.seeAllText != null && block.showSeeAll) {
            val seeAllText2 = stringResource(R.string.view_all)
            ButtonProps(
                text = seeAllText2,
                onClick = remember(block, onSeeAllClick) { ListType(block, onSeeAllClick) }
            )
        } else null
        titledSection(
            title = citiesStringColor,
            action = seeAllText
        )
        val cities = block.cities
        // The safe call with == true treats a null list and an empty list alike, so only the
        // header is shown.
        if (cities?.isNotEmpty() == true) {
            // Light and dark themes each supply four fixed colors, and every chip in the row
            // shares the chosen palette.
            val gradientPalette = if (isDarkTheme()) {
                FlowRowGradientPalette(
                    Color(4286239480L),
                    Color(4286935550L),
                    Color(4281953671L),
                    Color(4282333067L)
                )
            } else FlowRowGradientPalette(
                Color(4278497518L),
                Color(4285618638L),
                Color(4286241528L),
                Color(4289634020L)
            )
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(space = 8.dp),
            ) {
                // interpolateColors receives each chip's index and the total count. With three
                // cities, the chips request positions 0, 1 and 2 of 3 from the same palette.
                cities.forEachIndexed { index, selectedCity ->
                    val colors = interpolateColors(
                        gradientPalette = gradientPalette,
                        index = index,
                        size = cities.size
                    )
                    // The foreground color also serves as the border brush, so the text and the
                    // outline match.
                    val icon = SolidColor(colors.foreground)
                    val title = selectedCity.name
                    val textColor = colors.foreground
                    val backgroundColor = colors.background
                    // A chip's click target is rebuilt only when its city or the handler changes.
                    val onClick = remember(onCityClicked, selectedCity) {
                        CitySelectAction(selectedCity, onCityClicked)
                    }
                    FlowRowItem(
                        title = title,
                        icon2 = FlowRowIcon.Empty,
                        textColor = textColor,
                        backgroundColor = backgroundColor,
                        border = icon,
                        onClick = onClick
                    )
                }
            }
        }
    }
}
