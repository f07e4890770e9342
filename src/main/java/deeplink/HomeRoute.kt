package deeplink

import android.net.Uri
import text.NavRequest

internal class HomeRoute constructor(private val component: DeepLinkRouter) : (Uri, NavRequest.NavDestination) -> Any? {

    override fun invoke(uri: Uri, dest: NavRequest.NavDestination): Any? {
        return component.dependency.run {
            // Opens the sell flow; neither uri nor destination is read.
            openSell()
        }
    }
}
