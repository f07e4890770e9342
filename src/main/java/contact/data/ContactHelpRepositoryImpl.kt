/*
 * Loads the business contact details through a single API query and turns them into a
 * BusinessContact wrapped in a Result, so callers handle failure as a value, not as an exception.
 */
package contact.data

import apollo.BusinessQuery
import com.dallaza.android.data.api.DallaZaApi
import contact.BusinessContact

class ContactHelpRepositoryImpl(
    private val dallaZa: DallaZaApi,
) {
    /**
     * runCatching turns both query errors and the missing-data throw below into Result.failure.
     */
    suspend fun getBusiness(): Result<BusinessContact> = runCatching {
        val response = dallaZa.queryOrThrow(BusinessQuery())
        (response.data as BusinessQuery.Data)
            .business?.contact?.let {
                BusinessContact(
                    phone = it.phoneNumber,
                    isLiveChatAvailable = it.isChatSupportAvailable,
                    isPhoneSupportAvailable = it.isPhoneSupportAvailable,
                    isWhatsappSupportAvailable = it.isWhatsappSupportAvailable,
                    hasNativeSpeakingSupportAgents = it.hasNativeSpeakingSupportAgents,
                )
            }
            ?: throw DallaZaApi.DallaZaDataNotPresentError()
    }
}
