/*
 * Renders the country step as one composable that switches between two views on a remembered
 * loading flag: the form, with a drop-down field, a continue button and a snackbar, and a picker
 * shown through another CountryScreen overload. Tapping the drop-down sets the flag, which reloads
 * the full country list and shows the picker. The picker's dismissal callback clears the flag
 * again. The picker handler and the submit action receive the same searchTerm and error state
 * objects that the form reads. Error states from the view model's uiState flow are reported in the
 * snackbar once per instance.
 */
package userdetails.verification.country

import app.forms.FormFieldLabeled
import app.ui.field.InputField
import app.ui.field.ValidationState
import app.spacers.SpacerComposable
import app.eventdetail.TextRow
import app.buttons.BigButtonWithOptions
import ui.button.ButtonVariant
import app.cart.SubmitActionLambda
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import app.braredor.CalteFenSection
import app.media2.AdditionalInfoState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun CountryScreen(
    viewModel: CountryViewModel,
    onBack: () -> Unit
) {
    val snackBarHostState = remember { SnackbarHostState() }

    // searchTerm, error and loading are plain state holders passed by reference to the handlers
    // below, so any write they make recomposes this screen.
    val searchTerm = remember { mutableStateOf<String?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(false) }
    // Holds the last Error instance already shown, so the snackbar is not repeated when its effect
    // restarts for that same instance.
    val shownError = remember { mutableStateOf<Any?>(null) }
    val context = LocalContext.current

    val state = viewModel.uiState.collectAsState()

    CalteFenSection {

        // The flag picks the branch on every recomposition: true shows only the picker, false
        // shows the scaffolded form.
        if (loading.value) {
            // Keyed on the flag, so each time the picker opens, the country list is reset to every
            // country with an empty term, even if an earlier search narrowed it.
            LaunchedEffect(loading.value) {
                viewModel.searchCountry("")
            }

            // Remembered per view model so the picker keeps one handler instance across
            // recompositions instead of getting a new one each frame.
            val selectCountryHandler = remember(viewModel) {
                CountrySearchQueryHandler(viewModel, loading, error, searchTerm)
            }

            // The trailing lambda clears the flag, which brings back the form branch on the next
            // recomposition.
            CountryScreen(viewModel, loadCountriesHandler = selectCountryHandler) {
                loading.value = false
            }
        } else {
            Scaffold(
                topBar = {
                    CountryTopBarContent(onBack)
                },
                snackbarHost = {
                    SnackbarHostContent(snackBarHostState)
                }
            ) { paddingValues ->
                AdditionalInfoState(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    isLoading = state.value is CountryState.LoadingState,
                    {}
                ) {
                    // The surrounding AdditionalInfoState is told to show loading only while
                    // uiState is LoadingState, so this column is the content in every other state.
                    Column(
                        modifier = Modifier.testTag("CountryScreen"),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Copied into a local so the smart cast to Error holds inside the effect.
                        val currentState = state.value
                        if (currentState is CountryState.Error) {
                            // Report the failed submission once per error state
                            LaunchedEffect(currentState) {
                                // Compared by reference, not by equals, so only the very instance
                                // already shown is skipped.
                                if (shownError.value !== currentState) {
                                    shownError.value = currentState
                                    // A throwable with no message shows an empty snackbar text.
                                    snackBarHostState.showSnackbar(currentState.error.message.orEmpty())
                                }
                            }
                        }

                        TextRow(
                            title = stringResource(R.string.country_field_title)
                        )

                        FormFieldLabeled(
                            label = stringResource(R.string.hint_country),
                            validationState = if (error.value != null) {
                                // Any non-null error text is shown on the field as an error; null
                                // leaves it idle.
                                ValidationState.Error(error.value!!)
                            } else {
                                ValidationState.Idle
                            },
                            inputField = InputField.DropDownField(
                                onClick = {
                                    loading.value = true
                                },
                                searchTerm.value
                            ),
                            modifier = Modifier.padding(horizontal = 16.dp).testTag("CountryPickerFormField")
                        )

                        SpacerComposable(modifier = Modifier.padding(bottom = 24.dp))

                        BigButtonWithOptions(
                            variant = ButtonVariant.Primary,
                            text = stringResource(R.string.continue_screen),
                            modifier = Modifier.padding(horizontal = 16.dp),
                            onClick = remember(context, viewModel) {
                                // Remembered per context and view model, so the button keeps one
                                // click handler, which gets the same searchTerm and error states
                                // the field reads.
                                SubmitActionLambda(
                                    searchTerm,
                                    error,
                                    context,
                                    viewModel
                                )
                            }
                        )

                        SpacerComposable(modifier = Modifier.padding(bottom = 16.dp))
                    }
                }
            }
        }
    }
}
