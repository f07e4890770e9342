/*
 * Passes every throwable it receives to the logger's reportException.
 */
package app.tickets.system

import app.logging.Logger2

class BaseComponent(
    private val logger: Logger2,
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        logger.reportException(it)
    }
}
