/*
 * Converts the JSON response of the mark-case-solved mutation into
 * MarkConversationAsSolvedMutation objects and back. Data reads the markCaseSolved field and
 * passes its object to MarkCaseSolved, which reads an errors list and passes each entry to Error,
 * which reads one required message string. Each fromJson loops on reader.selectName against its
 * RESPONSE_NAMES and builds the result once selectName returns anything other than 0. Each toJson
 * writes the same names in the same nesting.
 */
package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter
import apollo.MarkConversationAsSolvedMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object MarkConversationAsSolvedMutation_ResponseAdapter {
    object Data : Adapter<MarkConversationAsSolvedMutation.Data> {
        /**
         * Position matters: selectName returns the index in this list, so 0 means markCaseSolved.
         */
        val RESPONSE_NAMES: List<String> = listOf("markCaseSolved")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkConversationAsSolvedMutation.Data {
            var markCaseSolved: MarkConversationAsSolvedMutation.MarkCaseSolved? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) reads the nested object straight from the stream without
                    // buffering; nullable() turns a JSON null into a null markCaseSolved, and an
                    // absent field also leaves it null.
                    0 -> markCaseSolved = MarkCaseSolved.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> return MarkConversationAsSolvedMutation.Data(markCaseSolved)
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MarkConversationAsSolvedMutation.Data,
        ) {
            writer.name("markCaseSolved")
            MarkCaseSolved.obj(false).nullable()
                .toJson(writer, customScalarAdapters, value.markCaseSolved)
        }
    }

    object MarkCaseSolved : Adapter<MarkConversationAsSolvedMutation.MarkCaseSolved> {
        val RESPONSE_NAMES: List<String> = listOf("errors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkConversationAsSolvedMutation.MarkCaseSolved {
            var list: List<MarkConversationAsSolvedMutation.Error?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both the list and its entries may be null; a null list stays null, while
                    // null entries are dropped by filterNotNull, so [{"message":"a"}, null]
                    // becomes a one-element list.
                    0 -> list = Error.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> return MarkConversationAsSolvedMutation.MarkCaseSolved(list?.filterNotNull())
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MarkConversationAsSolvedMutation.MarkCaseSolved,
        ) {
            writer.name("errors")
            // A null errors value is written as JSON null.
            Error.obj(false).nullable().list().nullable()
                .toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object Error : Adapter<MarkConversationAsSolvedMutation.Error> {
        val RESPONSE_NAMES: List<String> = listOf("message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkConversationAsSolvedMutation.Error {
            // Stays null until the message name is read; if the object ends without it,
            // missingField is called instead of building an Error.
            var message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return MarkConversationAsSolvedMutation.Error(message ?: missingField(reader, "message"))
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MarkConversationAsSolvedMutation.Error,
        ) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
