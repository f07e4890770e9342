/*
 * Fills the bottom sheet with a full-screen picker of supported currencies, with the view model's
 * currency preselected. A pick goes through CurrencySelector, and closing hides the sheet in the
 * given scope.
 */
package originalprice

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.dallaza.android.feature.sell.R
import currency.ListType
import currency.FullScreenCurrencySelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.CurrencySheet(
    viewModel: OriginalPriceViewModel,
    scope: CoroutineScope,
    sheetState: SheetState,
    showSheet: MutableState<Boolean>
) {
    FullScreenCurrencySelector(
        selectionMode = ListType.SUPPORTED,
        currency = viewModel.currency,
        searchPlaceholder = stringResource(id = R.string.currency_selector_supported_title),
        onCurrencySelected = remember(viewModel) { CurrencySelector(viewModel) },
        onClose = remember(scope, sheetState) { { scope.launch { hideSheet(sheetState, showSheet) } } }
    )
}
