package editlisting

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.CloseAppBar
import com.dallaza.android.feature.edit_listing.R

/**
 * Top bar of the selling price sheet: its title and a close icon that asks the view model to
 * dismiss the sheet.
 */
@Composable
internal fun EditSellingPriceTopBar(viewModel: EditSellingListingPriceViewModel) {
  CloseAppBar(
    title = stringResource(R.string.edit_listing_selling_price_title),
    onClose = { viewModel.dismiss() },
  )
}
