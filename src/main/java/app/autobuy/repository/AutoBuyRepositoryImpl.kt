/*
 * Wraps the DallaZaApi GraphQL client to read and change a viewer's auto-buys and Stripe payment
 * methods, mapping responses into app.payment.setup models. Per-event data goes from
 * fetchEventAutoBuyData into a replaying shared flow handed out by observeListingPrice. The
 * fetches, jobs and lastFetchTimes maps, all keyed by the event ID's raw string, hold that flow,
 * its latest fetch and the time of its last success. After success, the mutations that add,
 * change, create or cancel an auto-buy call invalidate, which cancels any running fetch, clears
 * the throttle and launches a new fetch into the same flow. Every public suspend method catches
 * exceptions and returns them as Result.failure instead of throwing.
 */
package app.autobuy.repository

import app.event.mapper.MoneyMapper
import app.event.mapper.toAutoBuy
import app.event.mapper.toCallToAction
import app.event.mapper.toTallaLorInfo
import app.event.mapper.toPaymentMethod
import app.graphql.AddAutoBuyToCartInput
import app.graphql.ChangeAutoBuyInput
import app.graphql.CreateAutoBuyInput
import app.graphql.PaymentMethodType2 as PaymentMethodType
import app.graphql.PaymentPlatformName
import app.payment.setup.AutoBuy
import app.payment.setup.AutoBuyConfiguration
import app.payment.setup.AutoBuyEligibility
import app.payment.setup.AutoBuyPaymentMethod
import app.payment.setup.AutoBuyPaymentMethodOption
import app.payment.setup.AutoBuyStatus
import app.payment.setup.EventAutoBuyData
import app.payment.setup.SavedPaymentMethod
import app.payment.setup.StripeSetupData
import app.pricing.PricingRepository
import apollo.AddAutoBuyToCartMutation
import apollo.CancelAutoBuyMutation
import apollo.ChangeAutoBuyMutation
import apollo.ConfirmStripePaymentMethodSetupMutation
import apollo.CreateAutoBuyMutation
import apollo.GetEventAutoBuyDataQuery
import apollo.GetEventTypeAutoBuyMaxPriceQuery
import apollo.GetViewerAutoBuysQuery
import apollo.GetViewerSavedPaymentMethodsQuery
import apollo.PrepareStripePaymentMethodSetupMutation
import apollo.RemoveSavedPaymentMethodMutation
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Fetches run in the repository's own scope, so they are not tied to any caller's coroutine and
 * keep running after the caller of observeListingPrice returns.
 */
class AutoBuyRepositoryImpl(private val api: DallaZaApi) : PricingRepository {
  
  /**
   * SupervisorJob keeps one failed fetch from cancelling the scope and, with it, the fetches of
   * other events; the IO dispatcher suits the blocking-style network calls.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
  /**
   * One flow per event, created on first observe and then kept for the life of the repository;
   * replay = 1 gives each new collector the latest emitted data at once.
   */
  private val fetches = ConcurrentHashMap<String, MutableSharedFlow<EventAutoBuyData>>()
  /**
   * Holds the most recently launched fetch per event; a job that finished successfully stays in
   * the map but reports isActive false.
   */
  private val jobs = ConcurrentHashMap<String, Job>()
  /**
   * Wall-clock milliseconds of the last successful emit per event; the entry is removed on failure
   * or invalidation so the next request fetches at once.
   */
  private val lastFetchTimes = ConcurrentHashMap<String, Long>()
  
