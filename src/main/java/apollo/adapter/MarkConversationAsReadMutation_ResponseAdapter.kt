/*
 * Converts the JSON response of the mark-conversation-as-read mutation to and from
 * MarkConversationAsReadMutation models. Data reads the markCaseAsRead object through
 * MarkCaseAsRead, which reads an optional list of Error entries, each holding only a message.
 * Nested objects pass through obj(false) for their object markers. nullable() lets JSON nulls
 * through both at the markCaseAsRead level and inside the errors list.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.MarkConversationAsReadMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object MarkConversationAsReadMutation_ResponseAdapter {

    object Data : Adapter<MarkConversationAsReadMutation.Data> {
        val RESPONSE_NAMES = listOf("markCaseAsRead")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): MarkConversationAsReadMutation.Data {
            var markCaseAsRead: MarkConversationAsReadMutation.MarkCaseAsRead? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // markCaseAsRead is nullable and is never checked with missingField, so an
                    // absent field and a JSON null both give Data with a null markCaseAsRead
                    // instead of an error.
                    0 -> markCaseAsRead = MarkCaseAsRead.obj(false).nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return MarkConversationAsReadMutation.Data(
                markCaseAsRead = markCaseAsRead,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MarkConversationAsReadMutation.Data,
        ) {
            writer.name("markCaseAsRead")
            // A null markCaseAsRead is written as JSON null, so the field name still appears in
            // the output.
            MarkCaseAsRead.obj(false).nullable().toJson(
                writer,
                customScalarAdapters,
            value.markCaseAsRead,
            )
        }
    }

    object Error : Adapter<MarkConversationAsReadMutation.Error> {
        val RESPONSE_NAMES = listOf("message")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): MarkConversationAsReadMutation.Error {
            var message: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // message is the only field and it is required, so an error entry of {} makes
            // missingField throw.
            return MarkConversationAsReadMutation.Error(
                message = message ?: missingField(reader, "message"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MarkConversationAsReadMutation.Error,
        ) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    object MarkCaseAsRead : Adapter<MarkConversationAsReadMutation.MarkCaseAsRead> {
        val RESPONSE_NAMES = listOf("errors")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): MarkConversationAsReadMutation.MarkCaseAsRead {
            var errors: List<MarkConversationAsReadMutation.Error?>? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Nullable at both levels: the errors field may be null or absent, and each
                    // array entry may be null. Non-null entries are still read as objects through
                    // obj(false).
                    0 -> errors = Error.obj(false).nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // filterNotNull drops the null entries, so [null,{"message":"a"}] becomes a
            // one-element list. An absent or null errors field stays null rather than becoming an
            // empty list.
            return MarkConversationAsReadMutation.MarkCaseAsRead(
                errors = errors?.filterNotNull(),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MarkConversationAsReadMutation.MarkCaseAsRead,
        ) {
            writer.name("errors")
            // Writes the list as held in the model. Because fromJson already removed null entries,
            // a value read by this adapter is written back without them, and a null list is
            // written as JSON null.
            Error.obj(false).nullable().list().nullable().toJson(
                writer,
                customScalarAdapters,
                value.errors,
            )
        }
    }
}
