/*
 * A Draft is held as either NewDraft or ActiveDraft; Error holds any Exception instead.
 */
package app.sell.flow3

import com.dallaza.android.core.model.sell.Draft

sealed class DraftState2 {
    data class NewDraft(val draft: Draft) : DraftState2()
    data class ActiveDraft(val draft: Draft) : DraftState2()
    data class Error(val cause: Exception) : DraftState2()
}
