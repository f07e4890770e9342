package hosts

/** The host of the app's API, the one ApolloClientProvider's server URL names. */
private const val API_HOST = "api.eventmarket.example"

/**
 * The setting that points the app at its API: a JVM system property holding scheme, host and port
 * (e.g. `http://127.0.0.1:8080`); unset, the API is `https://` and the host the code names.
 */
const val API_URL_SETTING = "dallaza.api.url"

/** Scheme, host and port of [host]'s URLs: the setting's for the API's host, `https://host` for any other. */
fun baseUrlOf(host: String): String =
    System.getProperty(API_URL_SETTING)?.takeIf { host.equals(API_HOST, ignoreCase = true) } ?: "https://$host"

/**
 * True only for the API's own host: the interceptors add the session's headers and act on its
 * answers there, and leave requests to any other host alone.
 */
fun isApiHost(host: String): Boolean = host.equals(java.net.URI(baseUrlOf(API_HOST)).host, ignoreCase = true)
