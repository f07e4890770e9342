package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

/**
 * Holds __typename plus the SealedEventInformation fragment, both parsed from the same JSON
 * object.
 */
object EventImpl_ResponseAdapter_SealedTicketingInformation : Adapter<Event.SealedTicketingInformation> {
    val RESPONSE_NAMES = listOf(
            "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.SealedTicketingInformation {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // read the same object again for the fragment's fields
        reader.rewind()
        // Parses the object a second time from its start, because the typename loop has already
        // read through it.
        val sealedEventInformation = SealedEventInformationImpl_ResponseAdapter_SealedEventInformation.fromJson(reader, customScalarAdapters)
        if (typename == null) missingField(reader, "__typename")

        return Event.SealedTicketingInformation(
                typename = typename,
                sealedEventInformation = sealedEventInformation
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Event.SealedTicketingInformation) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // __typename is written first, then the fragment's fields in the same object, so fromJson
        // can read both back.
        SealedEventInformationImpl_ResponseAdapter_SealedEventInformation.toJson(writer, customScalarAdapters, value.sealedEventInformation)
    }
}
