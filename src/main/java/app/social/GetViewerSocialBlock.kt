/*
 * Returns the cached viewer social state when present, otherwise fetches it through the
 * repository.
 */
package app.social

import social.SocialViewer2

internal class GetViewerSocialBlock(
	private val repository: SocialRepositoryImpl,
) {
	suspend operator fun invoke(): Result<SocialViewer2> {
		val cached = repository.viewerState.value
		if (cached != null) return Result.success(cached)
		return repository.fetchViewerProfile()
	}
}
