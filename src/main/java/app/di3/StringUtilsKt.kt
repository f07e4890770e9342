/*
 * Small helpers that wrap a string with a serializer-backed tag, read the current thread id, and
 * URL-encode text using Charsets.urlEncoding.
 */
package app.di3

import serialization.ObjectSerializer
import tagging.SerializerAdapter
import tagging.TextWithTag
import text.Charsets
import java.net.URLEncoder

internal fun ObjectSerializer.createTagged(value: String): TextWithTag {
    return TextWithTag(value, SerializerAdapter(this))
}

internal fun currentThreadId() = Thread.currentThread().id

internal fun urlEncode(value: String): String {
    return URLEncoder.encode(value, Charsets.urlEncoding.name())
}