  /**
   * Throws instead of returning Result, so errors surface in startFetchIfNeeded's catch. A missing
   * node, or a node that is not an Event, throws DallaZaDataNotPresentError.
   */
  private suspend fun fetchEventAutoBuyData(eventId: ID): EventAutoBuyData {
    val query = api.query(GetEventAutoBuyDataQuery(id = eventId))
    val node = query.data.node?.onEvent ?: throw DallaZaApi.DallaZaDataNotPresentError()
    
    // A null connection or null edges give an empty list instead of failing.
    val autoBuys = node.autoBuysForViewer?.edges?.map { edge ->
      edge.node.autoBuy.toAutoBuy()
    } ?: emptyList()
    
    // Entrance types without an auto-buy configuration are dropped, so configurations can be
    // shorter than the edge list or empty.
    val configurations = node.autoBuyEntranceTypes?.edges?.mapNotNull { edge ->
      val entranceType = edge.node
      val configFragment = entranceType.autoBuyConfiguration?.autoBuyConfiguration
      
      if (configFragment == null) {
        return@mapNotNull null
      }
      
      AutoBuyConfiguration(
        eventTypeId = entranceType.id,
        eventTypeName = entranceType.title,
        maximumAmountOfTickets = configFragment.maximumAmountOfTickets,
        maximumPrice = MoneyMapper.toMoney(configFragment.maximumPrice.money),
        minimumPrice = MoneyMapper.toMoney(configFragment.minimumPrice.money),
        rules = configFragment.rules,
        serviceFeeInformation = configFragment.serviceFeeInformation,
        waitingListCount = entranceType.autoBuyCount,
        startDate = entranceType.startDate,
        paymentMethods = configFragment.paymentMethods.map { pm ->
          val pmType = when (pm.name) {
            // Any payment method name other than credit card and prepayment maps to UNKNOWN
            // instead of failing the whole fetch.
            PaymentMethodType.CREDIT_CARD -> AutoBuyPaymentMethod.CREDIT_CARD
            PaymentMethodType.PREPAYMENT -> AutoBuyPaymentMethod.PREPAYMENT
            else -> AutoBuyPaymentMethod.UNKNOWN
          }
          AutoBuyPaymentMethodOption(
            name = pmType,
            title = pm.title,
            description = pm.description
          )
        }
      )
    } ?: emptyList()
    
    // Eligibility comes from the query root, not from the event node, so it describes the viewer
    // rather than the event.
    val eligibilityData = query.data.viewerAutoBuyEligibility
    val eligibility = AutoBuyEligibility(
      isEligible = eligibilityData.isEligible,
      notices = eligibilityData.notices.map { notice ->
        AutoBuyEligibility.Notice(
          heading = notice.notice.heading,
          text = notice.notice.text,
          callToActions = notice.notice.callToActions.mapTo(ArrayList()) { cta ->
            cta.callToAction.toCallToAction()
          }
        )
      }
    )
    
    return EventAutoBuyData(
      eventId = node.id,
      autoBuyEnabled = node.autoBuyEnabled,
      autoBuys = autoBuys,
      configurations = configurations,
      eligibility = eligibility
    )
  }
  
  /**
   * Succeeds only when the response has no errors and success is true; with errors the first
   * message is reported, and a false flag without errors fails with a generic message.
   */
  override suspend fun confirmStripePaymentMethod(
    currency: Currency,
    clientSecret: String
  ): Result<Unit> {
    return try {
      val result = api.mutationOrThrow(
        ConfirmStripePaymentMethodSetupMutation(currency, clientSecret)
      )
      
      val response = result.data.confirmStripePaymentMethodSetup
      
      if (response.errors.isNotEmpty()) {
        Result.failure(Exception(response.errors.first().message))
      } else if (response.success) {
        Result.success(Unit)
      } else {
        Result.failure(Exception("Payment method setup confirmation failed"))
      }
    } catch (e: Exception) {
      Result.failure(e)
    }
  }
  
  /**
   * computeIfAbsent gives every caller for the same event the same flow; each call may launch a
   * fetch, subject to startFetchIfNeeded's checks, and collectors first receive the replayed
   * value, if any.
   */
  override fun observeListingPrice(eventId: ID): MutableSharedFlow<EventAutoBuyData> {
    val state = fetches.computeIfAbsent(eventId.raw) { MutableSharedFlow<EventAutoBuyData>(replay = 1) }
    startFetchIfNeeded(eventId, state)
    return state
  }
  
