/*
 * Shows the country list in a modal bottom sheet coloured with the theme's surface colour. A
 * picked country's code goes straight to onCountryCodeSelected. A dismiss request from the content
 * launches DismissSheetCoroutine in the remembered scope, so the sheet animates out before
 * onDismissed fires. Swiping the sheet away or tapping outside it calls onDismissed at once.
 */
package app.challenge

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.challenge.CountrySelectorContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.LocalSolarColors

class CountrySelectorImpl : CountrySelector {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun show(
        onCountryCodeSelected: (String) -> Unit,
        onDismissed: () -> Unit
    ) {
        // The scope is tied to this composition, so a pending hide is cancelled if the sheet
        // leaves composition.
        val scope: CoroutineScope = rememberCoroutineScope()
        // The sheet opens fully instead of stopping at a half-height state.
        val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val containerColor: Color = LocalSolarColors.current.surface

        ModalBottomSheet(
            onDismissRequest = { onDismissed() },
            sheetState = sheetState,
            containerColor = containerColor
        ) {
            val title: String = stringResource(R.string.select_country_title)
            CountrySelectorContent(
                title = title,
                onCountrySelected = { onCountryCodeSelected(it) },
                onDismiss = { scope.launch(block = DismissSheetCoroutine(sheetState, onDismissed)) }
            )
        }
    }
}
