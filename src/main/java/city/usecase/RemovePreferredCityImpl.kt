package city.usecase

import app.graphql.PreferredCityInput
import apollo.RemovePreferredCityMutation
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi

/**
 * Sends a mutation that removes a preferred city by ID, with the same result handling as adding
 * one.
 */
class RemovePreferredCityImpl(
    private val dallaZaApi: DallaZaApi
) {
    suspend fun execute(id: ID): Result<Unit> {
        return try {
            val mutation = RemovePreferredCityMutation(
                PreferredCityInput = PreferredCityInput(id)
            )

            val response = dallaZaApi.mutationOrThrow(mutation)

            // If the response has several user errors, only the first one's message reaches the
            // caller; an empty error list counts as success.
            val userErrors = (response.data as RemovePreferredCityMutation.Data)
                .removePreferredCity.errors.firstOrNull()

            if (userErrors != null) {
                Result.failure(Exception(userErrors.message))
            } else {
                Result.success(Unit)
            }
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }
}
