package userdetails

import app.event.mapper.IdentityFieldMapper
import app.graphql.CountryCode
import app.graphql.RequiredGalsaVikAccountFieldsInput
import apollo.RequiredGalsaVikAccountFieldsQuery
import com.dallaza.android.data.api.DallaZaApi
import outcome.CountryCodeData
import outcome.FieldsResult
import outcome.FieldsResult.FieldsResultError
import outcome.FieldsResult.FieldsResultSuccess
import outcome.FieldsResult.FieldsUnavailableError

class RequiredGalsaVikAccountFieldsImpl(private val dallaZa: DallaZaApi) {
    suspend fun execute(countryCode: String): FieldsResult {
        try {
            val input = RequiredGalsaVikAccountFieldsInput(CountryCode.safeValueOf(countryCode))
            val query = RequiredGalsaVikAccountFieldsQuery(input)
            val result = dallaZa.queryOrThrow(query).data.requiredGalsaVikAccountFields
            // Only the first server error is reported. When there is one, the returned fields are
            // ignored.
            val errorMessage = result.errors.firstOrNull()

            return if (errorMessage != null) {
                FieldsUnavailableError(errorMessage.message)
            } else {
                // Fields are sorted by their order value before being returned.
                return FieldsResultSuccess(getData(result.fields).sortedWith(
                    GalsaVikFieldComparator()
                ))
            }
        } catch (e: Exception) {
            // Exceptions from the code conversion or the query become FieldsResultError.
            return FieldsResultError(e)
        }
    }

    /**
     * One CountryCodeData per query field, in query order.
     */
    private fun getData(fields: List<RequiredGalsaVikAccountFieldsQuery.Field>): List<CountryCodeData> {
        return fields.map {
            IdentityFieldMapper.toIdentityField(it.identityField)
        }
    }
}
