/*
 * Converts an event search result between a JSON object and Search.SearchResult.EventSearchResult
 * through Moshi's streaming reader and writer. The constructor fetches adapters for ID, String,
 * OffsetDateTime, Country and Boolean from the given Moshi, so that Moshi must be able to supply
 * each of them. fromJson maps every key through the options table into nullable locals and then
 * checks the required fields. toJson writes all nine properties under the same names. id, name,
 * startDate, country and both booleans are required. endDate, locationName and cityName are
 * optional.
 */
package com.dallaza.android.core.usecases.search

import com.dallaza.android.core.model.Country
import com.dallaza.android.core.model.id.ID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class Search_SearchResult_EventSearchResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Search.SearchResult.EventSearchResult>() {

    /**
     * The position of each key is the index selectName returns: 0 is id and 8 is
     * hasOngoingEventType. The when branches in fromJson depend on this exact order.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "startDate",
        "endDate",
        "locationName",
        "cityName",
        "country",
        "isVerified",
        "hasOngoingEventType",
    )

    val idAdapter: JsonAdapter<ID> = moshi.adapter(ID::class.java, emptySet(), "id")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Required here, yet it is looked up the same way as endAdapter below; the difference lies
     * only in the null checks in fromJson.
     */
    val startDateAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(),
        "startDate")

    val endDateAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(),
        "endDate")

    /**
     * Serves both locationName and cityName, because both are optional strings handled the same
     * way.
     */
    val locationNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "locationName")

    val countryAdapter: JsonAdapter<Country> = moshi.adapter(Country::class.java, emptySet(), "country")

    /**
     * Looked up as the primitive boolean type and shared by isVerified and hasOngoingEventType; a
     * JSON null for either one is rejected in fromJson.
     */
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "isVerified")

    override fun fromJson(reader: JsonReader): Search.SearchResult.EventSearchResult {
        var id: ID? = null
        var name: String? = null
        var startDate: OffsetDateTime? = null
        var endDate: OffsetDateTime? = null
        var locationName: String? = null
        var cityName: String? = null
        var country: Country? = null
        var isVerified: Boolean? = null
        // The booleans are kept as nullable locals so that a missing key can be told apart from
        // false and reported as missing.
        var hasOngoingEventType: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> startDate = startDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startDate", "startDate", reader)
                // endDate, locationName and cityName accept a null value and a missing key alike;
                // in either case the value stays null in the result.
                3 -> endDate = endDateAdapter.fromJson(reader)
                4 -> locationName = locationNameAdapter.fromJson(reader)
                5 -> cityName = locationNameAdapter.fromJson(reader)
                6 -> country = countryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("country", "country", reader)
                7 -> isVerified = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isVerified", "isVerified", reader)
                8 -> hasOngoingEventType = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasOngoingEventType", "hasOngoingEventType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked in argument order, so the first missing one is the one
        // reported; for example, an object lacking both country and isVerified fails on country.
        return Search.SearchResult.EventSearchResult(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
            endDate = endDate,
            locationName = locationName,
            cityName = cityName,
            country = country ?: throw Util.missingProperty("country", "country", reader),
            isVerified = isVerified ?: throw Util.missingProperty("isVerified", "isVerified", reader),
            hasOngoingEventType = hasOngoingEventType
                ?: throw Util.missingProperty("hasOngoingEventType", "hasOngoingEventType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Search.SearchResult.EventSearchResult?) {
        if (value == null) {
            // Writing a null object is refused outright; nullable uses need the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("startDate")
        startDateAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        // Optional properties are still written under their names through their adapters, even
        // when the value is null.
        endDateAdapter.toJson(writer, value.endDate)
        writer.name("locationName")
        locationNameAdapter.toJson(writer, value.locationName)
        writer.name("cityName")
        locationNameAdapter.toJson(writer, value.cityName)
        writer.name("country")
        countryAdapter.toJson(writer, value.country)
        writer.name("isVerified")
        booleanAdapter.toJson(writer, value.isVerified)
        writer.name("hasOngoingEventType")
        booleanAdapter.toJson(writer, value.hasOngoingEventType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Search.SearchResult.EventSearchResult)"
    }
}
