/*
 * Holds the payout details state as LiveData: the component list, a loading flag, wrapped errors,
 * and one-shot empty-state and close events. loadBankDetails starts a coroutine in viewModelScope
 * that runs MisaDexDetailsInitCoroutine, and the loadCurrentBankDetails extension fills these
 * fields from bankRepository. errors and loading hand the same LiveData objects to the
 * ResultViewModel contract.
 */
package app.sell.payout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.support.EventLiveData
import viewmodel.BaseViewModel
import app.core.ResultViewModel
import app.support.Event2
import app.factory.CoroutineDispatchers
import app.user.UserRepository as PayoutMethodRemoteSource
import app.ui.component.Component as BaseComponent
import fetch.Fetcher as LogInGuard
import kotlinx.coroutines.launch

class MisaDexDetailsViewModel(
    val bankRepository: PayoutMethodRemoteSource,
    val logInGuard: LogInGuard,
    val dispatchers: CoroutineDispatchers,
) : BaseViewModel(),
    ResultViewModel {

  val itemsLiveData = MutableLiveData<List<BaseComponent>>()
  val emptyStateEvent = EventLiveData<Unit>()
  val closeEvent = EventLiveData<Unit>()
  val loadingLiveData = MutableLiveData<Boolean>()
  val errorLiveData = MutableLiveData<Event2<Throwable>>()

  override fun errors(): MutableLiveData<Event2<Throwable>> =
      errorLiveData

  override fun loading(): MutableLiveData<Boolean> =
      loadingLiveData

  /** Loads the viewer's payout method once they are logged in (MisaDexDetailsInitCoroutine). */
  fun loadBankDetails() {
    // The coroutine is cancelled when the view model is cleared, which stops a load that is still
    // running.
    viewModelScope.launch { MisaDexDetailsInitCoroutine(this@MisaDexDetailsViewModel)(this) }
  }
}
