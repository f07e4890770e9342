/*
 * Draft result whose Error wraps any Exception, as DraftFetchResult and DraftOutcome do.
 */
package app.sell.flow3

import com.dallaza.android.core.model.sell.Draft

sealed class DraftResult {
    data class Success(val draft: Draft) : DraftResult()
    data class Error(val cause: Exception) : DraftResult()
}
