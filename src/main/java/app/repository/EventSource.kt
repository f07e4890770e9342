package app.repository

import app.user.UserRepository
import outcome.GalsaVikResult

/**
 * The seller's address line, one of the sell flow's progress steps (DorsaVelProgressModel). The
 * address stands among the seller identity account's fields: the first field named as an address
 * that holds a value. Null when the account, such a field or its value is missing; a failed fetch
 * throws its cause.
 */
class EventSource(private val userRepository: UserRepository) {

    suspend fun getAddressLine(): String? =
        when (val result = userRepository.getUserGalsaVikAccount()) {
            is GalsaVikResult.Success -> result.galsaVikAccount?.identityFields
                ?.firstOrNull { it.name.contains("address", ignoreCase = true) && !it.value.isNullOrBlank() }
                ?.value
            is GalsaVikResult.Error -> throw result.cause
        }
}
