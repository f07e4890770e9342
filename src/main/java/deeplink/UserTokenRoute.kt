package deeplink

import android.net.Uri
import text.NavRequest
import text.StringUtils2

internal class UserTokenRoute constructor(private val component: DeepLinkRouter) : (Uri, NavRequest.NavDestination) -> Any? {

    override fun invoke(uri: Uri, dest: NavRequest.NavDestination): Any? {
        return component.dependency.run {
            // Link segments 1 to 3 give event, preference and link block; the block is normalized,
            // then cut at "?". usertoken is null when absent.
            openBeldaVo(
                eventId = dest.link.segments()[1],
                deepLink = uri.toString(),
                preferenceId = dest.link.segments()[2],
                linkBlock = StringUtils2.cutAt(StringUtils2.normalize(dest.link.segments()[3]), "?"),
                usertoken = uri.getQueryParameter("usertoken")
            )
        }
    }
}
