/*
 * Loads fan experiences and their metrics summary for one entity, preferring values cached on the
 * repository and otherwise fetching and caching them. The two sources are joined into one pair,
 * worked on the io scheduler and delivered on the main thread to onExperiencesLoaded. Any failure
 * goes to the error stream.
 */
package com.dallaza.android.feature.fan_experiences.preview

import com.dallaza.android.core.model.fan_experiences.FanExperience
import common.android.app.core.viewmodel.BaseViewModel
import common.android.app.core.list.ListItem
import common.android.app.feature.experiences.preview.FanExperiencesRepository
import common.android.app.livedata.EventLiveData
import common.android.app.data.repository.experiences.ExperienceMetrics
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FanExperiencesPreviewViewModel(private val repository: FanExperiencesRepository) : BaseViewModel() {
    private val items = EventLiveData<List<ListItem>>()
    private val error = EventLiveData<Throwable>()
    private val metrics = EventLiveData<ExperienceMetrics.Summary>()
    private val reload = EventLiveData<Unit>()
    private val experience = EventLiveData<FanExperience>()

    fun loadExperiences(entity: FanExperiencesRepository.Entity) {
        // addDisposable receives the subscription that the lambda's last expression returns.
        addDisposable {
            // Cached values are used when present; otherwise they are loaded and cached
            val localExperiencesObservable = (repository.cachedPreviewExperiences?.let { Single.just(it) } ?: repository.loadExperiencesFromService(entity)
                .doOnSuccess { repository.cachedPreviewExperiences = it })
                .toObservable()
            // Same pattern as for experiences: the cache is written only on success, so a failed
            // load is tried again on the next call.
            val metricsObservable = (repository.cachedMetrics?.let { Single.just(it) } ?: repository.loadMetricsFromService(entity)
                .doOnSuccess { repository.cachedMetrics = it })
                .toObservable()
            // Each source emits at most one value, so combineLatest emits once, after both have
            // succeeded; an error from either ends the stream.
            Observable.combineLatest(
                listOf(localExperiencesObservable, metricsObservable),
                Function<Array<Any>, Pair<List<FanExperience>, ExperienceMetrics.Summary>> { results ->
                    @Suppress("UNCHECKED_CAST")
                    val experiences = results[0] as List<FanExperience>
                    // Indexes follow the list order above: 0 is experiences and 1 is metrics.
                    experiences to results[1] as ExperienceMetrics.Summary
                }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onExperiencesLoaded(it) },
                    { error.postValue(it) }
                )
        }
    }
}
