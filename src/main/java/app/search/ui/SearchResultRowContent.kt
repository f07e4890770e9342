/*
 * Draws a clickable circular icon beside a result, but only while the search state is History.
 * Clicking the icon runs SearchResultSelectAction, which removes that result from the stored
 * history for the current entity type.
 */
package app.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.search.history.EventTypeOption
import app.search.ui.SearchState
import app.ui.LocalSolarBorderRadius
import com.dallaza.android.core.usecases.search.Search

class SearchResultRowContent(
    private val state: SearchState,
    private val viewModel: SearchViewModel,
    private val entityType: MutableState<EventTypeOption>,
) : @Composable (Search.SearchResult) -> Unit {

  @Composable
  override fun invoke(current: Search.SearchResult) {
    // In any other state, nothing is drawn for the row.
    if (state is SearchState.History) {
      Icon(
          painter = painterResource(id = 2131231128),
          contentDescription = null,
          modifier =
              Modifier.padding(horizontal = 16.dp).size(24.dp).clip(CircleShape).clickable(
                  onClick =
                      remember(viewModel, current, entityType) {
                        // The action is remembered per view model, result and type holder, so
                        // recomposition reuses it, and entityType.value is read only when it is
                        // clicked.
                        SearchResultSelectAction(viewModel, current, entityType)
                      }
              ),
          tint = LocalSolarBorderRadius.current.iconTint,
      )
    }
  }
}
