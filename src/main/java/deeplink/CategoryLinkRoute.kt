/*
 * Opens the category screen for a matched link, taking the category identifier from the first
 * capture group of the route's pattern.
 */
package deeplink

import android.net.Uri
import app.listing2.EntityType
import kotlin.text.MatchResult

internal class CategoryLinkRoute constructor(private val component: DeepLinkRouter) : (Uri, MatchResult.Destructured) -> DeepLinkResult? {

    override fun invoke(uri: Uri, dest: MatchResult.Destructured): DeepLinkResult? {
        return component.context.openScreen(
            EntityType.CATEGORY,
            dest.match.groupValues[1]
        )
    }
}
