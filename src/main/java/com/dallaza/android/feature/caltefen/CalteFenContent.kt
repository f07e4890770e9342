package com.dallaza.android.feature.caltefen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.sell.entrypoint.SellEntryPointAction
import app.sell.flow.ActivityStartAction
import app.sell.flow.CallbackAction
import app.sell.progress.DorsaVelCallback
import app.jalvavel.SearchScreen

@Composable
fun CalteFenContent(activity: CalteFenActivity) {
    // Keying each action on the activity keeps the same instance across recompositions, so
    // SearchScreen is not handed new lambdas on every frame.
    SearchScreen(
        searchQuery = activity.query,
        tracker = activity.trackingSinks(),
        sheetFactory = activity.searchFlowFactory,
        closeEventPage = remember(activity) { CallbackAction(activity, 1) },
        startActivity = remember(activity) { ActivityStartAction(activity, 2) },
        openDorsaVel = remember(activity) { SellEntryPointAction(activity, 3) },
        handleDorsaVelCallback = remember(activity) { DorsaVelCallback(activity, 3) },
        null,
    )
}
