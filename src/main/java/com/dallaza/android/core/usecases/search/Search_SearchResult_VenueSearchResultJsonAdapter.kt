/*
 * Converts a venue search result between a JSON object and Search.SearchResult.VenueSearchResult
 * through Moshi's streaming reader and writer. Adapters for ID, String and Country come from the
 * given Moshi when the adapter is built. fromJson fills nullable locals by key index, and toJson
 * writes the same four names. id, name and country are required and non-null, while cityName may
 * be missing or null.
 */
package com.dallaza.android.core.usecases.search

import com.dallaza.android.core.model.Country
import com.dallaza.android.core.model.id.ID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Search_SearchResult_VenueSearchResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<Search.SearchResult.VenueSearchResult>() {

    /**
     * The key order fixes the indices matched in fromJson: 0 is id, 1 is name, 2 is cityName and 3
     * is country.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "name", "cityName", "country")

    val idAdapter: JsonAdapter<ID> = moshi.adapter(ID::class.java, emptySet(), "id")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * A separate nullable-typed adapter for cityName, so that its null result can be stored
     * without a check, unlike name.
     */
    val cityNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cityName")

    val countryAdapter: JsonAdapter<Country> = moshi.adapter(Country::class.java, emptySet(), "country")

    override fun fromJson(reader: JsonReader): Search.SearchResult.VenueSearchResult {
        var id: ID? = null
        var name: String? = null
        var cityName: String? = null
        var country: Country? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value wins; unknown keys yield -1 and are skipped.
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // A JSON null or a missing cityName both leave the local null, and it is passed
                // through unchecked.
                2 -> cityName = cityNameAdapter.fromJson(reader)
                // Unlike cityName, a JSON null country fails here with Util.unexpectedNull.
                3 -> country = countryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("country", "country", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported here, after the object is closed; for example, an
        // object holding id, name and cityName but no country fails on country.
        return Search.SearchResult.VenueSearchResult(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            cityName = cityName,
            country = country ?: throw Util.missingProperty("country", "country", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Search.SearchResult.VenueSearchResult?) {
        // Only non-null values are written; use nullSafe when the property itself may be null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("cityName")
        // cityName is written through its adapter under its name whatever its value.
        cityNameAdapter.toJson(writer, value.cityName)
        writer.name("country")
        countryAdapter.toJson(writer, value.country)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Search.SearchResult.VenueSearchResult)"
    }
}
