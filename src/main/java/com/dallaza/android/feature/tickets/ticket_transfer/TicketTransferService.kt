/*
 * Takes a URL from the start intent, runs RedirectLocationCall with the injected
 * HttpClientProvider on the io scheduler, and delivers the result on the main thread. A success
 * goes to TicketTransferAcceptHandler and an error goes to TicketTransferErrorHandler. Each start
 * adds one observer to disposables, and onDestroy disposes all of them.
 */
package com.dallaza.android.feature.tickets.ticket_transfer

import android.content.Intent
import android.os.IBinder
import app.approot.NavActionHandler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.logging.Logger2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver as EventSelectionHandler
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable as CallObservable
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn as ObserveOnObservable
import app.http.redirect.HttpClientProvider
import app.http.redirect.RedirectLocationCall
import io.reactivex.rxjava3.schedulers.Schedulers as RxSchedulers
import ui.transfer.HiltTicketTransferService
import ui.transfer.TicketTransferAcceptHandler
import transfer.TicketTransferErrorAction
import transfer.TicketTransferErrorHandler
import javax.inject.Inject

class TicketTransferService : HiltTicketTransferService() {

    @Inject
    lateinit var helper: Logger2

    @Inject
    lateinit var useCase: HttpClientProvider

    val disposables = CompositeDisposable()

    /**
     * Binding is not supported, so clients can only start this service.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // A null intent or an intent without the "url" extra starts no call.
        intent?.getStringExtra(EXTRA_URL)?.let { url ->
            val single = ObserveOnObservable(
                CallObservable(RedirectLocationCall(useCase, url)).subscribeOn(RxSchedulers.io()),
                MainThreadSchedulers.mainThread(),
            )
            // The observer is also a Disposable, so the same object both receives the result and
            // is tracked for cleanup.
            val token = EventSelectionHandler(
                TicketTransferAcceptHandler(NavActionHandler(this, 1)),
                TicketTransferErrorHandler(TicketTransferErrorAction(this, 0)),
            )
            single.subscribe(token)
            disposables.add(token)
        }
        // The service never stops itself here, so the restart policy comes from super.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes every pending call, so no callback reaches the service after it is
        // destroyed.
        disposables.clear()
    }

    companion object {
        private const val EXTRA_URL = "url"
    }
}
