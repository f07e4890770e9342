/*
 * Composables for a location filter: a search sheet lists cities from LocationFilterViewModel, a
 * "near me" row asks for location only after a tap, a three-row options menu offers search,
 * near-me and reset actions, and status views cover the empty and error cases. Typing in the
 * search bar calls the view model's onSearchTextChanged, and the view model emits a new
 * searchState. collectAsState then recomposes the bar and the city list. A chosen city, or a city
 * from the location lookup, goes back to the caller through a callback, and navigation stays with
 * the caller.
 */
package app.compose.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import button.ButtonModel
import ui.button.ButtonState
import com.dallaza.android.R
import com.dallaza.android.core.model.city.City
import app.ui.leading.StylisedIcon
import listitem.IconListItem
import listitem.ListDivider
import status.ActionStatusView
import status.StatusAction
import status.StatusIcon
import app.ui.status.StatusView
import theme.AppTheme
import app.dialog.TopAppBarSearch
import app.dialog.TopAppBarSearchState

@Composable
fun CityRow(
  city: City,
  onClick: (City) -> Unit,
) {
  // The subtitle is null when the city has no country. The click hands back the same City, so one
  // callback can serve every row.
  IconListItem(
    modifier = Modifier.wrapContentWidth(),
    icon = StylisedIcon.Feather(R.drawable.ic_map_pin),
    title = city.name,
    subtitle = city.country?.name,
    trailingContent = null,
    onClick = { onClick(city) },
  )
}

@Composable
fun SearchOptions(
  modifier: Modifier,
  onSearchClick: () -> Unit,
  onNearByClick: () -> Unit,
  onResetClick: () -> Unit,
) {
  Column(
    modifier = modifier,
  ) {
    // Each row applies clickable before padding, so the 12dp padding is part of the tap target.
    // The text's weight(1f) takes the free width and pushes the 18dp icon to the trailing edge.
    Row(
      Modifier
        .clickable(onClick = onSearchClick)
        .padding(12.dp)
    ) {
      Text(
        text = stringResource(R.string.country_search_label),
        modifier = Modifier.weight(1f),
        style = AppTheme.typography.body.copy(color = AppTheme.colors.foreground),
      )
      Icon(
        painter = painterResource(R.drawable.ic_search),
        contentDescription = null,
        modifier = Modifier.size(18.dp),
        tint = AppTheme.colors.foreground,
      )
    }
    Row(
      Modifier
        .clickable(onClick = onNearByClick)
        .padding(12.dp)
    ) {
      Text(
        text = stringResource(R.string.region_filtering_use_current_location_near_me),
        modifier = Modifier.weight(1f),
        style = AppTheme.typography.body.copy(color = AppTheme.colors.foreground),
      )
      Icon(
        painter = painterResource(R.drawable.ic_navigation),
        contentDescription = null,
        modifier = Modifier.size(18.dp),
        tint = AppTheme.colors.foreground,
      )
    }
    Row(
      Modifier
        .clickable(onClick = onResetClick)
        .padding(12.dp)
    ) {
      Text(
        text = stringResource(R.string.region_filtering_reset_header),
        modifier = Modifier.weight(1f),
        style = AppTheme.typography.body.copy(color = AppTheme.colors.foreground),
      )
      Icon(
        painter = painterResource(R.drawable.ic_x),
        contentDescription = null,
        modifier = Modifier.size(18.dp),
        tint = AppTheme.colors.foreground,
      )
    }
  }
}

@Composable
fun LocationSearchSheet(
  onDismiss: () -> Unit,
  onLocationSelected: (City?) -> Unit,
  onSearchCityExpanded: () -> Unit,
  viewModel: LocationFilterViewModel = hiltViewModel(),
) {
  // Keyed on Unit, this runs onSearchCityExpanded once when the sheet enters composition, not on
  // each recomposition from new search state.
  LaunchedEffect(Unit) {
    onSearchCityExpanded()
  }

  val state by viewModel.searchState.collectAsState()

  Column(
    modifier = Modifier
      .fillMaxWidth()
      .graphicsLayer { clip = true }
  ) {
    // The bar's text comes from state, so what it shows always follows the view model rather than
    // local field state.
    TopAppBarSearch(
      state = TopAppBarSearchState(
        title = null,
        searchText = state.searchText,
        hint = stringResource(R.string.region_filtering_search_hint),
        autoFocus = true,
      ),
      onBack = onDismiss,
      onSearch = viewModel::onSearchTextChanged,
      onClose = { viewModel.onSearchTextChanged("") },
    )

    LazyColumn {
      // No key is given, so rows are matched by position when the city list changes. Rows always
      // pass a non-null City, even though onLocationSelected accepts null.
      items(state.cities) { city ->
        CityRow(city = city, onClick = onLocationSelected)
      }
    }
  }
}

@Composable
fun LocationPermissionPrompt(
  onLocationAvailable: (City?) -> Unit,
) {
  // remember keeps the flag across recompositions but not across configuration changes.
  val permissionRequestState = remember { mutableStateOf(false) }

  // Only ask for the location once the user tapped the "near me" row
  if (permissionRequestState.value) {
    // Both callbacks reset the flag, which removes the request from composition. A later tap sets
    // it again and composes a fresh request.
    LocationPermissionRequest(
      { location ->
        permissionRequestState.value = false
        onLocationAvailable(location)
      },
      { permissionRequestState.value = false },
    )
  }

  Box {
    Column {
      IconListItem(
        icon = StylisedIcon.Feather(R.drawable.ic_navigation),
        title = stringResource(R.string.region_filtering_use_current_location_near_me),
        onClick = {
          permissionRequestState.value = true
        },
      )

      ListDivider()
    }
  }
}

@Composable
fun LoadingIndicator() {
  // Shows a full-width status view with the map pin icon and the no-cities-found text.
  StatusView(
    modifier = Modifier.fillMaxWidth(),
    icon = StatusIcon.Resource(R.drawable.ic_map_pin),
    title = stringResource(R.string.browse_location_no_cities_found),
  )
}

@Composable
fun ErrorState(
  errorText: String,
  retryTapped: () -> Unit,
) {
  // The retry button is always built as Enabled, and a tap calls retryTapped directly.
  ActionStatusView(
    modifier = Modifier.fillMaxWidth(),
    title = errorText,
    primaryAction = StatusAction.Primary(
      ButtonModel(
        state = ButtonState.Enabled,
        text = stringResource(R.string.generic_retry),
        onClick = retryTapped,
      )
    )
  )
}
