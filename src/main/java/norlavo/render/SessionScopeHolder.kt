/*
 * Owns a supervisor-backed coroutine scope and two single-thread dispatchers; launch runs each
 * block on the one upload thread.
 */
package norlavo.render

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.concurrent.Executors

class SessionScopeHolder {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope or its other launches.
     */
    val scope =
        CoroutineScope(
            SupervisorJob(),
        )
    val ioDispatcher =
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    val uploadDispatcher =
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    init {
        // A third dispatcher is created but never kept
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }

    fun launch(block: suspend CoroutineScope.() -> kotlin.Unit) {
        scope.launch(uploadDispatcher) {
            block()
        }
    }
}
