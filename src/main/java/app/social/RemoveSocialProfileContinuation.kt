/*
 * Repository extension that runs a new RemoveSocialProfileBlock.
 */
package app.social

internal suspend fun SocialRepositoryImpl.removeSocialProfile(): Result<Unit> =
	RemoveSocialProfileBlock(this)()
