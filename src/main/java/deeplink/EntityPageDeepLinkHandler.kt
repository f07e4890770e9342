/*
 * Opens the entity pages screen for the feed block slug captured from the link.
 */
package deeplink

import com.dallaza.android.feature.entitypage.EntityPageExtras
import com.dallaza.android.feature.entitypage.EntityPagesActivity
import android.net.Uri

internal class EntityPageDeepLinkHandler internal constructor(val dependencies: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult {
    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult {
        // This is the first capture group, since groupValues[0] holds the whole match.
        val feedBlockSlug = dest.match.groupValues[1]
        // The activity's own factory builds the intent from intentContext.context and an
        // EntityPageExtras that holds only the slug.
        return DeepLinkResult.IntentResult(
            EntityPagesActivity.createIntent(
                dependencies.context.intentContext.context,
                EntityPageExtras(feedBlockSlug = feedBlockSlug),
            )
        )
    }
}
