@file:JvmName("TeltaRiaProductsScreen")

package app.organizer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dallaza.android.core.model.event.TeltaRia
import com.dallaza.android.core.model.id.ID
import components.AppTopBar
import java.time.format.DateTimeFormatter

/**
 * The products of one group of the organiser shop, opened from the shop's grouped row: the group
 * image on top, then one row a product. A tap hands the product's event type id and the product id
 * to [onProductClick] (the organiser checkout); back calls [onBack]. Without a group (nothing was
 * stored by the shop screen) only the top bar shows.
 */
@Composable
fun showGroupedProductScreen(
    group: TeltaRia.GroupedProduct?,
    groupImage: String?,
    onBack: () -> Unit,
    onProductClick: (ID, ID?) -> Unit,
) {
    Scaffold(
        topBar = { AppTopBar(title = group?.name.orEmpty(), onNavigationClick = onBack) },
    ) { paddingValues ->
        LazyColumn(modifier = Modifier.padding(paddingValues)) {
            if (groupImage != null) {
                item {
                    AsyncImage(
                        model = groupImage,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxWidth().height(160.dp),
                    )
                }
            }
            items(group?.products.orEmpty()) { product ->
                val dates = listOfNotNull(product.eventType.startDate, product.eventType.endDate)
                    .joinToString(" - ") { it.format(DateTimeFormatter.ISO_LOCAL_DATE) }
                ListItem(
                    headlineContent = { Text(product.name ?: product.eventType.title) },
                    supportingContent = { Text(dates) },
                    trailingContent = product.displayPrice?.let { price -> { Text(price.format()) } },
                    modifier = Modifier.clickable { onProductClick(product.eventType.id, product.id) },
                )
                HorizontalDivider()
            }
        }
    }
}
