/*
 * Exposes only closeEvent; SingleLiveEvent here is an import alias for EventLiveData.
 */
package com.dallaza.android.feature.edit_listing.overview

import app.support.EventLiveData as SingleLiveEvent
import viewmodel.BaseViewModel

class ListingManagementViewModel(
) : BaseViewModel() {
    val closeEvent = SingleLiveEvent<Unit>()
}
