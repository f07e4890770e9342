package app.dialog

import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app-wide channel on which dialogs and screens opened for a result (login, terms and privacy,
 * pickers) post what the user chose. Each event carries the tag of the dialog that sent it.
 */
@Singleton
class DialogEventBus @Inject constructor() {

    val events: PublishRelay<DialogEvent> = PublishRelay.create()

    /** The events posted under [tag] from now on. */
    fun observe(tag: String): Observable<DialogEvent> = events.filter { it.tag == tag }
}
