/*
 * Sends the caller's contact list for friend suggestions and returns the matches together with the
 * viewer's auto-accept setting. The repository's hash algorithm enum is mapped to the GraphQL
 * enum, and the contacts and algorithm go out in one mutation. The payload's first user error
 * becomes a returned failure. Otherwise each match is converted into a ContactMatch and collected
 * into a ContactSyncResult. Thrown exceptions from the call or the mapping are caught and returned
 * as failures.
 */
package app.social

import app.graphql.ContactSyncAlgorithm
import app.graphql.SyncContactsForSuggestionsInput
import app.event.mapper.toSocialProfileTile
import apollo.SyncContactsForSuggestionsMutation

internal class SyncContactsLambda(
    private val repository: SocialRepositoryImpl,
    private val hashAlgorithm: SocialRepository.ContactSync.HashAlgorithm,
    private val contacts: List<String>,
) {

    suspend operator fun invoke(): Result<SocialRepository.ContactSyncResult> {
        return try {
            val api = repository.api
            // This when has no else branch and covers both repository values, so adding a value to
            // HashAlgorithm makes this line fail to compile until it is mapped.
            val algo = when (hashAlgorithm) {
                SocialRepository.ContactSync.HashAlgorithm.SHA256 -> ContactSyncAlgorithm.SHA256
                SocialRepository.ContactSync.HashAlgorithm.SHA512 -> ContactSyncAlgorithm.SHA512
            }
            // The contacts are sent exactly as given, and nothing here hashes or filters them.
            val query = SyncContactsForSuggestionsMutation(input = SyncContactsForSuggestionsInput(algorithm = algo, contacts = contacts))
            val data = api.mutationOrThrow(query).data
            val payload = data.syncContactsForSuggestions
            val error = payload.userErrors.firstOrNull()?.errorMessage
            if (error != null) {
                Result.failure(Exception(error))
            } else {
                Result.success(
                    SocialRepository.ContactSyncResult(
                        contactMatches = payload.contactMatches.map { match ->
                            ContactMatch(
                                phoneNumber = match.phoneNumberHash.raw,
                                extension = match.extension,
                                isDallazaUser = match.isDallazaUser,
                                profileTile = match.profileTile?.profileTile?.toSocialProfileTile()
                            )
                        },
                        autoAccept = payload.viewer.autoAcceptFollowRequestsFromFollowing
                    )
                )
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
