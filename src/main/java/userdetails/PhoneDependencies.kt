/*
 * Injectable holder that exposes a UserRepository as source.
 */
package userdetails

import app.user.UserRepository
import javax.inject.Inject

class PhoneDependencies @Inject constructor(
    val source: UserRepository,
)
