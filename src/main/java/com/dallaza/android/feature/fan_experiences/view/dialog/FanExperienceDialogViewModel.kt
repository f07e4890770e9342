/*
 * Holds dialog result events, each carrying an experience id, shared between dialogs and host
 * screens.
 */
package com.dallaza.android.feature.fan_experiences.view.dialog

import app.support.EventLiveData
import viewmodel.BaseViewModel

class FanExperienceDialogViewModel : BaseViewModel() {
    val deleteConfirmed = EventLiveData<Int>()
    val cancelled = EventLiveData<Int>()
    val dismissed = EventLiveData<Int>()
}
