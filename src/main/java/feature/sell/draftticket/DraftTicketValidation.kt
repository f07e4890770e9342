/*
 * Turns a draft ticket's validation state into UI terms: whether it has any errors, and which
 * string resource describes one error.
 */
package feature.sell.draftticket

import androidx.annotation.StringRes
import com.dallaza.android.core.model.sell.Draft.DraftTicket
import com.dallaza.android.core.model.sell.Draft.DraftTicket.DraftTicketError

/**
 * True only when both lists are null or empty; a single entry in either list makes it false.
 */
fun hasNoErrors(draftTicket: DraftTicket) = draftTicket.errors.isNullOrEmpty() && draftTicket.fileErrors.isNullOrEmpty()

// Message resource per error type, keyed by the error type's ordinal.
@StringRes
fun getErrorMessageRes(error: DraftTicketError?): Int = when (error?.errorType?.ordinal) {
    // A null error or a null error type lands here; ordinals above 23 reach the else branch and
    // throw.
    null, 0, 1, 2, 8, 13, 19, 22 -> R.string.draft_ticket_validation_string_5
    17 -> R.string.draft_ticket_validation_string
    18 -> R.string.draft_ticket_validation_string_6
    20 -> R.string.draft_ticket_validation_string_8
    9, 21 -> R.string.draft_ticket_validation_string_9
    10 -> R.string.draft_ticket_validation_string_7
    11 -> R.string.draft_ticket_validation_string_2
    15 -> R.string.draft_ticket_validation_string_3
    14, 16 -> R.string.draft_ticket_validation_string_2
    12 -> R.string.draft_ticket_validation_string_4
    3, 4, 5, 6, 7, 23 -> R.string.draft_ticket_validation_string_5
    else -> throw NoWhenBranchMatchedException()
}
