package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The context of a model's own long-lived scope: background work, where one failed child does not end the others. */
object ContextProvider {
    fun defaultContext(): CoroutineContext = SupervisorJob() + Dispatchers.Default
}
