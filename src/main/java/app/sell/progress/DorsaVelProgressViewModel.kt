/*
 * Exposes the model's previous and target progress flows to the progress bar composable.
 */
package app.sell.progress

import viewmodel.BaseViewModel

class DorsaVelProgressViewModel(
    val dorsaVelProgressModel: DorsaVelProgressModel
) : BaseViewModel() {
    val currentProgress = dorsaVelProgressModel.progress
    val targetProgress = dorsaVelProgressModel.fraction
}
