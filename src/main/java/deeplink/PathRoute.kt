package deeplink

import android.net.Uri
import text.NavRequest

internal class PathRoute constructor(private val component: DeepLinkRouter) : (Uri, NavRequest.NavDestination) -> Any? {

    override fun invoke(uri: Uri, dest: NavRequest.NavDestination): Any? {
        return component.dependency.run {
            // The transaction hash comes from the second link segment, not a query parameter.
            openCheckout(
                transactionHash = dest.link.segments()[1]
            )
        }
    }
}
