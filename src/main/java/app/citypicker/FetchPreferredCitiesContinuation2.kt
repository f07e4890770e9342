/*
 * Suspend lambda that ignores its scope and returns viewModel.cityPreferences.execute() as its
 * untyped Result.
 */
package app.citypicker

import kotlinx.coroutines.CoroutineScope

class FetchPreferredCitiesContinuation2(
	private val viewModel: FeedTopLocationBarViewModel,
) : suspend (CoroutineScope) -> Result<*> {
	override suspend fun invoke(scope: CoroutineScope): Result<*> {
		return viewModel.cityPreferences.execute()
	}
}
