/*
 * Reads and writes the event location object, which carries its own __typename plus the fields of
 * the Location fragment. fromJson first scans the object for __typename, rewinds the reader and
 * lets LocationImpl_ResponseAdapter.Location parse the same object again. toJson writes __typename
 * and then the fragment's fields into the same object.
 */
package apollo.adapter

import apollo.GetListingQuery
import apollo.fragment.LocationImpl_ResponseAdapter.Location
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import apollo.fragment.LocationImpl_ResponseAdapter


public object GetListingQuery_ResponseAdapter_Location : Adapter<GetListingQuery.EventLocation> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): GetListingQuery.EventLocation {
        var __typename: String? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only __typename is taken in this pass; the fragment's fields are read in the
                // second pass after the rewind, so the reader passed in must be able to go back to
                // the start of this object.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment adapter reads the same object again from its start
        reader.rewind()
        val location = LocationImpl_ResponseAdapter.Location.fromJson(reader,
                customScalarAdapters)

        // This check comes after the fragment parse, so a missing __typename is reported only once
        // the fragment adapter has read the object.
        if (__typename == null) {
          throw missingField(reader, "__typename")
        }
        return GetListingQuery.EventLocation(
          __typename = __typename,
          location = location
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: GetListingQuery.EventLocation) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No name is written before the fragment, so its fields sit beside __typename in the same
        // object rather than under a nested key.
        LocationImpl_ResponseAdapter.Location.toJson(writer, customScalarAdapters, value.location)
    }
}
