/*
 * Kind 0 navigates to the other-profile route for a string argument and returns Unit. Any other
 * kind passes an IntercomEvent to OverlayPresenter.f and returns that call's result.
 */
package social2

import androidx.navigation.NavHostController
import io.intercom.android.sdk.m5.data.IntercomEvent
import io.intercom.android.sdk.overlay.OverlayPresenter

class ProfileSwitchLambda(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                (target as NavHostController).navigate(SocialRoute.OtherProfile.createRoute(p1 as String))
                Unit
            }

            else -> OverlayPresenter.f(target as OverlayPresenter, p1 as IntercomEvent)
        }
}
