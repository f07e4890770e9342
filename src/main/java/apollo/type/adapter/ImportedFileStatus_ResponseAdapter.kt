/*
 * Reads and writes ImportedFileStatus as a plain JSON string: decoding looks the string up among
 * the known entries, and encoding emits the entry's rawValue.
 */
package apollo.type.adapter

import app.graphql.ImportedFileStatus
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

object ImportedFileStatus_ResponseAdapter : Adapter<ImportedFileStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImportedFileStatus {
        val _rawValue = reader.nextString()!!
        // A string outside knownEntries, such as one added on the server later, decodes to
        // UNKNOWN__ instead of throwing.
        return ImportedFileStatus.knownEntries.firstOrNull {
          it.rawValue == _rawValue
        } ?: ImportedFileStatus.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ImportedFileStatus
    ) {
        writer.value(value.rawValue)
    }
}
