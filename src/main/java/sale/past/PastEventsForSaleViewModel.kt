package sale.past

import android.content.Context
import androidx.compose.runtime.remember
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.ResultViewModel
import app.event.card.EventCard
import app.event.card.EventDates
import app.event.card.EventImage
import app.event.card.EventLocation
import app.event.card.TicketAvailability
import app.factory.CoroutineDispatchers
import app.sell.ui.SaleStatusTextFactory
import app.support.ConsumableEvent
import app.support.EventLiveData
import app.ui.component.BaseComponent
import app.ui.component.ComposableComponent
import viewmodel.BaseViewModel
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.usecases.user.GetTicketsForSale
import home.compose.DispatchAction
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sell.data.repository.RepositoryHolder

class PastEventsForSaleViewModel(
    val context: Context,
    val repositoryHolder: RepositoryHolder,
    val dispatchers: CoroutineDispatchers,
) : BaseViewModel(), ResultViewModel {
  override val errors: MutableLiveData<ConsumableEvent<Throwable>> = MutableLiveData()

  override val loading: MutableLiveData<Boolean> = MutableLiveData()

  val tickets: EventLiveData<List<BaseComponent>> = EventLiveData()

  val eventNames: EventLiveData<Pair<ID, String>> = EventLiveData()

  /**
   * The load starts once per ViewModel instance, so a configuration change reuses the result
   * instead of fetching again.
   */
  init {
    // This runs on the main dispatcher because LiveData.value may only be set from the main
    // thread.
    viewModelScope.launch(dispatchers.main) {
      loading.value = true
      // The repository call runs on the io dispatcher so the main thread is never blocked.
      val result = withContext(dispatchers.io) {
        repositoryHolder.repository.getTicketsForSale()
      }
      // On error the spinner is cleared, the error is published and the coroutine returns, so
      // tickets are never emitted.
      if (result is GetTicketsForSale.Result.Error) {
        loading.value = false
        errors.value = ConsumableEvent(result.exception)
        return@launch
      }
      // Any result that isn't an Error is assumed to be a Success. Another result type would throw
      // here.
      result as GetTicketsForSale.Result.Success
      loading.value = false
      tickets.postEvent(
          result.events.mapIndexed { _, event ->
            val saleStatusText = SaleStatusTextFactory.buildStatusMessage(context, event.isCanceled, event.ticketSalesOpen, event.ticketSalesPending)
            // The key is built from the event id, so two events with the same id would share a
            // key.
            ComposableComponent("EVENT_${event.id}") {
              val dates = event.dates
              // Every card is shown as sold out, whatever the event data says.
              EventCard(
                  name = event.name,
                  dates = EventDates.Dates(dates.startDate, dates.endDate, dates.isStartTimeUnknown),
                  location = EventLocation.StatusOnly(saleStatusText),
                  image = EventImage.Url(event.imageUrl),
                  availability = TicketAvailability.SoldOut,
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
