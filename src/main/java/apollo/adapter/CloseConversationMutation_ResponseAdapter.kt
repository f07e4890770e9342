/*
 * Converts the JSON response of the close-conversation mutation to and from Kotlin objects, with
 * one adapter per nesting level: Data holds closeCase, CloseCase holds a list of errors, and Error
 * holds a message. Reading descends from Data to CloseCase to each Error through obj(false) and
 * list(), and writing walks the same chain in the same order. Every field here is required, so an
 * absent key makes the read fail.
 */
package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter
import apollo.CloseConversationMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object CloseConversationMutation_ResponseAdapter {
    object Data : Adapter<CloseConversationMutation.Data> {
        /**
         * The position of each name is its branch number in fromJson, so selectName returning 0
         * means the key closeCase.
         */
        val RESPONSE_NAMES: List<String> = listOf("closeCase")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): CloseConversationMutation.Data {
            var __closeCase: CloseConversationMutation.CloseCase? = null
            // Keys are read until selectName gives something other than a listed index; a repeated
            // closeCase key overwrites the earlier value.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __closeCase = CloseCase.obj(false).fromJson(reader,
                            customScalarAdapters)
                    else -> break@loop
                }
            }
            // missingField returns Nothing, so it throws; a body such as {} never produces Data
            // with a null closeCase.
            return CloseConversationMutation.Data(closeCase = __closeCase
                    ?: missingField(reader, "closeCase"))
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CloseConversationMutation.Data,
        ) {
            // There is no beginObject here, so the caller must already have opened the enclosing
            // object, while obj(false) adds the braces around the nested closeCase value.
            writer.name("closeCase")
            CloseCase.obj(false).toJson(writer, customScalarAdapters, value.closeCase)
        }
    }

    object CloseCase : Adapter<CloseConversationMutation.CloseCase> {
        val RESPONSE_NAMES: List<String> = listOf("errors")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): CloseConversationMutation.CloseCase {
            var __errors: List<CloseConversationMutation.Error>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and decodes each element through the obj-wrapped
                    // Error adapter, so {"errors":[{"message":"x"}]} yields a one-element list.
                    0 -> __errors =
                        Error.obj(false).list().fromJson(reader,
                                customScalarAdapters)
                    else -> break@loop
                }
            }
            // An empty array is accepted and yields an empty list; only a missing errors key
            // fails.
            return CloseConversationMutation.CloseCase(errors = __errors
                    ?: missingField(reader, "errors"))
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CloseConversationMutation.CloseCase,
        ) {
            writer.name("errors")
            Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object Error : Adapter<CloseConversationMutation.Error> {
        val RESPONSE_NAMES: List<String> = listOf("message")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): CloseConversationMutation.Error {
            var __message: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return CloseConversationMutation.Error(message = __message
                    ?: missingField(reader, "message"))
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CloseConversationMutation.Error,
        ) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
