/*
 * Saves a GalsaVik account's identity field values for a country. execute builds and sends the
 * mutation, and getResult reads the returned error list into an ApiResult.
 */
package userdetails

import app.graphql.CountryCode
import app.graphql.IdentityFieldInput
import app.graphql.SaveGalsaVikAccountInput
import apollo.SaveGalsaVikAccountMutation
import com.dallaza.android.data.api.DallaZaApi
import outcome.ApiResult
import outcome.ApiResult.FieldsError as ApiFieldsError
import outcome.ApiResult.ApiError as ApiResultError
import outcome.ApiResult.ApiResultIdle
import outcome.CountryCodeData
import outcome.FieldError

class SaveGalsaVikAccountImpl(private val dallaZa: DallaZaApi) {
    suspend fun execute(countryCode: String, fields: List<CountryCodeData>): ApiResult {
        return try {
            // A field with a null value is sent as an empty string, so every field in the list
            // reaches the server.
            val input = SaveGalsaVikAccountInput(
                CountryCode.safeValueOf(countryCode), fields.map { IdentityFieldInput(it.name, it.value ?: "") })

            return getResult(dallaZa.mutationOrThrow(SaveGalsaVikAccountMutation(input)).data.saveGalsaVikAccount.errors)
        } catch (e: Exception) {
            ApiResultError(e)
        }
    }

    private fun getResult(errors: List<SaveGalsaVikAccountMutation.Error>): ApiResult {
        // No errors means the save went through, reported as ApiResultIdle; any thrown exception
        // is handled in execute instead.
        if (errors.isEmpty()) {
            return ApiResultIdle
        } else {
            // Each server error becomes a FieldError, and a missing field name turns into an empty
            // string; for example, two errors yield a two-item list.
            return ApiFieldsError(ArrayList(errors.map { FieldError(it.field.orEmpty(), it.code, it.message) }))
        }
    }
}
