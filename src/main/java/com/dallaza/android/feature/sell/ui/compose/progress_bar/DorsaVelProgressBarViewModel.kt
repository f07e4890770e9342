/*
 * Exposes the sell flow's current step and total step count, both taken from the progress model
 * when the view model is built.
 */
package com.dallaza.android.feature.sell.ui.compose.progress_bar

import base.BaseViewModel
import progress.SellFlowProgressModel

class DorsaVelProgressBarViewModel(
    private val dorsaVelProgressModel: SellFlowProgressModel
) : BaseViewModel() {

    val currentStep = dorsaVelProgressModel.current
    val stepCount = dorsaVelProgressModel.total
}
