package viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The app's common base of its view models (written new: the first commit names it, under many
 * packages, but does not hold it). Its subclasses add their Rx subscriptions to [disposables],
 * which are disposed when the view model is cleared.
 */
abstract class BaseViewModel : ViewModel() {
    val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
