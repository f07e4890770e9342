/*
 * Reads and writes Event.Summary, an object with an avatars string array and a message string,
 * both required. fromJson fills each local by its index in RESPONSE_NAMES until selectName yields
 * no listed name, then checks both. toJson writes them in that same order.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField

object EventImpl_ResponseAdapter_Summary : Adapter<Event.Summary> {
    val RESPONSE_NAMES = listOf(
            "avatars",
            "message"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.Summary {
        var avatars: List<String>? = null
        var message: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() applies StringAdapter to each array element. An empty array gives an
                // empty list, which is not null and passes the check below.
                0 -> avatars = StringAdapter.list().fromJson(reader, customScalarAdapters)
                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For example, {"message":"hi"} arrives here with avatars still null and throws, while
        // {"avatars":[],"message":"hi"} yields Summary(emptyList, "hi").
        if (avatars == null) missingField(reader, "avatars")
        if (message == null) missingField(reader, "message")

        return Event.Summary(
                avatars = avatars,
                message = message
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Event.Summary) {
        writer.name("avatars")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.avatars)

        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