  /**
   * Requests up to 99 auto-buys and pairs each kept one with its event's info; a null viewer gives
   * an empty list.
   */
  override suspend fun getSavedState(): Result<List<Pair<AutoBuy, TallaLorInfo>>> {
    return try {
      val query = api.query(GetViewerAutoBuysQuery(first = 99))
      val viewer = query.data.viewer ?: return Result.success(emptyList())
      
      val result = viewer.autoBuys.edges.mapNotNull { edge ->
        val node = edge.node
        val autoBuy = node.autoBuy.toAutoBuy()
        
        // Only ACTIVE and PARTIALLY_FULFILLED auto-buys are kept. Identity comparison works
        // because enum constants are singletons.
        if (autoBuy.status !== AutoBuyStatus.ACTIVE &&
          autoBuy.status !== AutoBuyStatus.PARTIALLY_FULFILLED) {
          return@mapNotNull null
        }
        
        val tallaLorInfo = node.event.tallaLorInfo.toTallaLorInfo()
        Pair(autoBuy, tallaLorInfo)
      }
      
      Result.success(result)
    } catch (e: Exception) {
      Result.failure(e)
    }
  }
  
  /**
   * Lists the viewer's saved Stripe payment methods for the given currency, with the boolean query
   * argument fixed to true; a null viewer yields an empty list.
   */
  override suspend fun getMinimumPrice(currency: Currency): Result<List<SavedPaymentMethod>> {
    return try {
      val query = api.query(
        GetViewerSavedPaymentMethodsQuery(
          Optional.Present(PaymentPlatformName.STRIPE),
          Optional.Present(true),
          Optional.Present(currency),
        )
      )
      
      val viewer = query.data.viewer ?: return Result.success(emptyList())
      
      val methods = viewer.savedPaymentMethods.map { savedMethod ->
        savedMethod.savedPaymentMethodFields.toPaymentMethod()
      }
      
      Result.success(methods)
    } catch (e: Exception) {
      Result.failure(e)
    }
  }
  
  /**
   * Changes the existing auto-buy identified by autoBuyId; eventId only selects which cached flow
   * to refresh after success.
   */
  override suspend fun submitListing(
    eventId: ID,
    autoBuyId: ID,
    amount: Int,
    allowPartial: Boolean,
    price: Money,
    expiresBeforeEventInSeconds: Int
  ): Result<Unit> {
    return try {
      val input = ChangeAutoBuyInput(
        amount = Optional.Present(amount),
        buyAtOnce = Optional.Present(
          if (amount <= 1) false else allowPartial
        ),
        expireSecondsBeforeStart = Optional.Present(
          expiresBeforeEventInSeconds
        ),
        maximumPricePerTicket = Optional.Present(
          MoneyMapper.toMoneyInput(price)
        )
      )
      
      val query = api.mutationOrThrow(
        ChangeAutoBuyMutation(
          id = autoBuyId,
          input = input
        )
      )
      
      // A null error list or null entries are tolerated here; only the first error's message is
      // reported.
      val errors = query.data.changeAutoBuy.errors.orEmpty().filterNotNull()
      if (errors.isNotEmpty()) {
        return Result.failure(Exception(errors.first().autoBuyError.message))
      }

      // Invalidate cache to refetch updated data
      invalidate(eventId)
      return Result.success(Unit)
    } catch (e: Exception) {
      Result.failure(e)
    }
  }
  
