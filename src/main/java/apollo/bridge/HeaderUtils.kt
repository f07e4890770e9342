/*
 * Converts Apollo's HTTP header list into an OkHttp Headers object.
 */
package apollo.bridge

import com.apollographql.apollo.api.http.HttpHeader

import okhttp3.Headers

object HeaderUtils {
    private val headers by lazy {
        object {
            fun create() : Headers {
                val builder = Headers.Builder()
                return builder.build()
            }
        }
    }

    fun toHeaders(list : List<HttpHeader>) : Headers {
        val builder = Headers.Builder()
        // Builder.add appends rather than replaces, so order and repeated names are kept, and an
        // empty list gives empty Headers.
        list.forEach {
            builder.add(it.name, it.value)
        }
        return builder.build()
    }
}
