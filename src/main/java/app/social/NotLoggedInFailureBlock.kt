/*
 * Returns a failure wrapping a new NotLoggedInException and does nothing else.
 */
package app.social

import com.dallaza.android.core.usecases.login.NotLoggedInException

class NotLoggedInFailureBlock {
    suspend operator fun invoke(): Result<Nothing> {
        return Result.failure(NotLoggedInException())
    }
}
