/*
 * Turns a theming state into navigation: it builds the listing or event screen intent that the
 * state describes, attaches the state's first theming tag, starts that screen and then finishes
 * the proxy activity. As a function of ThemingState, it can be passed directly wherever such a
 * state callback is expected.
 */
package app.activity

import android.content.Intent
import com.dallaza.android.feature.theming.ThemingProxyActivity
import com.dallaza.android.feature.theming.ThemingProxyActivityViewModel as ThemingViewModel

internal class ThemingProxyResultHandler(private val activity: ThemingProxyActivity) : (ThemingViewModel.ThemingState) -> Unit {
    override fun invoke(themingState: ThemingViewModel.ThemingState) {
        val intent: Intent
        when (themingState) {
            is ThemingViewModel.ThemingState.ListingThemingTags -> {
                // The intent asks for the non-themed listing screen, so this proxy does not route
                // back into itself.
                intent = activity.themeHelper.createListingIntent(
                    id = themingState.listingId,
                    hash = themingState.listingHash,
                    eventId = themingState.eventId,
                    source = themingState.source,
                    useThemedActivity = false
                )
                // Only the first tag is forwarded; with an empty tag list the intent carries no
                // "theming_tag" extra at all.
                val themingTag = themingState.themingTags.firstOrNull()
                if (themingTag != null) {
                    intent.putExtra("theming_tag", themingTag)
                }
            }
            is ThemingViewModel.ThemingState.EventThemingTags -> {
                intent = activity.themeSettings.buildEventIntent(
                    eventId = themingState.eventId,
                    eventTypeId = themingState.eventTypeId,
                    referralInfo = null,
                    themed = false
                )
                val themingTag = themingState.themingTags.firstOrNull()
                if (themingTag != null) {
                    intent.putExtra("theming_tag", themingTag)
                }
            }
        }
        // Starting before finishing lets the next screen replace the proxy in the task's back
        // stack.
        activity.startActivity(intent)
        activity.finish()
    }
}
