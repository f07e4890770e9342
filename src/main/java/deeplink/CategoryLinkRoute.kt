package deeplink

import android.net.Uri
import app.listing2.EntityType
import text.NavRequest

internal class CategoryLinkRoute constructor(private val component: DeepLinkRouter) : (Uri, NavRequest.NavDestination) -> Any? {

    override fun invoke(uri: Uri, dest: NavRequest.NavDestination): Any? {
        // The second link segment is passed as the category value.
        return component.dependency.openScreen(
            EntityType.CATEGORY,
            dest.link.segments()[1]
        )
    }
}
