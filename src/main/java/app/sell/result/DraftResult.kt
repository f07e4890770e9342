package app.sell.result

import com.dallaza.android.core.model.sell.Draft

/**
 * Like DorsaVelResult, but Error accepts any Exception, not only API failures.
 */
sealed class DraftResult {
    data class Success(val draft: Draft) : DraftResult()
    data class Error(val cause: Exception) : DraftResult()
}
