/*
 * Poller settings: the client secret sent with each status request and the attempt cap.
 */
package polling

data class Config(
    val clientSecret: String,
    val maxAttempts: Int,
)
