/*
 * Loads past tickets for sale once, when the model is created, and exposes them as LiveData along
 * with a loading flag and one-shot errors. The fetch runs on the io dispatcher while every
 * LiveData write happens on main. Each listing becomes a composable component, and a click on it
 * dispatches an action that carries the event and this model.
 */
package sale.past

import android.content.Context
import androidx.compose.runtime.remember
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.ResultViewModel
import app.factory.CoroutineDispatchers
import app.sell.ui.EventInfoContent
import app.sell.ui.buildSaleStatusText
import app.support.Event2 as ConsumableEvent
import app.support.EventLiveData
import app.ui.component.Component as BaseComponent
import app.ui.component.ComposableComponent
import viewmodel.BaseViewModel
import com.dallaza.android.core.model.id.ID
import outcome.ListingsPageResult
import home.compose.DispatchAction
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sell.data.repository.RepositoryHolder

class PastEventsForSaleViewModel(
    val context: Context,
    val repositoryHolder: RepositoryHolder,
    val dispatchers: CoroutineDispatchers,
) : BaseViewModel(), ResultViewModel {
  /**
   * Errors are wrapped in consumable events so an observer shows each one only once.
   */
  val errors: MutableLiveData<ConsumableEvent<Throwable>> = MutableLiveData()

  val loading: MutableLiveData<Boolean> = MutableLiveData()

  override fun errors() = errors

  override fun loading() = loading

  val tickets: EventLiveData<List<BaseComponent>> = EventLiveData()

  val eventNames: EventLiveData<Pair<ID, String>> = EventLiveData()

  init {
    // Runs on main because LiveData.value must be set on the main thread.
    viewModelScope.launch(dispatchers.main) {
      loading.value = true
      val result = withContext(dispatchers.io) {
        repositoryHolder.repository.getPastTicketsForSale()
      }
      // On error, loading is cleared, the cause is emitted and no tickets are posted.
      if (result is ListingsPageResult.Error) {
        loading.value = false
        errors.value = ConsumableEvent(result.cause)
        return@launch
      }
      // Any result that is not an Error is treated as Success from here on.
      result as ListingsPageResult.Success
      loading.value = false
      tickets.postEvent(
          result.listings.mapIndexed { _, event ->
            val saleStatusText = buildSaleStatusText(context, event)
            // The key is EVENT_ followed by the event id, so id 42 gives EVENT_42.
            ComposableComponent("EVENT_${event.id}") {
              EventInfoContent(
                  event = event,
                  statusText = saleStatusText,
                  onClick = remember(event, this@PastEventsForSaleViewModel) {
                    DispatchAction(1, event, this@PastEventsForSaleViewModel)
                  },
              )
            }
          }.toMutableList(),
      )
    }
  }
}
