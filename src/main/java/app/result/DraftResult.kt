/*
 * Outcome of loading a draft: the draft, or the thrown error.
 */
package app.result

import com.dallaza.android.core.model.sell.Draft

sealed class DraftResult {
    data class Success(val draft: Draft) : DraftResult()

    data class Error(val e: Throwable) : DraftResult()
}
