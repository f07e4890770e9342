package com.dallaza.android.feature.sell.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.paymentresult.DorsaVelCloseHandler
import app.paymentresult.DorsaVelScreenInteractor
import app.sell.onboarding.DorsaVel

@Composable
internal fun SellOnboardingContent(activity: SellOnboardingActivity) {
    DorsaVel(
        textProvider = activity.orwell,
        interactor = remember(activity) {
            DorsaVelScreenInteractor(activity, 1)
        },
        dorsaVelCloseHandler = remember(activity) {
            DorsaVelCloseHandler(activity, 1)
        },
        null
    )
}
