/*
 * Models a draft file's status as loading, empty, done, an error holding a string resource id, or
 * an attachment with a for-sale flag.
 */
package app.ui.actions2

import androidx.annotation.StringRes

sealed class DraftFileState {
    object Loading : DraftFileState()
    object Empty : DraftFileState()
    data class Error(@param:StringRes val error: Int) : DraftFileState()
    object Done : DraftFileState()
    data class Attachment(val forSale: Boolean) : DraftFileState()
}
