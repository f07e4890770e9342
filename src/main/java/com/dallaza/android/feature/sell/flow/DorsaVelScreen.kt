/*
 * Lays out the sell flow's Scaffold with its top bar. It shows a loading bottom sheet while
 * Loading and error content while Error. Success draws no content here.
 */
package com.dallaza.android.feature.sell.flow

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

@Composable
internal fun DorsaVelScreen(
    activity: DorsaVelActivity,
    uiState: DorsaVelActivityViewModel.UiState,
) {
    Scaffold(
        topBar = {
            dorsaVelTopBar(activity)()
        },
        content = {
            when (uiState) {
                DorsaVelActivityViewModel.UiState.Loading -> SellLoadingBottomSheet()
                is DorsaVelActivityViewModel.UiState.Error -> dorsaVelErrorContent(activity, uiState)(it)
                else -> Unit
            }
        },
    )
}
