/*
 * Renders the body under the scaffold by switching on the current UI state: a centered spinner
 * while loading, a centered error message on failure, and the filter form once content exists.
 * Reading uiState.value here subscribes this composable, so each new state from the view model
 * triggers recomposition into the matching branch. The form gets the view model's email,
 * start-date, end-date and save functions as references, so user edits flow back into the view
 * model.
 */
package editlisting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallaza.android.feature.edit_listing.R

@Composable
fun ListingOverviewContent(viewModel: AdditionalInfoViewModel, insets: PaddingValues, uiState: State<AdditionalInfoViewModel.UiState>) {
    // Binding the value to s lets smart casts expose cause and the Content fields inside each
    // branch.
    when (val s = uiState.value) {
        AdditionalInfoViewModel.UiState.Loading -> {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(insets),
                verticalArrangement = Arrangement.Center,
            ) { CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally)) }
        }
        is AdditionalInfoViewModel.UiState.Error -> {
            // The extra 16dp padding keeps long error text away from the screen edges.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(insets)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
            ) {
                // A throwable with a null message falls back to the generic localized error
                // string.
                Text(
                    s.cause.message ?: stringResource(R.string.error_something_went_wrong),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )
            }
        }
        is AdditionalInfoViewModel.UiState.Content -> {
            // Passing method references rather than the view model keeps the form unaware of where
            // its edits go.
            FilterForm(s, insets, viewModel::EmailUpdateFunction, viewModel::StartDateSubmitAction, viewModel::EndDateSubmitAction, viewModel::save)
        }
    }
}
