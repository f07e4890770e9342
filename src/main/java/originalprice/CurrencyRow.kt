/*
 * Shows the current currency as a tappable accent text line that opens a modal bottom sheet
 * holding the currency picker.
 */
package originalprice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallaza.android.feature.sell.R
import theme.SolarCompositionLocals

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun currencyRow(currency: java.util.Currency, viewModel: OriginalPriceViewModel) {
    // This flag is kept across recompositions, and while it is true the sheet stays in the
    // composition; a tap sets it and a dismiss request clears it.
    val showSheet = remember { mutableStateOf(false) }
    // Skipping the partial state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope is tied to the composition and is passed down so the sheet's close action can run
    // the suspending hide.
    val scope = rememberCoroutineScope()
    if (showSheet.value) {
        ModalBottomSheet(
            onDismissRequest = { showSheet.value = false },
            sheetState = sheetState,
            containerColor = SolarCompositionLocals.colors.background
        ) {
            CurrencySheet(viewModel, scope, sheetState, showSheet)
        }
    }
    // The label shows the display name and symbol of the platform currency passed in, so it
    // follows the view model's current currency code.
    Text(
        stringResource(R.string.sell_flow_ticket_original_price_part_4, currency.displayName, currency.symbol),
        modifier = Modifier.padding(horizontal = 16.dp).clickable { showSheet.value = true },
        color = SolarCompositionLocals.colors.accent,
        style = SolarCompositionLocals.typography.body
    )
}
