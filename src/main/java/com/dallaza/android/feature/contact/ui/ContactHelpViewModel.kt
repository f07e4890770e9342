/*
 * Runs a single load when the view model is created: a coroutine on the main dispatcher calls
 * getBusiness and sets loading to true before the call and false after it. Any Exception from the
 * call is wrapped in a OneTimeEvent and posted to error. This class never sets navigation, message
 * or notice.
 */
package com.dallaza.android.feature.contact.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import business.GetBusiness
import businessimpl.GetBusinessImpl
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.launch
import livedata.OneTimeEvent
import livedata.SingleLiveEvent
import loading.HasLoading
import navigation.Destination

class ContactHelpViewModel(
    getBusiness: GetBusinessImpl,
    val coroutineDispatchers: CoroutineDispatchers
) : BaseViewModel(),
    HasLoading {

    val getBusiness: GetBusiness = getBusiness

    override val loading = MutableLiveData<Boolean>()
    override val error = MutableLiveData<OneTimeEvent<Throwable>>()

    val navigation = SingleLiveEvent<Destination>()
    val message = SingleLiveEvent<String>()
    val notice = SingleLiveEvent<String>()

    init {
        viewModelScope.launch(coroutineDispatchers.main) {
            loading.value = true
            try {
                getBusiness()
            } catch (e: Exception) {
                error.value = OneTimeEvent(e)
            }
            // This runs after both a normal return and a caught Exception, so loading is cleared
            // in either case.
            loading.value = false
        }
    }
}
