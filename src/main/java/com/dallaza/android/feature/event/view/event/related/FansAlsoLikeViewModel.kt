/*
 * View model that exposes one-shot live events for a related-items list and its title, keeping a
 * FansAlsoLikeModel and dispatchers private.
 */
package com.dallaza.android.feature.event.view.event.related

import viewmodel.BaseViewModel
import common.SingleLiveEvent
import models.FansAlsoLikeModel
import items.ListItem
import coroutines.CoroutineDispatchers

class FansAlsoLikeViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val model: FansAlsoLikeModel
) : BaseViewModel() {

    val relatedItems = SingleLiveEvent<List<ListItem>>()
    val title = SingleLiveEvent<String>()
}
