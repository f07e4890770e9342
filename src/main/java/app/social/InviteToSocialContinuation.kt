/*
 * Repository extension that runs a new InviteToSocialBlock for one user ID.
 */
package app.social

internal suspend fun SocialRepositoryImpl.inviteToSocial(userId: String): Result<Unit> =
	InviteToSocialBlock(this, userId)()
