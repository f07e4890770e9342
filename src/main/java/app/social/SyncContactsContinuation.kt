/*
 * Declares syncContactsForSuggestions on SocialRepositoryImpl, taking contact strings and a source
 * string.
 */
package app.social

internal suspend fun SocialRepositoryImpl.syncContactsForSuggestions(
	contacts: List<String>,
	source: String,
): Result<Unit> = TODO()
