/*
 * Shows a searchable country list under a search top bar. The typed query is held locally and also
 * passed to the view model through SearchTextChangeHandler. The screen then redraws from the
 * visibleCountries flow that the view model publishes. While the state is Loading, the body is
 * empty. An empty Success list shows a centred message, and a non-empty one shows the lazy list,
 * whose rows call onCountrySelected with their code.
 */
package userdetails.verification.country

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.dialog.TopAppBarSearch
import app.dialog.TopAppBarSearchState
import theme.SolarTheme
import userdetails.R

@Composable
internal fun CountryScreen(
    viewModel: CountryViewModel,
    onCountrySelected: (String) -> Unit,
    onBackSelected: () -> Unit,
) {
    // Because this uses remember rather than rememberSaveable, the query survives recomposition
    // but restarts as an empty string when the screen is recreated.
    val searchText = remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current

    // Calling collectAsState without an initial value requires visibleCountries to be a StateFlow,
    // and every new value recomposes the screen.
    val state by viewModel.visibleCountries.collectAsState()

    // The Box applies the paddingValues that Scaffold passes in, so the body starts below the
    // search bar instead of under it.
    Scaffold(
        topBar = {
            TopAppBarSearch(
                modifier = Modifier.testTag("CountryTopAppBarSearch"),
                state =
                    TopAppBarSearchState(
                        title = null, searchInputText = searchText.value,
                        placeholderText = stringResource(R.string.countries), requestFocus = false,
                    ),
                onNavIconPressed = ClearFieldsAndCallbackLambda(searchText, focusManager, onBackSelected, viewModel),
                onClearClick = ClearFieldsLambda(viewModel, searchText),
                onSearchTextChanged = SearchTextChangeHandler(viewModel, searchText),
            )
        },
        content = { paddingValues ->
            Box(
                modifier =
                    Modifier
                        .testTag("CountryOptionsScreen")
                        .fillMaxSize()
                        .padding(paddingValues),
            ) {
                // State is a delegated property, which Kotlin cannot smart-cast, so copying it
                // into currentState is what allows the Success branch to read countries.
                when (val currentState = state) {
                    is CountryListState.Loading -> Unit
                    is CountryListState.Success -> {
                        val countries = currentState.countries
                        // An empty Success list shows the centred country_search_empty text
                        // instead of an empty LazyColumn.
                        if (countries.isEmpty()) {
                            Column(
                                modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.Center,
                            ) {
                                Text(
                                    text = stringResource(R.string.country_search_empty),
                                    modifier = Modifier.fillMaxWidth(),
                                    color = SolarTheme.colors.text,
                                    textAlign = TextAlign.Center,
                                    style = SolarTheme.typography.body,
                                )
                            }
                        } else {
                            // A new CountryListContent is built from the current Success state on
                            // each recomposition.
                            LazyColumn(content = CountryListContent(currentState, onCountrySelected))
                        }
                    }
                }
            }
        },
    )
}
