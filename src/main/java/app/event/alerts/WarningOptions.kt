/*
 * Holds a warning banner's optional texts and style, together with a required button-press
 * handler.
 */
package app.event.alerts

import app.ui.banner.BannerStyle

data class WarningOptions(
    val warningTitle: String?,
    val warningMessage: String?,
    val warningButtonText: String?,
    val warningTheme: BannerStyle?,
    val onWarningButtonPress: () -> Unit
)
