/*
 * Supplies the Compose content that renders CountryScreen with the activity's view model and uses
 * the activity's finish method as the close callback. The finish reference is remembered in a
 * replace group and recreated only when the activity instance changes.
 */
package com.dallaza.android.feature.userdetails.verification.country

import androidx.compose.runtime.Composer
import countryui.CountryScreen

internal class CountryVerificationContent(private val activity: CountryVerificationActivity) :
    Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // When the low two flag bits equal 2 and the composer is skipping, no input has changed,
        // so the previous output is reused.
        if (flags and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val models = activity.viewModel
            // Remembers the finish callback for as long as the activity stays the same
            composer.startReplaceGroup(5004770)
            val changed = composer.changed(activity)
            var onFinish = composer.rememberedValue()
            if (changed || onFinish === Composer.Empty) {
                onFinish = activity::finish
                composer.updateRememberedValue(onFinish)
            }
            composer.endReplaceGroup()
            CountryScreen(
                models = models,
                onFinish = onFinish as () -> Unit,
                composer = composer,
                changed = 0
            )
        }
    }
}
