package app.sell.flow3

import com.dallaza.android.core.model.sell.Draft

/**
 * Save failures wrap any Exception, unlike DraftUpdateResult's DorsaVelApiException-only Error.
 */
sealed class DraftSaveResult {
    data class Success(val draft: Draft) : DraftSaveResult()
    data class Error(val cause: Exception) : DraftSaveResult()
}
