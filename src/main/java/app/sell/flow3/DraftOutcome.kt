/*
 * Holds either a Draft on Success or any Exception on Error.
 */
package app.sell.flow3

import com.dallaza.android.core.model.sell.Draft

sealed class DraftOutcome {
    data class Success(val draft: Draft) : DraftOutcome()
    data class Error(val cause: Exception) : DraftOutcome()
}
