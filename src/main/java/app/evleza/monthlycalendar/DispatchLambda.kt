/*
 * One-argument dispatcher whose action depends on caseIndex and on what target is. Case 0 stores a
 * LocalDate in a MutableState as an OffsetDateTime at the start of that day. Case 1 opens the
 * entity page for a genre named by the argument. Any other index handles snooze events for a
 * bottom sheet fragment. A snooze closes the sheet and tells the activity's view model, while an
 * error shows a snackbar.
 */
package app.evleza.monthlycalendar

import androidx.compose.runtime.MutableState
import com.dallaza.android.feature.conversations.ui.ConversationsActivityViewModel
import com.dallaza.android.feature.conversations.ui.snooze.SnoozeConversationBottomsheetFragment
import com.dallaza.android.feature.conversations.ui.snooze.SnoozeConversationViewModel
import com.dallaza.android.feature.entitypage.EntityPagesActivity
import app.navigation.EntityPageIntents
import app.listing2.EntityType
import java.time.LocalDate
import java.time.ZoneId
import navigation.support.NavControllerLookup
import app.errors.ErrorSnackbars

class DispatchLambda(
    private val target: Any,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val stateHolder = target as MutableState<Any?>
                val asDate = value as LocalDate
                // Unlike DateRangeUpdater case 0, only this one state is written, and no end date
                // is adjusted.
                val offsetDateTime = asDate.atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime()
                stateHolder.value = offsetDateTime
            }
            1 -> {
                val activity = target as EntityPagesActivity
                val genreName = value as String
                val entityPagesIntentFactory = activity.entityPagesIntentFactory
                activity.startActivity(
                    EntityPageIntents.createIntent(
                        entityPagesIntentFactory,
                        EntityType.GENRE,
                        genreName,
                        null,
                        null,
                        null,
                        null,
                        60,
                    )
                )
            }
            else -> {
                val fragment = target as SnoozeConversationBottomsheetFragment
                val event = value as SnoozeConversationViewModel.SnoozeEvent
                // The sheet is popped first, and only then is SnoozeConversationConfirmed emitted
                // to the activity's shared view model.
                if (event is SnoozeConversationViewModel.SnoozeEvent.Snoozed) {
                    NavControllerLookup.findNavController(fragment).navigateUp()
                    (fragment.activityViewModel.value as ConversationsActivityViewModel).emit(
                        ConversationsActivityViewModel.ElraTixAction.SnoozeConversationConfirmed
                    )
                } else if (event is SnoozeConversationViewModel.SnoozeEvent.ErrorEvent) {
                    ErrorSnackbars.show(fragment, event.throwable)
                } else {
                    // Any event that is neither Snoozed nor ErrorEvent throws
                    // NoWhenBranchMatchedException.
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