  /**
   * Cancels autoBuyId, then refreshes the cached flow keyed by listingId. Only an ID that was
   * passed to observeListingPrice refreshes anything; any other key makes invalidate return
   * without effect.
   */
  override suspend fun removeListing(listingId: ID, autoBuyId: ID): Result<Unit> {
    return try {
      val query = api.mutationOrThrow(CancelAutoBuyMutation(id = autoBuyId))
      val errors = query.data.cancelAutoBuy.errors
      if (errors.isNotEmpty()) {
        return Result.failure(Exception(errors.first().autoBuyError.message))
      }
      // Invalidate cache to refetch updated data
      invalidate(listingId)
      Result.success(Unit)
    } catch (e: Exception) {
      Result.failure(e)
    }
  }
  
  /**
   * Starts a Stripe setup. Any response error fails with the first message; otherwise
   * clientSecret, setupIntentId and the Stripe platform's publishable key go into StripeSetupData.
   */
  override suspend fun getSuggestedPrice(currency: Currency): Result<StripeSetupData> {
    return try {
      val result = api.mutationOrThrow(
        PrepareStripePaymentMethodSetupMutation(currency)
      )
      
      val response = result.data.prepareStripePaymentMethodSetup
      
      if (response.errors.isNotEmpty()) {
        return Result.failure(Exception(response.errors.first()?.message))
      }
      
      // Each required field of the setup response is checked in turn. The first missing one fails
      // the call with DallaZaDataNotPresentError.
      val clientSecret = response.clientSecret
        ?: return Result.failure(DallaZaApi.DallaZaDataNotPresentError())
      
      val setupIntentId = response.setupIntentId
        ?: return Result.failure(DallaZaApi.DallaZaDataNotPresentError())
      
      val paymentPlatform = response.paymentPlatform
        ?: return Result.failure(DallaZaApi.DallaZaDataNotPresentError())
      
      val stripePlatform = paymentPlatform.onStripePaymentPlatform
        ?: return Result.failure(DallaZaApi.DallaZaDataNotPresentError())
      
      val setupData = StripeSetupData(
        clientSecret = clientSecret,
        setupIntentId = setupIntentId,
        publishableKey = stripePlatform.publishableKey
      )
      
      Result.success(setupData)
    } catch (e: Exception) {
      Result.failure(e)
    }
  }
  
  /**
   * Adds an auto-buy for entranceTypeId to the cart. It uses the same buyAtOnce rule as
   * submitListing, written here as amount > 1.
   */
  override suspend fun updateListing(
    eventId: ID,
    entranceTypeId: ID,
    amount: Int,
    allowPartial: Boolean,
    price: Money,
    expiresBeforeEventInSeconds: Int
  ): Result<Unit> {
    return try {
      val input = AddAutoBuyToCartInput(
        amount = amount,
        buyAtOnce = Optional.Present(
          if (amount > 1) allowPartial else false
        ),
        eventTypeId = entranceTypeId,
        expireSecondsBeforeStart = expiresBeforeEventInSeconds,
        maximumPricePerTicket = MoneyMapper.toMoneyInput(price)
      )
      
      val mutation = api.mutationOrThrow(AddAutoBuyToCartMutation(input = input))
      val response = mutation.data.addAutoBuyToCart
      
      val errors = response.errors
      if (errors.isNotEmpty()) {
        return Result.failure(Exception(errors.first().autoBuyError.message))
      }
      
      invalidate(eventId)
      Result.success(Unit)
    } catch (e: Exception) {
      Result.failure(e)
    }
  }
  
  /**
   * Removes the viewer's saved Stripe payment method for the currency and ignores the response
   * data, so only a thrown error yields a failure.
   */
  override suspend fun getOrganizerPrice(currency: Currency): Result<Unit> {
    return try {
      api.mutationOrThrow(
        RemoveSavedPaymentMethodMutation(
          currency,
          PaymentPlatformName.STRIPE,
          true,
        )
      )
      Result.success(Unit)
    } catch (e: Exception) {
      Result.failure(e)
    }
  }
  
