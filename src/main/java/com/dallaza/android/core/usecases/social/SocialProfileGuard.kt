/*
 * Suspending social-profile lookup that takes a success block and an optional failure block, plus
 * an exception for a missing profile.
 */
package com.dallaza.android.core.usecases.social

import app.social.EnsureSocialProfileBlock
import app.social.NoSocialProfileFailureBlock

interface SocialProfileGuard {

    suspend fun findSocialProfile(
        success: EnsureSocialProfileBlock,
        failure: NoSocialProfileFailureBlock?
    ): Any?

    class NoSocialProfileException : Exception()
}
