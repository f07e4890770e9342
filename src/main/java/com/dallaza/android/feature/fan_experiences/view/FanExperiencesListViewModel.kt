/*
 * Builds and rebuilds a paged list of fan experiences and publishes loading, empty-state and list
 * events for the screen to observe. The init block tracks the data source the factory emits most
 * recently, and reload tears down the previous paged list and that source before building a fresh
 * one. A boundary callback clears the loading flag once items arrive at either end, or publishes
 * an empty-state layout when nothing loads. Nothing reaches experiences until reload has been
 * called at least once, and onCleared detaches the forever observer and disposes the current
 * source's invalidator.
 */
package com.dallaza.android.feature.fan_experiences.view

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.common.core.domain.usecase.fanexperiences.DeleteFanExperience
import app.common.core.domain.usecase.fanexperiences.GetFanExperiences
import app.common.core.domain.usecase.fanexperiences.ReportFanExperience
import app.common.core.fanexperiences.R
import app.common.core.fanexperiences.feature.view.list.model.FanExperienceListItem
import app.common.core.fanexperiences.feature.view.paging.FanExperiencesDataSource
import app.common.core.fanexperiences.feature.view.paging.FanExperiencesDataSourceFactory
import app.common.core.livedata.EventLiveData
import app.common.core.ui.ViewState
import app.common.core.ui.base.BaseViewModel
import app.common.core.ui.rows.Epoxyable
import app.common.core.ui.rows.ImageRow
import app.common.core.ui.rows.TextRow
import app.common.core.ui.rows.text.ResourceText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class FanExperiencesListViewModel(
    val context: Context,
    val dataSourceFactory: FanExperiencesDataSourceFactory,
    val deleteFanExperience: DeleteFanExperience,
    val reportFanExperience: ReportFanExperience,
    val getEventExperiencesForFan: GetFanExperiences,
    val getFanExperiencesForArtist: GetFanExperiences,
    val getFanExperiencesForVenue: GetFanExperiences,
    val getFanExperiencesForViewer: GetFanExperiences

) : BaseViewModel() {

    val loading = EventLiveData<Boolean>()

    val emptyState = EventLiveData<ViewState>()

    val experiences = EventLiveData<PagedList<FanExperienceListItem>>()

    val errors = EventLiveData<Throwable>()

    val messageResId = EventLiveData<Int>()

    val snackbarResId = EventLiveData<Int>()

    var pendingSubscription: Disposable? = null

    var sourceSubscription: Disposable? = null

    var pagedList: LiveData<PagedList<FanExperienceListItem>>? = null

    /**
     * Forwards each page snapshot from the current paged LiveData into the experiences event; it
     * is registered with observeForever, so it has to be removed by hand on reload and in
     * onCleared.
     */
    val pagedListObserver = Observer<PagedList<FanExperienceListItem>> {
        experiences.value = it
    }

    var currentDataSource: FanExperiencesDataSource? = null

    init {
        // Delivered on the main thread, so currentDataSource is only written on the same thread
        // that reload reads and clears it on.
        autoDispose {
            dataSourceFactory.sourceObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { source ->
                    currentDataSource = source
                }
        }
    }
    
    fun reload() {
        pendingSubscription?.dispose()
        sourceSubscription?.dispose()

        // Detaching first keeps the old LiveData from pushing stale lists into experiences
        // alongside the new one.
        pagedList?.removeObserver(pagedListObserver)
        // Disposing the invalidator and invalidating the old source stops its list from loading
        // further; clearing the reference leaves the init subscription to record the source the
        // factory creates next.
        currentDataSource?.invalidator?.dispose()
        currentDataSource?.invalidate()
        currentDataSource = null
        // Pages hold 10 items; with the paging library's default config the first load asks for
        // three pages, 30 items.
        pagedList = dataSourceFactory.toLiveData(
            pageSize = 10,
            boundaryCallback = FanExperiencesBoundaryCallback()
        )
        pagedList?.observeForever(pagedListObserver)
        // Raised after the new list is observed; only the boundary callback lowers it again.
        loading.value = true
    }

    override fun onCleared() {
        super.onCleared()

        pendingSubscription?.dispose()
        sourceSubscription?.dispose()

        pagedList?.removeObserver(pagedListObserver)
        currentDataSource?.invalidator?.dispose()
    }

    inner class FanExperiencesBoundaryCallback : PagedList.BoundaryCallback<FanExperienceListItem>() {

        override fun onItemAtEndLoaded(itemAtEnd: FanExperienceListItem) {
            loading.value = false
        }

        override fun onItemAtFrontLoaded(itemAtFront: FanExperienceListItem) {
            loading.value = false
        }

        /**
         * An empty result shows an icon row and a message row as content rather than an empty
         * list, and still ends loading.
         */
        override fun onZeroItemsLoaded() {
            emptyState.value = ViewState.Content(listOf<Epoxyable>(
                ImageRow("EMPTY_ICON", R.drawable.ic_account_experiences_empty),
                TextRow(
                    "EMPTY_MESSAGE",
                    ResourceText(R.string.fan_reviews_viewer_empty),
                    true,
                    textAppearance = R.style.TextAppearance_MaterialBody1
                )
            ))
            loading.value = false
        }
    }
}
