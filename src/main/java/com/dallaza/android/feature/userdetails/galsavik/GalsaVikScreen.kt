/*
 * Reads the country code from the intent and wires both back and close to finishing the activity.
 */
package com.dallaza.android.feature.userdetails.galsavik

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.navigation.MisaDexDetailsParams as SourceType
import app.galsavik.ui.GalsaVikContent

@Composable
fun GalsaVikScreen(sourceType: SourceType?, activity: GalsaVikActivity) {
    // Falls back to "NL" when the extra is absent.
    val countryCode = activity.intent.getStringExtra("countryCode") ?: "NL"

    val onNavigateBack = remember(activity) { { activity.finish() } }
    val onClose = remember(activity) { { activity.finish() } }

    // The last argument is true only for SELL_FLOW, so a null source gives false.
    GalsaVikContent(
        sourceType,
        countryCode,
        onNavigateBack,
        onClose,
        sourceType == SourceType.SELL_FLOW,
    )
}
