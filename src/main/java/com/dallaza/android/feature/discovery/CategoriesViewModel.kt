/*
 * Holds the categories screen's item list and a navigation signal, each as a private
 * MutableLiveData exposed read-only. It also keeps the logger, analytics and the set and get
 * category use cases passed in.
 */
package com.dallaza.android.feature.discovery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import lib.app.common.analytics.Analytics
import lib.app.common.analytics.Logger
import lib.app.common.event.Event
import lib.app.common.feature.discovery.filter.domain.GetCategoryUseCase
import lib.app.common.feature.discovery.filter.domain.SetCategoryUseCase
import lib.app.common.ui.list.ListItem
import lib.app.common.ui.viewmodel.BaseViewModel

class CategoriesViewModel(
    val logger: Logger,
    val analytics: Analytics,
    private val setCategory: SetCategoryUseCase,
    private val getCategory: GetCategoryUseCase
) : BaseViewModel() {
    private val _categories = MutableLiveData<List<ListItem>>()
    val categories: LiveData<List<ListItem>> = _categories

    /**
     * Event<Unit> carries no data; only the fact that an emission happened matters.
     */
    private val _navigation = MutableLiveData<Event<Unit>>()
    val navigation: LiveData<Event<Unit>> = _navigation
}
