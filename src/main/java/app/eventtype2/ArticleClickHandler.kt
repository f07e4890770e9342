/*
 * Dispatches a one-argument callback by its selector. With selector 0, the target is an
 * EventTypeFragment and the Article is opened through the fragment's intercomManager. Any other
 * selector forwards the ScreenAction.Selected to the target function.
 */
package app.eventtype2

import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment
import Ni.ScreenAction
import Os.HelpCenter.Article

class ArticleClickHandler(
    private val target: Any?,
    private val `$handler`: Int,
) : Function1<Any, Unit> {
    override operator fun invoke(p0: Any) {
        // The selector must match the target's type, or the casts below throw.
        when (`$handler`) {
            0 -> {
                val fragment = target as EventTypeFragment
                val article = p0 as Article
                val intercomManager = fragment.intercomManager
                intercomManager.showArticle(article)
            }
            else -> {
                val function = target as Function1<ScreenAction.Selected, Unit>
                val it = p0 as ScreenAction.Selected
                function.invoke(it)
            }
        }
    }
}
