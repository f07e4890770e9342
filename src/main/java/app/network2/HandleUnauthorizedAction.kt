/*
 * Wraps a Deferred so invoking the action awaits its value.
 */
package app.network2

import kotlinx.coroutines.Deferred

class HandleUnauthorizedAction<T>(
    private val deferred: Deferred<T>,
) {
    suspend operator fun invoke() = deferred.await()
}
