/*
 * Reads and writes an event item's location object as its __typename plus a location fragment
 * taken from the same JSON object. fromJson first picks out __typename, then rewinds and passes
 * the whole object to the fragment adapter, so the reader must be rewindable, as the obj(true)
 * wrapper in the event item adapter provides.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object EventItemFieldsImpl_ResponseAdapter_Location : Adapter<EventItemFields.Location> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            EventItemFields.Location {
        var _typename: String? = null
        var _location: Location? = null
        while(true) {
            // Any result other than 0 stops the loop; the fragment adapter reads the other keys
            // after the rewind.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Returns the reader to the object's first key so that the fragment adapter sees the keys
        // the loop already passed.
        reader.rewind()
        _location = LocationImpl_ResponseAdapter.Location.fromJson(reader, customScalarAdapters)
        return EventItemFields.Location(
        	__typename = _typename ?: missingField(reader,"__typename"),
        	location = _location
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventItemFields.Location
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written straight after __typename, inside the same object.
        LocationImpl_ResponseAdapter.Location.toJson(writer, customScalarAdapters, value.location)
    }
}
