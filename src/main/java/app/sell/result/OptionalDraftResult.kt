/*
 * Draft outcome where Success may hold an absent Draft through Apollo Optional, or an Exception.
 */
package app.sell.result

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.sell.Draft

sealed class OptionalDraftResult {
    data class Success(val draft: Optional<Draft>) : OptionalDraftResult()
    data class Error(val cause: Exception) : OptionalDraftResult()
}
