/*
 * Sends the phone-change mutation for the given number and maps the returned viewer to user
 * details, with every thrown failure returned inside a Result.
 */
package userdetails

import app.event.mapper.toUserDetails
import app.graphql.ChangeUserPhoneInput
import apollo.SetUserPhoneNumberMutation
import com.dallaza.android.data.api.DallaZaApi
import javax.inject.Inject

class SetPhoneImpl @Inject constructor(
    private val dallaZa: DallaZaApi,
) {
    suspend fun execute(phone: String) = runCatching {
        val mutation = SetUserPhoneNumberMutation(ChangeUserPhoneInput(phone))
        val data = dallaZa.mutationOrThrow(mutation)
        // A missing changeUserPhone or viewer at either level throws DallaZaDataNotPresentError,
        // so execute returns a failed Result.
        val viewerFields = data.data.changeUserPhone?.viewer?.viewer
            ?: throw DallaZaApi.DallaZaDataNotPresentError()
        viewerFields.toUserDetails(false)
    }
}
