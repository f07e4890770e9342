/*
 * Holds state for the browse-events screen. It builds a BrowseEventsManager from the repository
 * and a DialogEventBus bound to this view model. It exposes LiveData for paged events, location
 * filter items, category list items, navigation to a Section and error messages. A BehaviorRelay
 * carries the loading flag. The use cases and analytics are kept as public properties for callers
 * to use.
 */
package com.dallaza.android.feature.discovery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.jakewharton.rxrelay2.BehaviorRelay
import lib.app.common.analytics.Analytics
import lib.app.common.core.usecase.discovery.BrowseEventsRepository
import lib.app.common.core.usecase.discovery.GetLocationUseCase
import lib.app.common.event.Event
import lib.app.common.feature.discovery.DialogEventBus
import lib.app.common.feature.discovery.filter.domain.GetCategoryUseCase
import lib.app.common.feature.discovery.filter.domain.GetPeriodUseCase
import lib.app.common.feature.discovery.filter.domain.SetCategoryUseCase
import lib.app.common.feature.discovery.filter.domain.SetPeriodUseCase
import lib.app.common.feature.discovery.paging.domain.BrowseEventsManager
import lib.app.common.ui.list.BrowseEvent
import lib.app.common.ui.list.FilterItem
import lib.app.common.ui.list.ListItem
import lib.app.common.ui.viewmodel.BaseViewModel

class BrowseEventsViewModel(
    browseEvents: BrowseEventsRepository,
    val getLocationUseCase: GetLocationUseCase,
    val getCategoryUseCase: GetCategoryUseCase,
    val getPeriodUseCase: GetPeriodUseCase,
    val setPeriodUseCase: SetPeriodUseCase,
    val setCategoryUseCase: SetCategoryUseCase,
    val analytics: Analytics
) : BaseViewModel() {

    /**
     * The values that navigation carries.
     */
    enum class Section {
        LOCATION, PERIOD, CATEGORY
    }

    /**
     * The constructor parameter browseEvents is shadowed by this property; inside its own
     * initializer the name still refers to the repository parameter.
     */
    val browseEvents = BrowseEventsManager(
        repository = browseEvents,
        dialogEventBus = DialogEventBus(this)
    )

    val eventsState = MutableLiveData<PagedList<BrowseEvent>>()
    val locations = MutableLiveData<List<FilterItem>>()
    /**
     * MediatorLiveData, so other LiveData sources can be attached to feed the category list.
     */
    val categories = MediatorLiveData<List<ListItem>>()

    /**
     * Starts at false and gives its latest value to each new subscriber. Being a var, the relay
     * itself can be replaced, and earlier subscribers stay on the old one.
     */
    var loadingRelay = BehaviorRelay.createDefault(false)

    /**
     * The mutable backing stays private; outside code sees only the read-only navigation.
     */
    private val _navigation = MutableLiveData<Event<Section>>()
    val navigation: LiveData<Event<Section>> = _navigation

    /**
     * Private mediator behind the read-only errors, so only this class can add sources or post
     * messages.
     */
    private val _errors = MediatorLiveData<Event<String>>()
    val errors: LiveData<Event<String>> = _errors
}
