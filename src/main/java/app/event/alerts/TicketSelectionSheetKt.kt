/*
 * Shows a sheet where the user ticks ticket types, split into entrance and non-entrance groups,
 * and keeps the ticks in a local state seeded from selectedTicketTypes. Ticking rows changes only
 * that local list. The confirm button passes the list to onSelectionChanged and then calls
 * onDismiss, so the caller sees nothing until then. A second button either clears the list or
 * selects every id. The scroll area's height is capped so the button row stays on screen.
 */
package app.event.alerts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.CheckboxItem
import app.eventdetail.InputRow
import app.eventdetail.SectionStyle
import app.eventdetail.dividerHorizontal
import app.eventdetail.titledSection
import app.eventtickets.CategorizedTicketTypes
import app.ui.compose.ButtonSize
import ui.button.ButtonVariant
import app.ui.compose.SolarButton
import com.dallaza.android.core.model.id.ID

/**
 * Room kept below the list for the button row; it is subtracted from the screen height in
 * maxListHeight.
 */
val bottomInset = 80.dp

@Composable
fun ticketSelectionSheet(modifier: Modifier, ticketTypes: CategorizedTicketTypes, selectedTicketTypes: List<ID>, onSelectionChanged: (List<ID>) -> Unit, onDismiss: () -> Unit)
{
  val entranceTypes = ticketTypes.entranceTicketTypes
  val nonEntranceTypes = ticketTypes.nonEntranceTicketTypes
  // Keyed on selectedTicketTypes, so a new list from the caller resets the local picks and drops
  // changes that were never confirmed.
  val selection = remember(selectedTicketTypes) { mutableStateOf(selectedTicketTypes) }
  val allIds = remember(ticketTypes) { (entranceTypes + nonEntranceTypes).map { it.id } }
  val configuration = LocalConfiguration.current
  val statusBars = WindowInsets.statusBars
  val density = LocalDensity.current
  // getTop returns pixels, and toDp converts them so they can be subtracted from screenHeightDp.
  // For example, at density 2.0 a 48 px inset gives 24 dp.
  val statusBarHeight = with(density) { statusBars.getTop(density).toDp() }
  // The list may use the screen height minus the status bar and the room kept for the button row
  val maxListHeight = configuration.screenHeightDp.dp - statusBarHeight - bottomInset
  Column(modifier = modifier) {
    // For example, an 800 dp screen with a 24 dp status bar caps the list at 800 - 24 - 80 = 696
    // dp, and anything taller scrolls.
    Column(modifier = Modifier.heightIn(max = maxListHeight).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
      titledSection(text = stringResource(2132017426))
      if (entranceTypes.isNotEmpty()) {
        // The entrance subheader appears only when both groups are present. A lone entrance group
        // sits directly under the main title.
        if (nonEntranceTypes.isNotEmpty()) {
          titledSection(style = SectionStyle.SUBHEADER, text = stringResource(2132017780))
        }
        for (ticketType in entranceTypes) {
          val item = CheckboxItem(ticketType.title, null, null, selection.value.contains(ticketType.id), true, false, CheckboxItem.Type.Checkbox, null)
          // FilterSelectionListener with kind 0 adds this type's id when the row is checked and
          // removes it when unchecked.
          val onToggle = remember(selection, ticketType) { FilterSelectionListener(ticketType, selection, 0) }
          InputRow(item = item, onCheckedChange = onToggle)
        }
      }
      if (nonEntranceTypes.isNotEmpty()) {
        titledSection(style = SectionStyle.SUBHEADER, text = stringResource(2132018987))
        for (ticketType in nonEntranceTypes) {
          val item = CheckboxItem(ticketType.title, null, null, selection.value.contains(ticketType.id), true, false, CheckboxItem.Type.Checkbox, null)
          // Same add and remove as the entrance rows, written inline.
          InputRow(item = item, onCheckedChange = { checked: Boolean ->
            selection.value = if (checked) selection.value + ticketType.id else selection.value - ticketType.id
          })
        }
      }
    }
    dividerHorizontal()
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
      // The label and the click action both depend on whether the selection is empty. An empty
      // selection selects all, while any selection, even a single id, is cleared.
      val toggleAllLabel = if (selection.value.isEmpty()) stringResource(2132019211) else stringResource(2132017509)
      SolarButton(modifier = Modifier.weight(1f), size = ButtonSize.Default, variant = ButtonVariant.Ghost, text = toggleAllLabel, onClick = {
        selection.value = if (selection.value.isEmpty()) allIds else emptyList()
      })
      // The selection is handed over before onDismiss runs.
      SolarButton(modifier = Modifier.weight(1f), size = ButtonSize.Default, variant = ButtonVariant.PrimaryAlt, text = stringResource(2132017409), onClick = {
        onSelectionChanged(selection.value)
        onDismiss()
      })
    }
  }
}
