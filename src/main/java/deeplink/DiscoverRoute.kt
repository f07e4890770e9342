package deeplink

import android.net.Uri
import com.dallaza.android.core.ui.navigation.AppRootScreen
import text.NavRequest

internal class DiscoverRoute constructor(private val component: DeepLinkRouter) : (Uri, NavRequest.NavDestination) -> Any? {

    /**
     * Neither uri nor destination is read; this always opens the Discover root screen.
     */
    override fun invoke(uri: Uri, dest: NavRequest.NavDestination): DeepLinkNavigator.IntentResult {
        return component.dependency.run {
            DeepLinkNavigator.IntentResult(intent = screenRouter.navigate(AppRootScreen.Discover))
        }
    }
}
