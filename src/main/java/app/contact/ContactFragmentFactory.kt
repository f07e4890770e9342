/*
 * Returns an EmailSupportFragment for every request, ignoring screenName and passing the extra and
 * primary actions through in that order. It reports no tracking screen.
 */
package app.contact

import androidx.fragment.app.Fragment
import app.hilt.fragment.FragmentFactory
import app.tracking.ScreenTracking.InfoStrings

internal class ContactFragmentFactory : FragmentFactory {
    override fun createFragment(
        screenName: String,
        onExtraAction: (() -> Unit)?,
        onPrimaryAction: (() -> Unit)?
    ): Fragment {
        return EmailSupportFragment(onExtraAction, onPrimaryAction)
    }

    override val trackingScreen: InfoStrings?
        get() = null
}
