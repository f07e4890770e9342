package app.theme

import L0.K_2

object ComposeCache {
    /**
     * Created once, on first access to the object, and shared by every caller.
     */
    val cache = K_2(ThemeCacheLambda())
}
