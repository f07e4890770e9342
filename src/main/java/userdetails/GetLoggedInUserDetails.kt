/*
 * Returns cached user details from the store, or fetches them from the repository; a fetch writes
 * the details into the store only on Success and returns every result unchanged.
 */
package userdetails

import app.user.UserRepository
import app.userdetails.UserDetailsStore
import com.dallaza.android.core.model.UserDetails
import outcome.DetailsResult

class GetLoggedInUserDetails(val api: UserRepository, val userStore: UserDetailsStore) {

    fun getCachedUserDetails(): UserDetails? = userStore.get()

    suspend fun fetchRemoteUserDetails(): DetailsResult {
        val userResult = api.getUser()
        if (userResult is DetailsResult.Success) {
            userStore.accept(userResult.userDetails)
        }
        return userResult
    }
}
