package app.ui.code

import androidx.compose.runtime.MutableState
import app.analytics.events.SocialFollowAnalytics
import app.tracking2.TrackingSinks

/**
 * Text-change callback shared by several call sites; [kind] selects what is done with the new text.
 */
public class ValueChangeHandler(
    public val target: Any,
    public val kind: Int,
) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: String) {
        // Kind 0 stores the text, kind 1 only sets the flag and ignores the text, and any other
        // kind sends the text to tracking.
        when (kind) {
            0 -> (target as MutableState<String>).value = p1
            1 -> (target as MutableState<Boolean>).value = true
            else -> (target as TrackingSinks).socialFollow.trackSocialFollowSuggestionClicked(p1, null, true, false)
        }
    }
}
