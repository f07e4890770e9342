/*
 * Moshi-serialisable pair of a result-type key and that result's JSON text.
 */
package app.search.history

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RecentEventPref(val key: String, val json: String)
