/*
 * Models a ticket provider as an id, a name and a tag, keeping the tag both as the raw string and
 * as a typed value, and makes the whole model Parcelable so it can travel in Android bundles.
 */
package app.money.util

import android.os.Parcelable
import com.dallaza.android.core.model.id.ID
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketProvider(
    val id: ID,
    val name: String,
    val rawTag: String,
    val tag: ProviderTag,
) : Parcelable {

    /**
     * Being sealed, a `when` over these tags that covers each object plus Unknown needs no else
     * branch.
     */
    sealed class ProviderTag : Parcelable {

        @Parcelize
        data object Prinotro : ProviderTag()

        @Parcelize
        data object Tickets25 : ProviderTag()

        @Parcelize
        data object Tiibbaa : ProviderTag()

        @Parcelize
        data object Weeztix : ProviderTag()

        @Parcelize
        data object Eventix : ProviderTag()

        @Parcelize
        data object Paylogic : ProviderTag()

        @Parcelize
        data object ShowsHappening : ProviderTag()

        @Parcelize
        data object YourTicketProvider : ProviderTag()

        // Tag value that does not match any of the known providers
        @Parcelize
        data class Unknown(val rawValue: String) : ProviderTag()
    }
}
