package app.graphql

import com.apollographql.apollo.api.Optional

/**
 * reason is required; description defaults to absent and is then omitted.
 */
data class RequestUserRemovalInput(
    /**
     * User can give a description for the request
     */
    val description: Optional<String?> = Optional.absent(),
    /**
     * The reason the user wants to be removed.
     */
    val reason: String
)
