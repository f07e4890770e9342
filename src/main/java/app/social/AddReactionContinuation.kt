/*
 * Declares addReaction on SocialRepositoryImpl, taking a target ID and a reaction string.
 */
package app.social

import com.dallaza.android.core.model.id.ID

internal suspend fun SocialRepositoryImpl.addReaction(
	targetId: ID,
	reaction: String,
): Result<Unit> = TODO()
