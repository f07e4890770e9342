/*
 * Changes the user's country through the API and returns the updated user details as a
 * DetailsState.
 */
package userdetails

import app.event.mapper.toUserDetails
import app.graphql.ChangeUserCountryInput
import app.graphql.CountryCode
import apollo.SetUserCountryMutation
import com.dallaza.android.data.api.DallaZaApi
import outcome.DetailsState

class SetCountryImpl(private val dallaZaApi: DallaZaApi) {

    suspend fun execute(countryCode: String): DetailsState {
        return try {
            // Uses valueOf rather than safeValueOf. Whatever it throws, like a missing viewer or
            // an API failure, is caught as Throwable and returned as DetailsState.Error.
            val input = ChangeUserCountryInput(
                countryCode = CountryCode.valueOf(countryCode)
            )
            DetailsState.Success(dallaZaApi.mutationOrThrow(SetUserCountryMutation(input)).data.changeUserCountry?.viewer?.viewer?.toUserDetails(false)
                ?: throw DallaZaApi.DallaZaDataNotPresentError())
        } catch (e: Throwable) {
            DetailsState.Error(e)
        }
    }
}
