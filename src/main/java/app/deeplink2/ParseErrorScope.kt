/*
 * Packs a deeplink URL and the file and line of the reporting caller into a scope callback that
 * builds one event from them. The same tag constant goes to the scope, to the event's nested
 * object and to an error-domain entry, and the map repeats the URL next to file and line.
 */
package app.deeplink2

import io.sentry.F1_2
import io.sentry.U_2
import io.sentry.protocol.k_2
import io.sentry.s1_2
import io.sentry.s2_2
import io.sentry.z2_2

private const val PARSE_DEEPLINK_TAG = "com.example.parse-deeplink-error"

class ParseErrorScope(
    reporter: DeeplinkErrorReporter,
    val url: String,
    val file: String,
    val line: Int,
) : s1_2 {

    override fun b(scope: U_2) {
        scope.n(z2_2.ERROR)
        scope.f(listOf(PARSE_DEEPLINK_TAG))

        val event = s2_2().apply {
            r = k_2().apply {
                c = PARSE_DEEPLINK_TAG
            }
            b("error.domain", PARSE_DEEPLINK_TAG)
            b("deeplink.url", url)

            val map = mapOf(
                "file" to file,
                "line" to line,
                "url" to url,
            )
            c.j(map, "user info")
        }

        F1_2.b().w(event)
    }
}
