/*
 * Repository extension; the block takes reaction before targetId, so the arguments are reordered
 * here.
 */
package app.social

import com.dallaza.android.core.model.id.ID

internal suspend fun SocialRepositoryImpl.removeReaction(
	targetId: ID,
	reaction: String,
): Result<List<Reaction>> = RemoveReactionBlock(this, reaction, targetId)()
