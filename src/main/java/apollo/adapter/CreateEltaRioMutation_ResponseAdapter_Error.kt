/*
 * Maps one entry of the payload's errors list, an object with a single required message string, to
 * CreateEltaRioMutation.Error and back using StringAdapter.
 */
package apollo.adapter

import assertions.MissingFieldErrors
import lists.ListFactory
import apollo.CreateEltaRioMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import json.JsonWriter
import java.io.IOException

public object CreateEltaRioMutation_ResponseAdapter_Error : Adapter<CreateEltaRioMutation.Error> {
    val RESPONSE_NAMES: List<String> = ListFactory.listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateEltaRioMutation.Error {
        var message: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If no "message" key was selected, the local stays null and is handed to missingField, so
        // the constructor gets missingField's result instead of null.
        return CreateEltaRioMutation.Error(
            message = message ?: MissingFieldErrors.missingField(reader, "message")
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateEltaRioMutation.Error) {
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, `value`.message)
    }
}