  /**
   * Builds the same input as updateListing but creates the auto-buy directly. The error case
   * throws inside the try, so the catch below turns it into Result.failure.
   */
  override suspend fun createAutoBuy(
    eventId: ID,
    entranceTypeId: ID,
    amount: Int,
    allowPartial: Boolean,
    price: Money,
    expiresBeforeEventInSeconds: Int
  ): Result<Unit> {
    return try {
      val input = CreateAutoBuyInput(
        amount = amount,
        buyAtOnce = Optional.Present(
          if (amount > 1) allowPartial else false
        ),
        eventTypeId = entranceTypeId,
        expireSecondsBeforeStart = expiresBeforeEventInSeconds,
        maximumPricePerTicket = MoneyMapper.toMoneyInput(price)
      )
      
      val mutation = api.mutationOrThrow(CreateAutoBuyMutation(input = input))
      val response = mutation.data.createAutoBuy
      
      val errors = response.errors
      if (errors.isNotEmpty()) {
        throw Exception(errors.first().autoBuyError.message)
      }
      
      invalidate(eventId)
      Result.success(Unit)
    } catch (e: Exception) {
      Result.failure(e)
    }
  }
  
  /**
   * Reads the event type's auto-buy maximum price, with the server asked to express it in the
   * given currency.
   */
  override suspend fun fetchOrganizerPrice(eventTypeId: ID, currency: Currency): Result<Money> {
    return try {
      val query = api.query(
        GetEventTypeAutoBuyMaxPriceQuery(
          id = eventTypeId,
          toCurrency = Optional.Present(currency)
        )
      )
      
      // A null at any level of the path, including a non-EventType node, fails with
      // DallaZaDataNotPresentError.
      val maxPrice = query.data.node?.onEventType?.autoBuyConfiguration?.maximumPrice?.money
        ?: return Result.failure(DallaZaApi.DallaZaDataNotPresentError())
      
      Result.success(MoneyMapper.toMoney(maxPrice))
    } catch (e: Exception) {
      Result.failure(e)
    }
  }
  
  /**
   * An event that was never observed has no flow, so nothing is refreshed. Otherwise the running
   * fetch is cancelled and the timestamp cleared, so startFetchIfNeeded passes both of its checks
   * and launches at once.
   */
  private fun invalidate(listingId: ID) {
    val state = fetches[listingId.raw] ?: return
    val existingJob = jobs.remove(listingId.raw)
    existingJob?.cancel()
    lastFetchTimes.remove(listingId.raw)
    startFetchIfNeeded(listingId, state)
  }
  
  // Skips the fetch while one is running or when the last one succeeded less than 30 seconds ago.
  private fun startFetchIfNeeded(listingId: ID, state: MutableSharedFlow<EventAutoBuyData>) {
    val existingJob = jobs[listingId.raw]
    if (existingJob?.isActive == true) {
      return
    }
    
    val lastFetchTime = lastFetchTimes[listingId.raw]
    // Example: a last success at 10 000 ms with now at 35 000 ms gives 25 000, which is below 30
    // 000, so the call returns; at 40 000 ms a fetch starts.
    val now = System.currentTimeMillis()
    if (lastFetchTime != null && (now - lastFetchTime) < 30_000) {
      return
    }
    
    // The job is stored as soon as it is launched, so calls that arrive during the fetch find it
    // active and return.
    jobs[listingId.raw] = scope.launch {
      try {
        val data = fetchEventAutoBuyData(listingId)
        state.emit(data)
        // The timestamp is set only after a successful emit, so a failed or cancelled fetch never
        // starts the 30-second wait.
        lastFetchTimes[listingId.raw] = System.currentTimeMillis()
      } catch (e: Exception) {
        // Cancellation is rethrown so that invalidate's cancel ends the coroutine. Other errors
        // clear both entries so the next observe retries at once; nothing is emitted, so
        // collectors keep the previous value.
        if (e is CancellationException) throw e
        lastFetchTimes.remove(listingId.raw)
        jobs.remove(listingId.raw)
      }
    }
  }
}
