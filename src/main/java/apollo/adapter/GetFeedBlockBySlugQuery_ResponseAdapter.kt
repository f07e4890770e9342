/*
 * Parses the JSON response of GetFeedBlockBySlugQuery into its result types and writes those types
 * back to JSON, with one adapter per level of the result. Data reads the nullable feedBlockBySlug.
 * FeedBlockBySlug reads __typename and, only when that names EventBlock, replays the same object
 * through OnEventBlock to read its id, name, title, subtitle and events. Events reads its own
 * __typename and then replays its object through the shared event connection fragment adapter.
 * Because of these replays, the objects are wrapped with obj(true) so that they are buffered and
 * can be rewound. toJson walks the same chain and writes fragment fields flat into the enclosing
 * object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetFeedBlockBySlugQuery
import apollo.fragment.`EventConnectionFieldsImpl_ResponseAdapter$EventConnectionFields`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object GetFeedBlockBySlugQuery_ResponseAdapter {
    object Data : Adapter<GetFeedBlockBySlugQuery.Data> {
        val RESPONSE_NAMES = listOf("feedBlockBySlug")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedBlockBySlugQuery.Data {
            var feedBlockBySlug: GetFeedBlockBySlugQuery.FeedBlockBySlug? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // An absent block comes back as a null feedBlockBySlug rather than an error;
                    // buffering lets FeedBlockBySlug rewind the object.
                    0 -> feedBlockBySlug = FeedBlockBySlug.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetFeedBlockBySlugQuery.Data(
                feedBlockBySlug = feedBlockBySlug
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedBlockBySlugQuery.Data) {
            writer.name("feedBlockBySlug")
            FeedBlockBySlug.obj(true).nullable().toJson(writer, customScalarAdapters, value.feedBlockBySlug)
        }
    }

    object FeedBlockBySlug : Adapter<GetFeedBlockBySlugQuery.FeedBlockBySlug> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedBlockBySlugQuery.FeedBlockBySlug {
            var __typename: String? = null
            var onEventBlock: GetFeedBlockBySlugQuery.OnEventBlock? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without __typename the concrete block type cannot be chosen, so check throws
            // IllegalStateException.
            check(__typename != null) { "__typename was not found" }
            // The OnEventBlock fields are only read when the block's type is EventBlock
            if (possibleTypes("EventBlock").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)) {
                // Example: for
                // {"__typename":"EventBlock","id":...,"name":...,"title":...,"events":{...}} the
                // first pass keeps only __typename, and rewind lets OnEventBlock read the other
                // fields from the object's start; any other type name leaves onEventBlock null.
                reader.rewind()
                onEventBlock = OnEventBlock.fromJson(reader, customScalarAdapters)
            }
            return GetFeedBlockBySlugQuery.FeedBlockBySlug(
                __typename = __typename,
                onEventBlock = onEventBlock
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedBlockBySlugQuery.FeedBlockBySlug) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // When onEventBlock is null only __typename is written; otherwise its fields follow in
            // the same object.
            value.onEventBlock?.let { OnEventBlock.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnEventBlock : Adapter<GetFeedBlockBySlugQuery.OnEventBlock> {
        /**
         * The when branches in fromJson use indices 0 to 4 in this exact order, so adding or
         * reordering names means renumbering those branches.
         */
        val RESPONSE_NAMES = listOf(
            "id",
            "name",
            "title",
            "subtitle",
            "events"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedBlockBySlugQuery.OnEventBlock {
            var id: ID? = null
            var name: String? = null
            var title: String? = null
            var subtitle: String? = null
            var events: GetFeedBlockBySlugQuery.Events? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id goes through IDAdapters into the ID type rather than being kept as a
                    // plain string.
                    0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // subtitle may be JSON null or absent and then simply stays null.
                    3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // events is not nullable here, and obj(true) buffers it so that Events can
                    // rewind and read it twice.
                    4 -> events = Events.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each required field that the response lacks throws through missingField; subtitle
            // has no check because null is allowed for it.
            if (id == null) missingField(reader, "id")
            if (name == null) missingField(reader, "name")
            if (title == null) missingField(reader, "title")
            if (events == null) missingField(reader, "events")
            return GetFeedBlockBySlugQuery.OnEventBlock(
                id = id,
                name = name,
                title = title,
                subtitle = subtitle,
                events = events
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedBlockBySlugQuery.OnEventBlock) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("subtitle")
            // A null subtitle is still written, as an explicit JSON null under its name.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
            writer.name("events")
            Events.obj(true).toJson(writer, customScalarAdapters, value.events)
        }
    }

    object Events : Adapter<GetFeedBlockBySlugQuery.Events> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFeedBlockBySlugQuery.Events {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // After __typename has been read, rewind lets the fragment adapter see the full events
            // object from its beginning, including the fields skipped above.
            reader.rewind()
            val eventConnectionFields = `EventConnectionFieldsImpl_ResponseAdapter$EventConnectionFields`.fromJson(reader, customScalarAdapters)
            // An absent __typename throws only after the fragment fields have been read.
            if (__typename == null) missingField(reader, "__typename")
            return GetFeedBlockBySlugQuery.Events(
                __typename = __typename,
                eventConnectionFields = eventConnectionFields
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFeedBlockBySlugQuery.Events) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written after __typename inside the same events object,
            // which the obj wrapper in OnEventBlock opens and closes.
            `EventConnectionFieldsImpl_ResponseAdapter$EventConnectionFields`.toJson(writer, customScalarAdapters, value.eventConnectionFields)
        }
    }
}
