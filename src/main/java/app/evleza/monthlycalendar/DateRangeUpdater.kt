/*
 * One-argument updater for two shared states, chosen by caseIndex. Case 0 sets a start date and
 * keeps the end date from lying before it. Any other index swaps the privacy level held in
 * startState and sets endState to false.
 */
package app.evleza.monthlycalendar

import androidx.compose.runtime.MutableState
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import social.PrivacyLevel
import social.SocialProfilePrivacy

class DateRangeUpdater(
    private val startState: MutableState<Any?>,
    private val endState: MutableState<Any?>,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (caseIndex) {
            0 -> {
                val localDate = arg as LocalDate
                // The picked day becomes the start of that day in the system default zone,
                // carrying that zone's offset.
                val offsetDateTime = localDate.atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime()
                startState.value = offsetDateTime
                // If no end is set, or the end falls before the new start, the end is moved to the
                // start, so the range is never inverted.
                if (endState.value != null) {
                    val endOffsetDateTime = endState.value as OffsetDateTime
                    if (endOffsetDateTime.isBefore(startState.value as OffsetDateTime)) {
                        endState.value = startState.value
                    }
                } else {
                    endState.value = startState.value
                }
            }
            else -> {
                val oldPrivacy = startState.value as SocialProfilePrivacy
                startState.value = SocialProfilePrivacy.withLevel(oldPrivacy, arg as PrivacyLevel)
                endState.value = false
            }
        }
    }
}
