/*
 * Converts a city search result between a JSON object and Search.SearchResult.CitySearchResult,
 * using Moshi's streaming reader and writer. The constructor asks the given Moshi for one adapter
 * per value type, and both fromJson and toJson hand each property to those adapters. fromJson
 * matches keys against the options table and gathers the values into locals. It builds the result
 * only after the whole object has been read. id, name and slug must be present and non-null, while
 * country may be absent or null.
 */
package com.dallaza.android.core.usecases.search

import com.dallaza.android.core.model.Country
import com.dallaza.android.core.model.id.ID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Search_SearchResult_CitySearchResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<Search.SearchResult.CitySearchResult>() {

    /**
     * The order of these keys sets the indices that selectName returns, so branch 0 is id and
     * branch 3 is country; reordering or inserting a key means renumbering the when branches in
     * fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "name", "slug", "country")

    val idAdapter: JsonAdapter<ID> = moshi.adapter(ID::class.java, emptySet(), "id")

    /**
     * Shared by name and slug, since both are plain non-null strings.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    val countryAdapter: JsonAdapter<Country> = moshi.adapter(Country::class.java, emptySet(), "country")

    override fun fromJson(reader: JsonReader): Search.SearchResult.CitySearchResult {
        var id: ID? = null
        var name: String? = null
        var slug: String? = null
        var country: Country? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one; a name not in
            // options yields -1, and that name and its value are skipped.
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
                // No null check here: whatever countryAdapter returns, null included, is stored,
                // so a JSON null country gives a result whose country is null.
                3 -> country = countryAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields that never appeared are reported here, after endObject, through
        // Util.missingProperty; for example, an object holding only id and name fails on slug.
        return Search.SearchResult.CitySearchResult(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            country = country
        )
    }

    override fun toJson(writer: JsonWriter, value: Search.SearchResult.CitySearchResult?) {
        if (value == null) {
            // Only objects are written, so a nullable property must wrap this adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("country")
        countryAdapter.toJson(writer, value.country)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Search.SearchResult.CitySearchResult)"
    }
}
