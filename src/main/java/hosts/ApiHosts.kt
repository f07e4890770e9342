package hosts

/** The host of the app's API, the one ApolloClientProvider's server URL names. */
private const val API_HOST = "api.eventmarket.example"

/**
 * True only for the API's own host: the interceptors add the session's headers and act on its
 * answers there, and leave requests to any other host alone.
 */
fun isApiHost(host: String): Boolean = host.equals(API_HOST, ignoreCase = true)
