/*
 * Deletes the social profile through the API, then clears the repository caches.
 */
package app.social

import apollo.RemoveSocialProfileMutation

internal class RemoveSocialProfileBlock(
	private val repository: SocialRepositoryImpl,
) {
	suspend operator fun invoke(): Result<Unit> {
		return try {
			val mutation = RemoveSocialProfileMutation()
			val response = repository.api.mutationOrThrow(mutation).data
			val error = response.removeSocialProfile.errors.firstOrNull()
			error?.message?.let { return Result.failure(Exception(it)) }

			// Only reached when no error message came back, so the caches stay intact if removal
			// fails.
			repository.clearCaches()
			Result.success(Unit)
		} catch (e: Exception) {
			Result.failure(e)
		}
	}
}
