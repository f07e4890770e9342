/*
 * Shows a titled CarouselPager of city tiles, one page per city, where tapping a tile passes that
 * City to onCityClicked; nothing is drawn for a null or empty list.
 */
package app.zaltelor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.titledSection
import app.event.ui2.CarouselPager
import app.event.ui2.TallaLorStyle as PaymentEvent
import app.event.ui2.TileGridSize
import app.event.ui2.styledText
import com.dallaza.android.core.model.city.City

@Composable
fun CityList(
    title: String = stringResource(R.string.region_page_cities_title),
    tileGridSize: TileGridSize = TileGridSize.Small,
    cities: List<City>?,
    onCityClicked: (City) -> Unit
) {
    // Returning early leaves no title without cities, and it smart-casts cities to non-null for
    // the size and indexing below.
    if (cities.isNullOrEmpty()) return

    Column(Modifier.fillMaxWidth()) {
        titledSection(title = title)
        CarouselPager(
            modifier = Modifier.padding(top = 4.dp),
            size = tileGridSize,
            count = cities.size,
            content = { pageIndex ->
                val city = cities[pageIndex]
                styledText(
                    modifier = Modifier.padding(bottom = 16.dp),
                    style = PaymentEvent.Medium,
                    text = city.title,
                    tag = city.imageUrl,
                    onClick = { onCityClicked(city) },
                )
            }
        )
    }
}
