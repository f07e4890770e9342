/*
 * Stores the GetResolvedAlias it receives under the ResolveAlias type, alongside the coroutine
 * dispatchers, and exposes resolvedAlias, a SingleLiveEvent of ResolveAlias.Result.
 */
package com.dallaza.android.feature.deeplink.viewmodel

import Nm.SingleLiveEvent
import androidx.lifecycle.ViewModel
import be.ResolveAlias
import yg.GetResolvedAlias
import ze.CoroutineDispatchers

internal class AliasViewModel(
    getResolvedAlias: GetResolvedAlias,
    private val dispatchers: CoroutineDispatchers,
) : ViewModel() {

    private val getResolvedAlias: ResolveAlias = getResolvedAlias

    val resolvedAlias = SingleLiveEvent<ResolveAlias.Result>()
}
