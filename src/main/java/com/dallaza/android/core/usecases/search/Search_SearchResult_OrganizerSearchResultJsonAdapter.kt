/*
 * Converts an organizer search result between a JSON object and
 * Search.SearchResult.OrganizerSearchResult through Moshi's streaming API. fromJson reads keys
 * through the options table into nullable locals and builds the result once the object is closed.
 * toJson writes id, logoUrl and name in that order. All three properties are required and must not
 * be null, so a JSON null or a missing key for any of them makes fromJson throw.
 */
package com.dallaza.android.core.usecases.search

import com.dallaza.android.core.model.id.ID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Search_SearchResult_OrganizerSearchResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<Search.SearchResult.OrganizerSearchResult>() {

    /**
     * Indices follow this order, so 0 is id, 1 is logoUrl and 2 is name in fromJson's when.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "logoUrl", "name")

    val idAdapter: JsonAdapter<ID> = moshi.adapter(ID::class.java, emptySet(), "id")

    /**
     * Shared by logoUrl and name, because both are required strings.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "logoUrl")

    override fun fromJson(reader: JsonReader): Search.SearchResult.OrganizerSearchResult {
        var id: ID? = null
        var logoUrl: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // A null logoUrl is rejected at once with Util.unexpectedNull, rather than kept as
                // an empty value.
                1 -> logoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoUrl", "logoUrl", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws Util.missingProperty; for example, an object holding
        // only id and name fails on logoUrl.
        return Search.SearchResult.OrganizerSearchResult(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            logoUrl = logoUrl ?: throw Util.missingProperty("logoUrl", "logoUrl", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Search.SearchResult.OrganizerSearchResult?) {
        if (value == null) {
            // A null value cannot be written as an object; callers that need JSON null must use
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("logoUrl")
        stringAdapter.toJson(writer, value.logoUrl)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Search.SearchResult.OrganizerSearchResult)"
    }
}
