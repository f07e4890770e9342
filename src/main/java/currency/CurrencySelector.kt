/*
 * Shows a full-screen, searchable list of currencies that is backed by
 * FullScreenCurrencySelectorViewModel. The composable starts one load, collects the view model's
 * state and shows a spinner, the filtered list, or an error screen with a retry button. The search
 * text lives in one remembered state that the top bar and the list share. Picking a row reports
 * the currency to the caller and then closes the screen.
 */
package currency

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import com.dallaza.android.core.model.Currency
import currency.FullScreenCurrencySelectorViewModel.ViewState
import theme.SolarColorScheme as AppColors
import theme.SolarCompositionLocals
import ui.button.ButtonProps
import ui.button.ButtonState
import app.eventdetail.InputRow
import rows.InputRowModel as SelectionItem

@Composable
fun FullScreenCurrencySelector(
    selectionMode: ListType,
    currency: Currency?,
    searchPlaceholder: String,
    onCurrencySelected: (Currency) -> Unit,
    onClose: () -> Unit,
    viewModel: FullScreenCurrencySelectorViewModel = hiltViewModel(),
) {
    // Because the key is Unit, the load runs once when the selector enters composition, and a
    // later change of selectionMode does not start another load.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.reload(selectionMode = selectionMode)
    })
    // Reading value here makes the scaffold recompose each time reload pushes a new ViewState.
    val state = viewModel.uiStateFlow.collectAsState().value
    // The top bar gets this state object and the list reads its value, so each edit in the search
    // field refilters the list on the next recomposition; the text starts empty again whenever the
    // composable re-enters composition.
    val searchQuery = remember { mutableStateOf("") }
    Scaffold(
        topBar = {
            CurrencySelectorContent(
                placeholder = searchPlaceholder,
                onClear = onClose,
                queryState = searchQuery,
            )
        },
        content = { paddingValues ->
            val colors: AppColors = SolarCompositionLocals.LocalSolarColors.current
            Box(
                contentAlignment = Alignment.Center,
                modifier =
                    Modifier
                        .padding(paddingValues = paddingValues)
                        .fillMaxSize()
                        .background(color = colors.background, shape = RectangleShape),
            ) {
                // Loading shows only until the first result, because reload never sets it again;
                // on selection, onCurrencySelected runs before onClose, so the caller gets the
                // currency before the close is requested.
                when (state) {
                    is ViewState.Loading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    is ViewState.Success -> CurrencyList(
                        title = searchQuery.value,
                        currency = currency,
                        items = state.currencies,
                        onSelect = { selected ->
                            onCurrencySelected(selected)
                            onClose()
                        },
                    )

                    is ViewState.Error -> {
                        // Retry calls reload without moving the state back to Loading, so this
                        // error screen stays up until the new result replaces it.
                        ErrorState(
                            title = stringResource(id = R.string.loading_failed),
                            subtitle = stringResource(id = R.string.msg_an_error_occurred),
                            actions = ButtonActions.Primary(
                                action = ButtonProps(
                                    text = stringResource(id = R.string.core_button_try_again),
                                    state = ButtonState.Enabled,
                                    onClick = {
                                        viewModel.reload(selectionMode = selectionMode)
                                    },
                                ),
                            ),
                        )
                    }
                }
            }
        },
    )
}

/**
 * Filters the given currencies by the query and draws each one as a toggle row, checked when its
 * code equals the code of the current currency.
 */
@Composable
fun CurrencyList(
    title: String?,
    currency: Currency?,
    items: List<Currency>,
    onSelect: (Currency) -> Unit,
) {
    // Matches the query against the lowercased display name
    val filterItems = items.filter { it.getDisplayName().lowercase().contains(title.orEmpty()) }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        // An empty or null title matches every name, because contains("") is always true, so the
        // full list shows; a null currency leaves every row unchecked.
        items(filterItems) { item ->
            InputRow(
                model = SelectionItem(
                    title = item.getDisplayName(), leadingType = null, leadingIconPadding = null,
                    enabled = true, isError = false,
                    type = SelectionItem.Type.Toggle,
                    checked = item.code == currency?.code,
                ),
                leadingClick = {
                    if (it) {
                        // Only a true toggle value selects; a false value is ignored, so switching
                        // a row off neither selects it nor closes the screen.
                        onSelect(item)
                    }
                },
            )
        }
    }
}
