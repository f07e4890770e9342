/*
 * Answers a matched link with an Intent for the Discover root screen built by screenRouter. The
 * URI and captured groups are not read, so every match leads there.
 */
package deeplink

import android.net.Uri
import com.dallaza.android.core.ui.navigation.AppRootScreen
import kotlin.text.MatchResult

internal class DiscoverRoute constructor(private val component: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult? {

    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult.IntentResult {
        return component.context.run {
            DeepLinkResult.IntentResult(intent = screenRouter.createIntent(AppRootScreen.Discover))
        }
    }
}
