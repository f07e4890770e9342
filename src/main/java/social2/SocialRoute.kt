package social2

/**
 * Routes of the social screens' navigation graph: NavHostLambda registers another user's profile
 * under "profile/other/{userName}".
 */
object SocialRoute {
    object OtherProfile {
        fun createRoute(userName: String): String = "profile/other/$userName"
    }
}
