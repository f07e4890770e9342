/*
 * Picks its work by kind. Kind 0 treats the argument as a NavGraphBuilder and registers five
 * social destinations, each bound to the activity and NavHostController. Any other kind replaces
 * the tiles of a SocialProfilesBlock and hands the result to a callback. Both branches return
 * Unit, and first and second must match the types their branch casts to.
 */
package social2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.dallaza.feature.social.SocialActivity
import com.dallaza.feature.social.SocialFeedRoute
import com.dallaza.feature.social.SocialScreenComposable
import com.dallaza.feature.social.SocialSheetRoute
import com.dallaza.feature.social.SocialTabsComposable
import com.dallaza.feature.social.SocialUserComposable
import app.listing2.FeedBlock

class NavHostLambda(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any =
        when (kind) {
            0 -> {
                val activity = first as SocialActivity
                val navController = second as NavHostController
                val navHost = p1 as NavGraphBuilder
                // These route strings must match the strings navigation calls pass, such as
                // "profile/viewer" used by ProfileViewerAction.
                navHost.composable(
                    route = "create_profile",
                    content = { SocialFeedRoute(activity, navController, it) },
                )
                navHost.composable(
                    route = "create_profile_for_result",
                    content = { SocialSheetRoute(activity, navController, it) },
                )
                navHost.composable(
                    route = "find_friends",
                    content = { SocialScreenComposable(activity, navController)(this, it) },
                )
                navHost.composable(
                    route = "profile/viewer",
                    content = { SocialTabsComposable(activity, navController)(this, it) },
                )
                // {userName} is a path placeholder declared as a string argument, so a route such
                // as profile/other/x fills userName with x.
                navHost.composable(
                    route = "profile/other/{userName}",
                    arguments = listOf(navArgument("userName") { type = NavType.StringType }),
                    content = { SocialUserComposable(activity, navController)(this, it) },
                )
                Unit
            }

            else -> {
                // Every kind other than 0 lands here, so an unknown kind is handled as the
                // profiles-block case.
                val function = first as (FeedBlock.SocialProfilesBlock) -> Any?
                val template = second as FeedBlock.SocialProfilesBlock
                val socialProfiles = p1 as List<Nothing>
                // The template is copied rather than changed, only its tiles are replaced, and the
                // callback's result is discarded.
                function.invoke(
                    template.copy(
                        tiles = socialProfiles
                    )
                )
                Unit
            }
        }
}
