/*
 * Declares a call that builds a screen from its name and two action callbacks, and one that
 * returns tracking strings.
 */
package app.hilt.fragment

import androidx.fragment.app.q_2
import closedloop.ClosedLoopUiProvider

interface FragmentFactory {
    fun createFragment(
        screenName: String,
        onPrimaryAction: () -> Unit,
        onExtraAction: () -> Unit
    ): q_2

    fun getTrackingScreen(): ClosedLoopUiProvider.InfoStrings
}
