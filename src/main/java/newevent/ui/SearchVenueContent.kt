/*
 * Draws the venue search body: an optional progress indicator, an error snackbar taken from
 * resultState, and a LazyColumn whose rows depend on dataState. Popular venues get a leading item
 * before their rows, and search results get a trailing add-venue button. No results gives an empty
 * state whose text includes the current query. Every row and button hands onVenueClick to a
 * builder such as SearchVenueClick, SearchVenueItem, AddVenueItem or NoResultsItem, which supplies
 * its click handler.
 */
package newevent.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.TextRow
import app.newevent.ui.ErrorSnackbar
import app.ui.leading.Variant
import app.ui.status.ButtonActions
import app.ui.status.EmptyState
import app.ui.status.Visual
import ui.button.Button
import ui.button.ButtonProps
import ui.button.ButtonVariant
import ui.progress.ProgressIndidcator

@Composable
fun SearchVenueContent(
  paddingValues: PaddingValues,
  showProgress: Boolean,
  resultState: MutableState<SearchVenueViewModel.SearchVenueState>,
  dataState: SearchVenueViewModel.SearchVenueDataState,
  onVenueClick: (SearchVenueScreenResult) -> Unit,
  queryState: MutableState<String>,
  snackbarState: SnackbarHostState
) {
  // The indicator is drawn next to the list, not instead of it, so rows stay visible while
  // loading.
  if (showProgress) {
    ProgressIndidcator(SearchVenueLoadingContent())
  }

  // The snackbar is composed on every recomposition while the error is non-null.
  resultState.value.error?.let {
    ErrorSnackbar(state = snackbarState, throwable = it)
  }

  LazyColumn(modifier = Modifier.padding(paddingValues)) {
    when (dataState) {
      is SearchVenueViewModel.SearchVenueDataState.PopularVenues -> {
        val venues = dataState.results
        // An empty popular list adds no items at all, not even the leading one.
        if (!venues.isEmpty()) {
          item(content = SearchVenueProgressItem())

          // map is used only to add one item per venue; the paragraph reads as city then country,
          // for example "Lyon, France".
          venues.map { venue ->
            item {
              TextRow(
                visual = Variant.Icon(R.drawable.fanatic_content),
                header = venue.name,
                paragraph = "${venue.cityName}, ${venue.country.name}",
                onClick = SearchVenueClick(venue, onVenueClick)
              )
            }
          }
        }
      }

      is SearchVenueViewModel.SearchVenueDataState.SearchResultsAvailable -> {
        val venues = dataState.results
        // populate with search results
        venues.map { venue ->
          item {
            // The test tag lets UI tests find search-result rows; popular rows carry no tag.
            TextRow(
              modifier = Modifier.testTag("VenueSearchResult"),
              visual = Variant.Icon(R.drawable.fanatic_content),
              header = venue.name,
              paragraph = "${venue.cityName}, ${venue.country.name}",
              onClick = SearchVenueItem(venue, onVenueClick)
            )
          }
        }
        // The add-venue button comes after the results, so an empty result list still shows just
        // this button.
        item {
          Button(
            modifier = Modifier.padding(16.dp),
            props =
              ButtonProps(
                onClick = AddVenueItem(onVenueClick),
                variant = ButtonVariant.Tertiary,
                label = stringResource(R.string.add_new_venue)
              )
          )
        }
      }

      SearchVenueViewModel.SearchVenueDataState.NoResults -> {
        item {
          // The query is put into the description, so searching "jazz" shows the no-results text
          // with "jazz" in it.
          EmptyState(
            modifier = Modifier.padding(top = 24.dp),
            visual = Visual.Icon(R.drawable.fanatic_content),
            description = stringResource(R.string.no_results_description, queryState.value),
            title = stringResource(R.string.no_results_title),
            cta =
              ButtonActions.Primary(
                ButtonProps(
                  onClick = NoResultsItem(onVenueClick),
                  label = stringResource(R.string.add_new_venue)
                )
              )
          )
        }
      }
    }
  }
}
