/*
 * Converts the conversation query's JSON response to and from its Kotlin model objects, with one
 * adapter object per selection. Each fromJson calls selectName against its RESPONSE_NAMES in a
 * loop, fills local variables by index, and builds the model, calling missingField for any
 * required value still null. Location, Message and Node first read __typename, then rewind the
 * reader so that a fragment adapter can read the same JSON object again from its start. toJson
 * writes the fields back under their names, and fragment adapters write their fields into the
 * enclosing object rather than a nested one. ID and OffsetDateTime values go through IDAdapters
 * and JavaOffsetDateTimeAdapter.
 */
package apollo.adapter

import apollo.GetConversationQuery
import apollo.fragment.LocationImpl_ResponseAdapter
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import java.time.OffsetDateTime
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField
import apollo.adapter.`GetConversationQuery_ResponseAdapter$OnCase` as OnCase
import apollo.adapter.`GetConversationQuery_ResponseAdapter$OnSupportMessage` as OnSupportMessage
import apollo.adapter.`GetConversationQuery_ResponseAdapter$OnUserMessage` as OnUserMessage


/**
 * Holds the adapters for this query; Message and Node also call the fragment adapters imported
 * under the aliases OnCase, OnSupportMessage and OnUserMessage.
 */
object GetConversationQuery_ResponseAdapter {

    object Location : Adapter<GetConversationQuery.Location> {
        /**
         * The position of each name in this list is the index that selectName returns and that the
         * when branches below match on.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetConversationQuery.Location {
            // Stays null if __typename never appears, which missingField then reports.
            var typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinding lets LocationImpl_ResponseAdapter read the same object from its first
            // field, because the fragment's fields sit beside __typename rather than under a key
            // of their own.
            reader.rewind()
            val location = LocationImpl_ResponseAdapter.Location.fromJson(reader, customScalarAdapters)

            // The Elvis operator only reaches missingField when the loop never set typename.
            return GetConversationQuery.Location(
                __typename = typename ?: missingField(reader, "__typename"),
                location = location
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetConversationQuery.Location,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes no name of its own, so the fragment's fields follow __typename inside the
            // same JSON object.
            LocationImpl_ResponseAdapter.Location.toJson(writer, customScalarAdapters, value.location)
        }
    }

    object TalriTroAction : Adapter<GetConversationQuery.TalriTroAction> {
        val RESPONSE_NAMES: List<String> = listOf("action")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetConversationQuery.TalriTroAction {
            // Unlike the other scalars in this file, action is nullable: it is read with
            // NullableStringAdapter and passed through without missingField, so an absent or null
            // action yields a TalriTroAction with action = null.
            var action: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetConversationQuery.TalriTroAction(
                action = action
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetConversationQuery.TalriTroAction,
        ) {
            writer.name("action")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.action)
        }
    }

    object OnAutomatedMessage : Adapter<GetConversationQuery.OnAutomatedMessage> {
        /**
         * The order fixes the indices: id is 0, text 1, createdAt 2 and read 3, matching the when
         * branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "text",
            "createdAt",
            "read"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetConversationQuery.OnAutomatedMessage {
            var id: ID? = null
            var text: String? = null
            var createdAt: OffsetDateTime? = null
            var read: Boolean? = null

            // The loop runs until selectName returns a value that no branch matches, so the fields
            // may arrive in any order.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                    1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> createdAt = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
                    3 -> read = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All four fields are required; for example, an object carrying only id, text and
            // createdAt leaves read null, and missingField is called for "read" after the loop.
            return GetConversationQuery.OnAutomatedMessage(
                id = id ?: missingField(reader, "id"),
                text = text ?: missingField(reader, "text"),
                createdAt = createdAt ?: missingField(reader, "createdAt"),
                read = read ?: missingField(reader, "read")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetConversationQuery.OnAutomatedMessage,
        ) {
            // Fields are written in RESPONSE_NAMES order, with createdAt passed through the same
            // adapter that parses it.
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)

            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)

            writer.name("createdAt")
            JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.createdAt)

            writer.name("read")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.read)
        }
    }

    object Message : Adapter<GetConversationQuery.Message> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetConversationQuery.Message {
            var typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Here a missing __typename throws directly, because the fragment checks below need
            // it.
            if (typename == null) throw IllegalStateException("__typename was not found")

            // Each inline fragment is read only when its type condition matches __typename
            val dOnAutomatedMessage = if (possibleTypes("AutomatedMessage").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
                // Each matching fragment gets its own rewind, since the previous fragment read
                // consumed the object.
                reader.rewind()
                OnAutomatedMessage.fromJson(reader, customScalarAdapters)
            } else null

            // Each condition is evaluated on its own, so the result depends only on what evaluate
            // returns for this typename. That call also uses the variables and deferred-fragment
            // identifiers carried in customScalarAdapters.
            val dOnSupportMessage = if (possibleTypes("SupportMessage").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
                reader.rewind()
                OnSupportMessage.fromJson(reader, customScalarAdapters)
            } else null

            val dOnUserMessage = if (possibleTypes("UserMessage").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
                reader.rewind()
                OnUserMessage.fromJson(reader, customScalarAdapters)
            } else null

            // Fragments whose condition failed stay null in the returned Message.
            return GetConversationQuery.Message(
                __typename = typename,
                onAutomatedMessage = dOnAutomatedMessage,
                onSupportMessage = dOnSupportMessage,
                onUserMessage = dOnUserMessage
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetConversationQuery.Message,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Each non-null fragment writes its fields straight after __typename, and null
            // fragments write nothing.
            value.onAutomatedMessage?.let { OnAutomatedMessage.toJson(writer, customScalarAdapters, it) }
            value.onSupportMessage?.let { OnSupportMessage.toJson(writer, customScalarAdapters, it) }
            value.onUserMessage?.let { OnUserMessage.toJson(writer, customScalarAdapters, it) }
        }
    }

    object Node : Adapter<GetConversationQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetConversationQuery.Node {
            var typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Same guard as in Message: the Case condition below needs a non-null typename.
            if (typename == null) throw IllegalStateException("__typename was not found")

            // The Case fragment is read only when __typename matches it
            val dOnCase = if (possibleTypes("Case").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
                // Rewinds so that OnCase starts at the first field of the object whose __typename
                // was just read.
                reader.rewind()
                OnCase.fromJson(reader, customScalarAdapters)
            } else null

            // onCase is null whenever the Case condition did not match, and __typename is kept
            // either way.
            return GetConversationQuery.Node(
                __typename = typename,
                onCase = dOnCase
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetConversationQuery.Node,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // When onCase is null, only __typename is written for this node.
            value.onCase?.let { OnCase.toJson(writer, customScalarAdapters, it) }
        }
    }
}
