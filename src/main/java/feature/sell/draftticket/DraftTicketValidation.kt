package feature.sell.draftticket

import androidx.annotation.StringRes
import com.dallaza.android.core.model.sell.Draft.DraftTicket
import com.dallaza.android.core.model.sell.Draft.DraftTicket.DraftTicketError

/**
 * A null list counts the same as an empty one; both ticket and file errors must be absent.
 */
fun hasNoErrors(draftTicket: DraftTicket) = draftTicket.errors.isNullOrEmpty() && draftTicket.fileErrors.isNullOrEmpty()

// Message resource per error type, keyed by the error type's ordinal.
@StringRes
fun getErrorMessageRes(error: DraftTicketError?): Int = when (error?.errorType?.ordinal) {
    // A null error or null errorType gets the shared default message; ordinals above 23 throw.
    null, 0, 1, 2, 8, 13, 19, 22 -> 2132017723
    17 -> 2132017719
    18 -> 2132017724
    20 -> 2132017726
    9, 21 -> 2132017727
    10 -> 2132017725
    11 -> 2132017720
    15 -> 2132017721
    14, 16 -> 2132017720
    12 -> 2132017722
    3, 4, 5, 6, 7, 23 -> 2132017723
    else -> throw NoWhenBranchMatchedException()
}
