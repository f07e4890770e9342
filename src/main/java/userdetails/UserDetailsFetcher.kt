/*
 * Supplies basic user info by delegating load to the repository.
 */
package userdetails

import app.user.UserRepository
import outcome.UserInfoSource

class UserDetailsFetcher(val api: UserRepository) : UserInfoSource {
    override suspend fun load() = api.getBasicUserInfo()
}
