/*
 * Fetches the identity fields a GalsaVik account needs for a country and maps the response to a
 * FieldsResult. A server error list wins over any fields returned with it. An empty error list
 * yields Success with the mapped fields. Any exception thrown while building the input, querying
 * or mapping becomes FieldsResult.Error.
 */
package userdetails

import app.event.mapper.toIdentityField
import app.graphql.CountryCode
import app.graphql.RequiredGalsaVikAccountFieldsInput
import apollo.RequiredGalsaVikAccountFieldsQuery
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import outcome.CountryCodeData
import outcome.FieldsResult
import outcome.FieldsResult.Error as FieldsResultError
import outcome.FieldsResult.Success as FieldsResultSuccess
import outcome.FieldsResult.FieldsUnavailableError

class RequiredGalsaVikAccountFieldsImpl(private val dallaZa: DallaZaApi) {
    suspend fun execute(countryCode: String): FieldsResult {
        try {
            val input = RequiredGalsaVikAccountFieldsInput(CountryCode.safeValueOf(countryCode))
            val query = RequiredGalsaVikAccountFieldsQuery(input)
            val result = dallaZa.query(query).data.requiredGalsaVikAccountFields
            // Only the first error's message is reported; any later errors are ignored.
            val errorMessage = result.errors.firstOrNull()

            return if (errorMessage != null) {
                FieldsUnavailableError(errorMessage.message)
            } else {
                // Fields keep the order the server sends them in (the schema gives no order value).
                return FieldsResultSuccess(getData(result.identityFields))
            }
        } catch (e: Exception) {
            return FieldsResultError(e)
        }
    }

    /**
     * Maps each server field one-to-one through toIdentityField, so the result has the same size
     * and order as the input.
     */
    private fun getData(fields: List<RequiredGalsaVikAccountFieldsQuery.IdentityField>): List<CountryCodeData> {
        return fields.map {
            it.identityField.toIdentityField()
        }
    }
}
