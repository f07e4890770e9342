/*
 * Renders the organiser-brand block of a shop list row: the brand section when the screen state
 * has a brand, then a heading naming that brand.
 */
package app.organizer.shop

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.eventdetail.titledSection
import app.ui.compose2.OrganizerBrandSection
import app.organizer.shop.TicketShopViewModel.TicketShopUiState.ScreenState
import com.dallaza.android.core.model.id.ID

class OrganizerBrandItem(
  val data: ScreenState,
  val onOrganizerClick: (ID) -> Unit,
) {

  @Composable
  operator fun invoke(item: LazyItemScope) {
    val brand = data.organizerBrand
    brand?.let {
      // Keying remember on the callback and the brand reuses one click lambda until either
      // changes; the lambda passes the brand's id.
      val onClick = remember(onOrganizerClick, it) { { onOrganizerClick(it.id) } }
      OrganizerBrandSection(it, null, null, onClick)
    }
    // The heading is always drawn, and without a brand its name argument is an empty string.
    titledSection(
      title = stringResource(
        R.string.organizer_shop_products_from_organizer_heading,
        data.organizerBrand?.name ?: "",
      ),
    )
  }
}
