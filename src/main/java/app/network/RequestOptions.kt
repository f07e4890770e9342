/*
 * Immutable gzip flag and AnonymousId header value; setAnonymousId replaces the whole instance.
 */
package app.network

internal class RequestOptions(val gzipEnabled: Boolean, val anonymousId: String)
