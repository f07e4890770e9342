/*
 * Wraps a success callback as a coroutine body for launch; it runs onSuccess once and ignores the
 * scope.
 */
package app.signin

import kotlinx.coroutines.CoroutineScope

internal class SignInDoneCoroutine(private val onSuccess: () -> Unit) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onSuccess()
    }
}
