/*
 * Renders a ticket-type filter button whose label summarizes the current selection, and opens a
 * modal bottom sheet for changing it when tapped. The caller owns the selection: selectedIds comes
 * in, and changes go back out through onSelectionChanged from the sheet. Only the sheet's open or
 * closed flag is held here.
 */
package app.event.calendar

import androidx.compose.foundation.background
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.eventtickets.CategorizedTicketTypes
import com.dallaza.android.core.model.id.ID
import theme.LocalSolarColors
import ui.button.ButtonVariant
import ui.button.SmallButtonWithOptions

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderSelection(
  modifier: Modifier,
  ticketTypes: CategorizedTicketTypes,
  selectedIds: List<ID>,
  onSelectionChanged: (List<ID>) -> Unit,
) {
  // These lists are rebuilt only when ticketTypes changes, not on every recomposition caused by a
  // new selection.
  val entranceIds = remember(ticketTypes) { ticketTypes.entranceTicketTypes.map { it.id } }
  val nonEntranceIds = remember(ticketTypes) { ticketTypes.nonEntranceTicketTypes.map { it.id } }
  val allTypes =
    remember(ticketTypes) {
      ticketTypes.entranceTicketTypes + ticketTypes.nonEntranceTicketTypes
    }

  // The sheet can be closed by a dismiss request or by the sheet's own onDismiss callback; both
  // reset this flag.
  var isExpanded by remember { mutableStateOf(false) }

  val buttonText =
    when {
      selectedIds.isEmpty() -> stringResource(R.string.item_filter_all)
      // The size check plus containsAll requires an exact match regardless of order. For example,
      // entrance ids [a, b] with a selection of [b, a] gives the entrance label, but [a, b, c]
      // falls through to later cases.
      selectedIds.size == entranceIds.size && selectedIds.containsAll(entranceIds) ->
        stringResource(R.string.item_filter_entrance_tickets)
      selectedIds.size == nonEntranceIds.size && selectedIds.containsAll(nonEntranceIds) ->
        stringResource(R.string.item_filter_other_tickets)
      // If a single selected id matches no known type, the label falls back to the "all" text.
      selectedIds.size == 1 ->
        allTypes.firstOrNull { it.id == selectedIds.first() }?.title
          ?: stringResource(R.string.item_filter_all)
      else ->
        pluralStringResource(
          R.plurals.price_alerts_selected_tickets_label,
          selectedIds.size,
          selectedIds.size,
        )
    }

  // Skipping the partial state makes the sheet open straight to full height.
  val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

  SmallButtonWithOptions(
    modifier = modifier,
    content = buttonText,
    variant =
      if (selectedIds.isNotEmpty()) {
        ButtonVariant.PrimaryAlt
      } else {
        ButtonVariant.Secondary
      },
    iconResource = painterResource(R.drawable.ic_tickets),
    trailingIconResource = painterResource(R.drawable.ic_chevron_down),
    onClick = { isExpanded = true },
  )

  // The sheet is composed only while expanded, so it leaves composition as soon as the flag turns
  // false.
  if (isExpanded) {
    ModalBottomSheet(
      onDismissRequest = { isExpanded = false },
      sheetState = bottomSheetState,
      containerColor = LocalSolarColors.current.surface,
      content = {
        val sheetModifier =
          Modifier.background(
            color = LocalSolarColors.current.surface,
            shape = RectangleShape,
          )
        app.event.alerts.ticketSelectionSheet(
          ticketTypes = ticketTypes,
          selectedIds = selectedIds,
          onSelectionChanged = onSelectionChanged,
          onDismiss = { isExpanded = false },
          modifier = sheetModifier,
        )
      },
    )
  }
}
