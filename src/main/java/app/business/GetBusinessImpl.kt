/*
 * Fetches a Business2 result by delegating straight to ContactHelpRepository.getBusiness().
 */
package app.business

import contact.data.ContactHelpRepository

class GetBusinessImpl(
    private val api: ContactHelpRepository,
) {

    suspend fun execute(): Result<Business2> {
        return api.getBusiness()
    }
}
