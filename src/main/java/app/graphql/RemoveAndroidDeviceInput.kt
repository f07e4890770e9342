/*
 * Wraps one required device token string as GraphQL input.
 */
package app.graphql

data class RemoveAndroidDeviceInput(
    val deviceToken: String,
)
