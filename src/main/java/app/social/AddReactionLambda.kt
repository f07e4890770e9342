/*
 * Adds one reaction to a post and returns the reactions the server reports back, wrapped in a
 * Result. The reaction string and post ID are sent as a single mutation through the repository's
 * api. A user error in the payload becomes the failure message. Any exception thrown by the call
 * or the mapping is caught and returned as a failure rather than propagated.
 */
package app.social

import apollo.AddReactionMutation
import app.event.mapper.toReaction
import app.graphql.AddReactionInput
import com.dallaza.android.core.model.id.ID

internal class AddReactionLambda(
    private val repository: SocialRepositoryImpl,
    private val reaction: String,
    private val postId: ID,
) {

    suspend operator fun invoke(): Result<List<Reaction>> {
        return try {
            val api = repository.api
            val query = AddReactionMutation(input = AddReactionInput(subject = postId, reaction = reaction))
            val data = api.mutationOrThrow(query).data

            val payload = data.addReaction
            // Only the first user error is reported and any others are dropped. This failure is
            // returned directly, so it never reaches the catch block.
            val error = payload.userErrors.firstOrNull()?.errorMessage
            if (error != null) {
                Result.failure(Exception(error))
            } else {
                val reactable = payload.result?.onReactable
                if (reactable != null) {
                    Result.success(reactable.getReactions.map { it.reaction.toReaction() })
                } else {
                    Result.success(listOf())
                }
            }
        } catch (error: Exception) {
            Result.failure(error)
        }
    }
}
