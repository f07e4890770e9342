package soldnotification

import apollo.GetSoldListingAdditionalInfoQuery
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query

/** What the sold page adds to the push message: whether the seller is escrowed and the listing is sold by transfer. */
class SoldNotificationInfo(private val api: DallaZaApi) {

    data class Info(val userIsEscrowed: Boolean, val hasTicketTransfer: Boolean)

    sealed interface Result {
        data class Success(val info: Info) : Result
        data class Error(val error: Exception) : Result
    }

    suspend fun execute(listingId: String, listingHash: String): Result = try {
        val data = api.query(GetSoldListingAdditionalInfoQuery(ID(listingId), listingHash)).data
        val listing = data.listing ?: throw DallaZaApi.DallaZaDataNotPresentError()
        Result.Success(Info(data.viewer?.isEscrowed == true, listing.hasTicketTransfer))
    } catch (exception: Exception) {
        Result.Error(exception)
    }
}
