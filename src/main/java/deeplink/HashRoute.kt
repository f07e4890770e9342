package deeplink

import android.net.Uri
import text.NavRequest

internal class HashRoute constructor(private val component: DeepLinkRouter) : (Uri, NavRequest.NavDestination) -> Any? {

    override fun invoke(uri: Uri, dest: NavRequest.NavDestination): Any? {
        return component.dependency.run {
            // A missing hash parameter becomes an empty string, so openCheckout never gets null.
            openCheckout(
                transactionHash = uri.getQueryParameter("hash").orEmpty()
            )
        }
    }
}
