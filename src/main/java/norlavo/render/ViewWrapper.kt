package norlavo.render

import android.view.View

/** Pairs an Android [View] with its [ViewNode]. */
class ViewWrapper(
    val view: View,
    val listener: ViewNode,
) : ReplayHook
