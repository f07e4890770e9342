/*
 * Chooses an action by kind for an untyped target. Kind 0 opens the about-us page from an
 * AboutActivity, and kind 1 sends a back press to an IdentityActivity's callback. Any other kind
 * resets a profile view model's social repository and then reloads it.
 */
package quarenor

import app.browser.BrowserLauncher
import com.stripe.android.identity.IdentityActivity
import com.dallaza.android.feature_about.AboutActivity
import app.profile.viewer.ProfilePageForViewerViewModel

class NavigationAction(
    private val target: Any,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as AboutActivity).let { activity ->
                BrowserLauncher.open(activity, activity.urlProvider.buildUrl("/content/about-us"))
            }
            1 -> (target as IdentityActivity).onBackPressedCallback.handleOnBackPressed()
            else -> (target as ProfilePageForViewerViewModel).let { vm ->
                vm.socialRepository.reset()
                // The reset runs first, so the load starts from a cleared repository.
                vm.load()
            }
        }
    }
}
