/*
 * Builds the rows of a lazy list of candidate events: a titled header, one card per event, an
 * optional footer with action buttons, and a closing spacer. An instance is passed straight to a
 * LazyColumn as its content lambda. Together, hasDuplicates and showFooter choose the header text
 * and the footer layout. Each click handler is wrapped in an action object inside remember, keyed
 * on that handler's inputs, so the same object is reused across recompositions until an input
 * changes.
 */
package newevent.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.events.EventCreationService
import app.event.card.EventCard
import app.event.card.EventDates
import app.event.card.EventLocation
import app.eventdetail.HorizontalLine
import app.eventdetail.titledSection
import app.tracking2.TrackingSinks
import app.ui.style.AppTheme
import event.results.DuplicateEvent
import java.time.temporal.ChronoUnit
import ui.button.BigButtonWithOptions
import ui.button.ButtonVariant
import ui.card.ContentCard

internal class DuplicateEventsList(
  private val events: List<DuplicateEvent>,
  private val showFooter: Boolean,
  private val hasDuplicates: Boolean,
  private val onEventSelected: (DuplicateEvent) -> Unit,
  private val screenState: TrackingSinks,
  private val filterType: EventCreationService.AddEventStep,
  private val onSuggestionsDenied: () -> Unit,
) : (LazyListScope) -> Unit {

  override fun invoke(lazyColumn: LazyListScope) {
    lazyColumn.item {
      // hasDuplicates is checked before showFooter, so the duplicates title wins whenever both
      // flags are true; with hasDuplicates false and showFooter true, the search-suggestions title
      // is used.
      val title = when {
        hasDuplicates -> stringResource(R.string.duplicate_events_title)
        showFooter -> stringResource(R.string.search_suggestions_title)
        else -> stringResource(R.string.suggestions_title)
      }

      // There are four cases: duplicates with footer, duplicates without footer, footer without
      // duplicates, and neither; for example, hasDuplicates true with showFooter false picks
      // suggestions_subtitle_no_footer.
      val subtitle = when {
        hasDuplicates -> {
          if (showFooter) stringResource(R.string.duplicate_events_subtitle)
          else stringResource(R.string.suggestions_subtitle_no_footer)
        }
        showFooter -> stringResource(R.string.search_suggestions_subtitle_footer)
        else -> stringResource(R.string.search_suggestions_subtitle)
      }

      val headerModifier = Modifier.padding(bottom = 4.dp)
      titledSection(headerModifier, title = title, subtitle = subtitle)
    }
    // Each event gets its own item, in list order; an empty list yields only the header, the
    // optional footer and the spacer.
    events.forEach { event ->
      lazyColumn.item {
        ContentCard(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
          EventCard(
            dates = if (event.hasOngoingEventType) EventDates.NoDates else EventDates.Dates(
              startDate = event.dateInfo.startDate,
              endDate = event.dateInfo.endDate,
              displayedAsOngoing = event.dateInfo.isStartTimeUnknown || hasDuplicates && events.any {
                it.id != event.id && it.dateInfo.startDate.truncatedTo(ChronoUnit.DAYS) == event.dateInfo.startDate.truncatedTo(
                  ChronoUnit.DAYS
                ) && it.location.equals(event.location, ignoreCase = false)
              }
            ),
            title = event.title,
            location = EventLocation.Label(
              event.location,
              null
            ),
            onClick = remember(onEventSelected, event) { ItemCallbackAction(onEventSelected, event) },
          )
        }
      }
    }
    if (showFooter) {
      lazyColumn.item {
        Column(
          modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 4.dp),
          verticalArrangement = Arrangement.spacedBy(8.dp),
          horizontalAlignment = Alignment.Start
        ) {
          // With duplicates, the footer shows a divider with a label in place of the add-event
          // button.
          if (hasDuplicates) {
            Row(
              modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
              horizontalArrangement = Arrangement.spacedBy(16.dp),
              verticalAlignment = Alignment.CenterVertically
            ) {
              HorizontalLine(Modifier.weight(1f))
              Text(
                text = stringResource(R.string.duplicates_found_label),
                style = AppTheme.typography.body.copy(color = AppTheme.colors.secondaryText)
              )
              HorizontalLine(Modifier.weight(1f))
            }
          } else {
            BigButtonWithOptions(
              modifier = Modifier.padding(top = 12.dp),
              text = stringResource(R.string.search_suggestions_add_event_button),
              onClick = remember(onEventSelected, events) { FirstItemAction(onEventSelected, events) },
              variant = ButtonVariant.PrimaryAlt,
            )
          }
          // This secondary button appears in both footer variants, and its action is rebuilt only
          // when one of its four keys changes.
          BigButtonWithOptions(
            text = stringResource(R.string.search_suggestions_no_button),
            onClick = remember(screenState, filterType, events, onSuggestionsDenied) {
              UrlDetectionAction(
                screenState,
                filterType,
                events,
                onSuggestionsDenied
              )
            },
            variant = ButtonVariant.Secondary,
          )
        }
      }
    }
    // The spacer is added unconditionally as the last item.
    lazyColumn.item { ListSpacer() }
  }
}
