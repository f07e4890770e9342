/*
 * Converts ArtistSearchResult to and from a JSON object with the keys id, name and avatar, handing
 * each value to an adapter taken from Moshi. While reading, id and name are required and must not
 * be null, avatar may be absent or null, and unknown keys are skipped.
 */
package com.dallaza.android.core.usecases.search

import com.dallaza.android.core.model.id.ID

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class Search_SearchResult_ArtistSearchResultJsonAdapter(moshi: Moshi) : JsonAdapter<Search.SearchResult.ArtistSearchResult>() {
    /**
     * selectName returns the position of the key in this list, so the when branches depend on this
     * order: 0 is id, 1 is name and 2 is avatar.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "avatar")

    private val idAdapter: JsonAdapter<ID> = moshi.adapter(ID::class.java, emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val avatarAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "avatar")

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("Search.SearchResult.ArtistSearchResult").append(')')
    }

    override fun fromJson(reader: JsonReader): Search.SearchResult.ArtistSearchResult {
        // Each field starts as null, so after the loop a null means the key never appeared.
        var id: ID? = null
        var name: String? = null
        var avatar: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "id": null fails here with unexpectedNull, before the
                // missing-property check is reached.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // A null or absent avatar both end up as null.
                2 -> avatar = avatarAdapter.fromJson(reader)
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"name":"X"} gets through the loop but fails here with missingProperty for
        // id.
        return Search.SearchResult.ArtistSearchResult(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            avatar = avatar,
        )
    }

    override fun toJson(writer: JsonWriter, value: Search.SearchResult.ArtistSearchResult?) {
        if (value == null) {
            // A null result is never written; callers must wrap this adapter in nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three keys are written in the fixed order id, name, avatar, including avatar when it
        // is null.
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("avatar")
        avatarAdapter.toJson(writer, value.avatar)
        writer.endObject()
    }
}
