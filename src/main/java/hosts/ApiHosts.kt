package hosts

/** The host of the app's API, the one ApolloClientProvider's server URL names. */
private const val API_HOST = "api.eventmarket.example"

/**
 * The setting that points the app at its API: a JVM system property holding scheme, host and port
 * (e.g. `http://127.0.0.1:8080`); unset, the API is `https://` and the host the code names.
 */
const val API_URL_SETTING = "dallaza.api.url"

/** The host the app's file uploads (UploadFileImpl, SendMessageImpl) name: the same server, which the setting points at too. */
private const val UPLOAD_HOST = "api.marketplace.example"

/** The host the avatar upload (UploadAndSetAvatarImpl) names: the same server too. */
private const val AVATAR_UPLOAD_HOST = "api.tradewave.example"

/** Scheme, host and port of [host]'s URLs: the setting's for the API's hosts, `https://host` for any other. */
fun baseUrlOf(host: String): String =
    System.getProperty(API_URL_SETTING)?.takeIf { listOf(API_HOST, UPLOAD_HOST, AVATAR_UPLOAD_HOST).any { host.equals(it, ignoreCase = true) } } ?: "https://$host"

/**
 * True only for the API's own host: the interceptors add the session's headers and act on its
 * answers there, and leave requests to any other host alone.
 */
fun isApiHost(host: String): Boolean = host.equals(java.net.URI(baseUrlOf(API_HOST)).host, ignoreCase = true)
