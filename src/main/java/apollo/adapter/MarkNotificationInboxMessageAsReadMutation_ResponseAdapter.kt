/*
 * Converts the JSON response of the mark-inbox-message-as-read mutation into
 * MarkNotificationInboxMessageAsReadMutation objects and back. Data requires the
 * markNotificationInboxMessageAsRead object, which holds a nullable notificationInboxMessage.
 * NotificationInboxMessage reads five required scalar fields and an optional callToAction.
 * CallToAction reads its object twice: first for __typename, then, after rewinding, through
 * CallToActionImpl_ResponseAdapter, which is why that object is read with obj(true). Required
 * fields that never appear lead to missingField, and each toJson writes fields in the order of its
 * RESPONSE_NAMES.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.MarkNotificationInboxMessageAsReadMutation
import apollo.fragment.CallToActionImpl_ResponseAdapter
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object MarkNotificationInboxMessageAsReadMutation_ResponseAdapter {
    object CallToAction : Adapter<MarkNotificationInboxMessageAsReadMutation.CallToAction> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkNotificationInboxMessageAsReadMutation.CallToAction {
            var typename: String? = null
            // Reads __typename while it is the name selectName matches; the loop stops at the
            // first result other than 0, leaving typename null if it was never seen.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Returns the reader to the start of the current object so the fragment adapter can
            // read all of its fields again, including __typename; this relies on the buffered
            // reader that obj(true) provides in NotificationInboxMessage.
            reader.rewind()
            val action = CallToActionImpl_ResponseAdapter.CallToAction.fromJson(reader, customScalarAdapters)
            // The __typename check comes after the fragment has been read, so a missing __typename
            // is reported only once the fragment adapter has run.
            return MarkNotificationInboxMessageAsReadMutation.CallToAction(typename ?: missingField(reader, "__typename"), action)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MarkNotificationInboxMessageAsReadMutation.CallToAction,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields follow __typename inside the same object that the obj wrapper
            // opens, so the written JSON holds __typename and the fragment's fields side by side.
            CallToActionImpl_ResponseAdapter.CallToAction.toJson(writer, customScalarAdapters, value.callToAction)
        }
    }

    object Data : Adapter<MarkNotificationInboxMessageAsReadMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("markNotificationInboxMessageAsRead")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkNotificationInboxMessageAsReadMutation.Data {
            var markNotificationInboxMessageAsRead: MarkNotificationInboxMessageAsReadMutation.MarkNotificationInboxMessageAsRead? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // There is no nullable() here, so the field must be a non-null object, and an
                    // absent field ends in missingField once the loop exits.
                    0 -> markNotificationInboxMessageAsRead = MarkNotificationInboxMessageAsRead.obj(false).fromJson(reader, customScalarAdapters)
                    else -> return MarkNotificationInboxMessageAsReadMutation.Data(markNotificationInboxMessageAsRead ?: missingField(reader, "markNotificationInboxMessageAsRead"))
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MarkNotificationInboxMessageAsReadMutation.Data,
        ) {
            writer.name("markNotificationInboxMessageAsRead")
            MarkNotificationInboxMessageAsRead.obj(false)
                .toJson(writer, customScalarAdapters, value.markNotificationInboxMessageAsRead)
        }
    }

    object MarkNotificationInboxMessageAsRead : Adapter<MarkNotificationInboxMessageAsReadMutation.MarkNotificationInboxMessageAsRead> {
        val RESPONSE_NAMES: List<String> = listOf("notificationInboxMessage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkNotificationInboxMessageAsReadMutation.MarkNotificationInboxMessageAsRead {
            var notificationInboxMessage: MarkNotificationInboxMessageAsReadMutation.NotificationInboxMessage? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null and an absent field both leave notificationInboxMessage null in
                    // the result.
                    0 -> notificationInboxMessage = NotificationInboxMessage.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> return MarkNotificationInboxMessageAsReadMutation.MarkNotificationInboxMessageAsRead(notificationInboxMessage)
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MarkNotificationInboxMessageAsReadMutation.MarkNotificationInboxMessageAsRead,
        ) {
            writer.name("notificationInboxMessage")
            NotificationInboxMessage.obj(false).nullable()
                .toJson(writer, customScalarAdapters, value.notificationInboxMessage)
        }
    }

    object NotificationInboxMessage : Adapter<MarkNotificationInboxMessageAsReadMutation.NotificationInboxMessage> {
        /**
         * The indexes in this list select the when branches below: 0 id, 1 title, 2 message, 3
         * receivedAt, 4 isRead, 5 callToAction. Reordering the list without the branches sends
         * values to the wrong local.
         */
        val RESPONSE_NAMES: List<String> = listOf(*arrayOf("id", "title", "message", "receivedAt", "isRead", "callToAction"))

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkNotificationInboxMessageAsReadMutation.NotificationInboxMessage {
            var id: com.dallaza.android.core.model.id.ID? = null
            var title: String? = null
            var message: String? = null
            // Holds receivedAt; missingField reports the JSON name "receivedAt", not this local's
            // name.
            var time: java.time.OffsetDateTime? = null
            var isRead: Boolean? = null
            var callToAction: MarkNotificationInboxMessageAsReadMutation.CallToAction? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> time = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
                    4 -> isRead = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the call-to-action object so that CallToAction.fromJson
                    // can rewind and read it a second time.
                    5 -> callToAction = CallToAction.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> return MarkNotificationInboxMessageAsReadMutation.NotificationInboxMessage(
                        id ?: missingField(reader, "id"),
                        title ?: missingField(reader, "title"),
                        message ?: missingField(reader, "message"),
                        time ?: missingField(reader, "receivedAt"),
                        isRead ?: missingField(reader, "isRead"),
                        callToAction,
                    )
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MarkNotificationInboxMessageAsReadMutation.NotificationInboxMessage,
        ) {
            // Fields are written in RESPONSE_NAMES order, using the same IDAdapters and
            // JavaOffsetDateTimeAdapter as on reading.
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("receivedAt")
            JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.receivedAt)
            writer.name("isRead")
            // writes isRead, then the "callToAction" field name
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isRead); writer.name("callToAction")
            // This is the same obj(true).nullable() chain used on reading, so a null callToAction
            // is written as JSON null after its name.
            CallToAction.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.callToAction)
        }
    }
}
