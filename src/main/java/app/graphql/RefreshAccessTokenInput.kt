/*
 * Input value wrapping a single token string. Two instances are equal when the tokens match.
 */
package app.graphql

data class RefreshAccessTokenInput(
        val token: String
)
