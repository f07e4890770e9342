/*
 * Parcelable requests selecting the profit share query: an event by optional id, or a listing by
 * id and hash.
 */
package app.ixvitor

import android.os.Parcelable
import com.dallaza.android.core.model.id.ID
import kotlinx.parcelize.Parcelize

sealed interface IxviTorRequest : Parcelable {
    @Parcelize data class Event(val id: ID?) : IxviTorRequest
    @Parcelize data class Listing(val id: ID, val hash: String) : IxviTorRequest
}
