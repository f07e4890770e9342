/*
 * Writes an EventSortingInput as two required fields, direction then field, each handed to its
 * enum response adapter. Reading is unsupported and throws IllegalStateException.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.EventSortingInput as EventSorting

object EventSorting_InputAdapter : Adapter<EventSorting> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventSorting {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventSorting) {
        // Neither field is Optional, so both keys are always written, and the enclosing object
        // must already be open.
        writer.name("direction")
        EventSortingDirection_ResponseAdapter.toJson(writer, customScalarAdapters, value.direction)
        writer.name("field")
        EventSortingField_ResponseAdapter.toJson(writer, customScalarAdapters, value.field)
    }
}
