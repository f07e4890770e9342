/*
 * Calls the wrapped callback directly each time run is invoked; run itself never suspends.
 */
package app.sell.ticketdetection

internal class DelayedActionCoroutine(private val action: () -> Unit) {
    suspend fun run() {
        action()
    }
}
