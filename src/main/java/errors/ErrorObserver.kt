package errors

import androidx.fragment.app.Fragment
import app.support.Event2

/** A page's error event, observed as LiveData: an error not handled yet is shown as a snackbar on [fragment]'s view. */
class ErrorObserver(private val fragment: Fragment, kind: Int) : (Event2<Throwable>) -> Unit {
    override fun invoke(event: Event2<Throwable>) = event.consume { ErrorSnackbars.show(fragment, it) }
}
