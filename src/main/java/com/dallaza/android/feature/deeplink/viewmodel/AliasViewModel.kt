package com.dallaza.android.feature.deeplink.viewmodel

import app.support.EventLiveData as SingleLiveEvent
import androidx.lifecycle.ViewModel
import be.ResolveAlias
import yg.GetResolvedAlias
import app.factory.CoroutineDispatchers

internal class AliasViewModel(
    getResolvedAlias: GetResolvedAlias,
    private val dispatchers: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Kept under the ResolveAlias type, so only that interface is visible here.
     */
    private val getResolvedAlias: ResolveAlias = getResolvedAlias

    val resolvedAlias = SingleLiveEvent<ResolveAlias.Result>()
}
