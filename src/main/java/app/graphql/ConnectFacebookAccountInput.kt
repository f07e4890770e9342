/*
 * Input carrying one facebookAccessToken string, which is required and not nullable.
 */
package app.graphql

data class ConnectFacebookAccountInput(
    val facebookAccessToken: String
)
