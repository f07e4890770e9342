/*
 * Fetch outcome: Success carries the Draft; Error wraps any Exception, not only
 * DorsaVelApiException.
 */
package app.sell.flow3

import com.dallaza.android.core.model.sell.Draft

sealed class DraftFetchResult {
    data class Success(val draft: Draft) : DraftFetchResult()
    data class Error(val cause: Exception) : DraftFetchResult()
}
