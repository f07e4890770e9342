/*
 * Holds state for choosing a location. The item list and the loading, error and retry signals each
 * have a MutableLiveData plus a read-only alias to the same object. Network errors carry the
 * Throwable itself.
 */
package com.dallaza.android.feature.discovery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import g.t.a.d
import lib.app.common.core.usecase.discovery.SetLocationUseCase
import lib.app.common.event.Event
import lib.app.common.ui.list.ListItem
import lib.app.common.ui.viewmodel.BaseViewModel

class ChooseLocationViewModel() : BaseViewModel() {

    /**
     * lateinit, so it must be assigned before the first read, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var setLocation: SetLocationUseCase

    val locations = MutableLiveData<List<ListItem>>()
    /**
     * The same object as locations, only typed as LiveData.
     */
    val locationsLiveData: LiveData<List<ListItem>> = locations

    val loading = MutableLiveData<Event<Unit>>()
    val loadingLiveData: LiveData<Event<Unit>> = loading

    val errors = MutableLiveData<Event<Unit>>()
    val errorsLiveData: LiveData<Event<Unit>> = errors

    val retry = MutableLiveData<Event<Unit>>()
    val retryLiveData: LiveData<Event<Unit>> = retry

    val networkErrors = MutableLiveData<Event<Throwable>>()

    lateinit var permissionHandler: d

}
