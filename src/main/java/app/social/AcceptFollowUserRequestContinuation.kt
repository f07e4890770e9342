/*
 * Repository extension that runs a fresh AcceptFollowUserRequestBlock for one request.
 */
package app.social

import social.SocialProfile as SocialProfile2

internal suspend fun SocialRepositoryImpl.acceptFollowUserRequest(requestId: String): Result<SocialProfile2> =
	AcceptFollowUserRequestBlock(this, requestId)()
