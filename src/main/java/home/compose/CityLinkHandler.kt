package home.compose

import android.net.Uri
import com.dallaza.android.core.model.city.City
import app.listing2.FeedBlock
import deeplink.DeepLinkRouter

/**
 * kind 0 forwards a city click with the City as its second argument. Any other kind returns the
 * tickets screen for every link.
 */
class CityLinkHandler(
    val receiver: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(
        o: Any?,
        o1: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val onClick = receiver as Function4<Any?, Any?, Any?, Any?, Any?>
                val feedBlock = o as FeedBlock
                val city = o1 as City
                onClick.invoke(feedBlock, city, true, 0)
                return Unit
            }
            else -> {
                val router = receiver as DeepLinkRouter
                val uri = o as Uri
                val destination = o1 as MatchResult.Destructured
                return router.context.openTickets()
            }
        }
    }
}
