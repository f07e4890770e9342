/*
 * Serves two uses, chosen by kind. With kind 0 it takes a worker and its Args, then builds a chain
 * that marks the ticket as opened on the data source's dispatcher and reports failures through
 * BaseComponent. With any other kind it takes an identity activity and a throwable, wraps the
 * throwable in IllegalStateException, and passes it to the activity.
 */
package app.tickets.system

import app.feature.tickets.MarkTicketOpenedContinuation
import app.http.redirect.TicketFileUseCaseWrapper
import com.stripe.android.identity.IdentityActivity
import com.dallaza.android.feature.tickets.data.system.MarkTicketAsOpenedWorker

class MarkTicketAsOpenedHandler(
    private val owner: Any,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val worker = owner as MarkTicketAsOpenedWorker
                val args = p1 as MarkTicketAsOpenedWorker.Args
                val markTicketAsOpened = worker.markTicketAsOpened
                val id = args.id
                val time = args.time
                // This cast requires the worker's markTicketAsOpened to be a
                // TicketFileUseCaseWrapper. Any other implementation throws ClassCastException.
                val dataSource = (markTicketAsOpened as TicketFileUseCaseWrapper).dataSource
                val completable = Ow.k_2.a(
                    dataSource.storage.dispatcher,
                    MarkTicketOpenedContinuation(dataSource, time, id, null),
                )
                val single = Gu.h_2(completable, CloseHandler())
                val logError = BaseComponent(worker.logger)
                // Logs a failure and then maps it to the worker's error result.
                return Lu.k_2(
                    Lu.b_2(single, LoggingErrorConsumer(logError)),
                    EventSelectionHandler(),
                )
            }
            else -> {
                val activity = owner as IdentityActivity
                val error = p1 as Throwable
                // A separate IllegalStateException is created here and again on the next line,
                // each wrapping the same cause.
                kf.e_2.h(activity.r().g, true, null, IllegalStateException(error), 30)
                activity.c(com.stripe.android.identity.d_2.c_2.c_3(IllegalStateException(error)))
                return Unit
            }
        }
    }
}
