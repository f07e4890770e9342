/*
 * Holds the onboarding screen's injected collaborators and its one-shot event streams.
 * `finishOnboarding` subscribes to `showAppOnboarding.markAsShown()` inside `addDisposable`,
 * ignores success and pushes any failure into `errors`. The activity calls it on back from the
 * first page, finish and skip. It uses `analytics` directly and observes `selectDiscover` and
 * `selectSell`.
 */
package com.dallaza.android.feature.onboarding.app

import core.app.shared.analytics.Analytics
import core.app.shared.common.base.BaseViewModel
import core.app.shared.common.model.PageItem
import core.app.shared.domain.features.events.EventRepository
import core.app.shared.domain.features.onboarding.ShowAppOnboarding
import core.app.shared.livedata.EventLiveData
import core.app.shared.session.UserSession
import javax.inject.Inject

/**
 * All collaborators are lateinit fields, so injection must fill them before `finishOnboarding` or
 * `analytics` is used. Otherwise access throws `UninitializedPropertyAccessException`.
 */
class AppOnboardingViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var showAppOnboarding: ShowAppOnboarding

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var eventRepository: EventRepository

    val pages = EventLiveData<List<PageItem>>()

    val sellPages = EventLiveData<List<PageItem>>()

    val discoverPages = EventLiveData<List<PageItem>>()

    val loginPages = EventLiveData<List<PageItem>>()

    val loadingState = EventLiveData<Boolean>()

    val loginRequired = EventLiveData<Boolean>()

    val errors = EventLiveData<Throwable>()

    val selectDiscover = EventLiveData<Boolean>()

    val selectSell = EventLiveData<Boolean>()

    fun finishOnboarding() {
        addDisposable {
            showAppOnboarding.markAsShown()
                .subscribe({}, { errors.setValue(it) })
        }
    }
}
