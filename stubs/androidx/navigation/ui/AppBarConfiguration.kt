// Stand-in for androidx.navigation:navigation-ui's AppBarConfiguration (the registry here serves
// no navigation-ui artifact): the destinations that show no Up arrow, and the listener that Up
// falls back on when the NavController has nothing left to pop.
package androidx.navigation.ui

import androidx.customview.widget.Openable

class AppBarConfiguration(
    topLevelDestinationIds: Set<Int>,
    val openableLayout: Openable? = null,
    val fallbackOnNavigateUpListener: OnNavigateUpListener? = null,
) {
    val topLevelDestinations: Set<Int> = topLevelDestinationIds

    fun interface OnNavigateUpListener {
        fun onNavigateUp(): Boolean
    }

    class Builder(private val topLevelDestinationIds: Set<Int>) {
        private var openableLayout: Openable? = null
        private var fallbackOnNavigateUpListener: OnNavigateUpListener? = null

        fun setOpenableLayout(openableLayout: Openable?): Builder = apply { this.openableLayout = openableLayout }

        fun setFallbackOnNavigateUpListener(listener: OnNavigateUpListener?): Builder =
            apply { this.fallbackOnNavigateUpListener = listener }

        fun build(): AppBarConfiguration =
            AppBarConfiguration(topLevelDestinationIds, openableLayout, fallbackOnNavigateUpListener)
    }
}
