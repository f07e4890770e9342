/*
 * Two Robolectric tests of how event data loads. The first builds EventActivity from the intent
 * factory and takes EventTypeViewModel from the activity's store. It asks that view model to load
 * a type while no server answers, then idles the main looper until eventUpdates emits and checks
 * the error state. The second builds EventTypesViewModel by hand from the app's component graph
 * around its own EventCache. It stores two shops in turn under the same key and checks that
 * isCreated follows each one.
 */
package com.dallaza.android.feature.event.view.eventtype

import androidx.lifecycle.ViewModelProvider
import app.alerts.EltaRioRepository
import app.di2.AppComponent
import app.event.EventAlertsRepository
import app.event.EventCache
import app.event.EventTypesViewModel
import app.factory.CoroutineDispatchers
import app.navigation2.EventIntentFactory
import app.norvenia.ContextHolder
import app.shops.Shop
import com.dallaza.android.DallazaApplication
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.EventActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import eltario.usecases.ToggleEltaRioUseCase
import epts.usecases.GetExternalPrimaryTicketShopsImpl
import event.usecase.GetCategorizedEventTypes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EventTypePageTest {
    /**
     * The same id opens the activity, is passed to loadEventType and is given to isCreated.
     */
    private val eventId = ID("RXZlbnQ6MQ==")

    /**
     * Runs before each test, so both providers are set up before an activity or the component
     * graph is used.
     */
    @Before
    fun startProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    @Test
    fun theEventTypeViewModelOfTheEventActivityShowsTheFullScreenErrorWhenItsEventCannotLoad() {
        val context = RuntimeEnvironment.getApplication()
        val intent = EventIntentFactory(context, ContextHolder(context)).buildEventIntent(eventId, themed = false)
        val activity = Robolectric.buildActivity(EventActivity::class.java, intent).setup().get()
        // Taken the way the event type page takes it (activityViewModels()); no server answers.
        val viewModel = ViewModelProvider(activity)[EventTypeViewModel::class.java]

        // The result arrives asynchronously on eventUpdates, which is why the loop below idles the
        // looper until a value appears.
        viewModel.loadEventType(eventId, ID("RXZlbnRUeXBlOjE="), isBuySelected = false)
        val deadline = System.currentTimeMillis() + 30_000
        // Stops at the first emission or after 30 s; if nothing came, the !! below fails the test.
        while (viewModel.eventUpdates.value == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        // A single FULL_SCREEN_ERROR item means the error replaces the whole list rather than
        // being added to it.
        assertEquals("FULL_SCREEN_ERROR", viewModel.eventUpdates.value!!.content.items.single().id)
        // After the failure, loading has ended, the options menu is hidden and no event is kept.
        assertFalse(viewModel.isLoading.value!!.content)
        assertFalse(viewModel.optionsMenuParams.value!!.content.menuIsVisible)
        assertNull(viewModel.event)
    }

    @Test
    fun anEventCountsAsCreatedOnlyWhileItsCachedExternalTicketShopIsCreated() {
        val application = RuntimeEnvironment.getApplication() as DallazaApplication
        val graph = application.generatedComponent() as AppComponent
        val api = graph.apiProvider.get()
        val dispatchers = CoroutineDispatchers()
        // The hand-made cache goes to both the alerts repository and the view model, so the shops
        // stored below are what isCreated reads.
        val cache = EventCache(dispatchers)
        val alerts = EventTypesViewModel(
            dispatchers, cache, graph.userManagerProvider.get(),
            EventAlertsRepository(dispatchers, cache, GetCategorizedEventTypes(api)),
            ToggleEltaRioUseCase(EltaRioRepository(api)), GetExternalPrimaryTicketShopsImpl(api),
            graph.trackingSinksProvider.get(),
        )

        // A cached shop answers without a server call. The cache works on the main thread, which is this test's.
        val created = mutableListOf<Boolean>()
        // The coroutine is only queued on Main and runs as the loop below idles the looper,
        // filling created in order.
        CoroutineScope(Dispatchers.Main).launch {
            cache.store("externalPrimaryTicketShop", Shop("shop", Shop.Status.CREATED, "", null, null))
            created += alerts.isCreated(eventId)
            // Replaces the shop under the same key, so the second isCreated sees the ON_SALE
            // status.
            cache.store("externalPrimaryTicketShop", Shop("shop", Shop.Status.ON_SALE, "", null, null))
            created += alerts.isCreated(eventId)
        }
        val deadline = System.currentTimeMillis() + 10_000
        // Waits for both results, or gives up after 10 s.
        while (created.size < 2 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // Created only for the CREATED shop: true for it, then false for ON_SALE.
        assertEquals(listOf(true, false), created)
    }
}
