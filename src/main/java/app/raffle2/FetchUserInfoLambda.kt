/*
 * Exposes loading the logged-in user's basic info as one suspend call.
 */
package app.raffle2

import com.dallaza.android.raffle.service.RaffleOperations

/** Wrapper around the user-info fetch */
class FetchUserInfoLambda(private val raffleService: RaffleOperations) {
    suspend fun fetchUserInfo(): Any? = raffleService.getLoggedInUserBasicInfo.load()
}
