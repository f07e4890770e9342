/*
 * Builds the sell flow's top bar, whose close action finishes the given activity.
 */
package com.dallaza.android.feature.sell.flow

import androidx.compose.runtime.Composable
import topbar.SellFlowTopBar

internal fun dorsaVelTopBar(activity: DorsaVelActivity): @Composable () -> Unit = {
    SellFlowTopBar(onCloseClick = { activity.finish() })
}
