package navigation

import androidx.navigation.NavHostController

/**
 * The other-profile screen's create-profile action (kind 3, the only kind built): opens the
 * social graph's "create_profile" route on the target NavHostController.
 */
class NavigateLambda(
    private val target: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        (target as NavHostController).navigate("create_profile")
    }
}
