/*
 * Converts the feed action block between JSON and its Kotlin data classes, with one adapter object
 * for each nested type. The top adapter reads the block's fields and passes the imageUrl and
 * action objects to their own adapters. Action passes uri to the Uri adapter, which reads the type
 * name and then reads the same object again through the Uri fragment adapter. Writing walks the
 * same tree in the same order and writes each field name just before its value.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.BlockStatus
import app.graphql.LayoutType
import app.graphql.LayoutVariant
import apollo.type.adapter.FeedBlockStatus_ResponseAdapter
import apollo.type.adapter.LayoutType_ResponseAdapter
import apollo.type.adapter.LayoutVariant_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField




object FeedActionBlockImpl_ResponseAdapter {

    /**
     * fromJson starts with selectName and never calls beginObject, and toJson writes names without
     * opening braces. So the reader or writer must already be inside the object, and the caller
     * opens and closes it, as the obj wrappers below do for nested objects.
     */
    object FeedActionBlock : Adapter<apollo.fragment.FeedActionBlock> {
        /**
         * A name's position in this list is the index selectName returns, so the list must match
         * the numbered branches in fromJson. For example, "status" is at index 6 and is read by
         * branch 6. Inserting or reordering a name without renumbering the branches would put
         * values into the wrong variables.
         */
        val RESPONSE_NAMES = listOf(
            "id", 
            "name", 
            "title", 
            "subtitle", 
            "blockHeader", 
            "imageUrl", 
            "status", 
            "isDismissible", 
            "action", 
            "layout", 
            "layoutVariant", 
            "isInverted"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.FeedActionBlock {
            // Every field starts as null, so after the loop a null means the name never appeared
            // or, for the nullable adapters, arrived as JSON null.
            var id: ID? = null
            var name: String? = null
            var title: String? = null
            var subtitle: String? = null
            var blockHeader: String? = null
            var imageUrl: apollo.fragment.FeedActionBlock.ImageUrl? = null
            var status: BlockStatus? = null
            var isDismissible: Boolean? = null
            var action: apollo.fragment.FeedActionBlock.Action? = null
            var layout: LayoutType? = null
            var layoutVariant: LayoutVariant? = null
            var isInverted: Boolean? = null

            // The order of fields in the JSON does not matter. selectName matches each name
            // against RESPONSE_NAMES, skips names not in the list, and returns -1 when the object
            // has no more names; that takes the else branch and ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> blockHeader = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() turns a JSON null into a Kotlin null, and obj(false) runs the
                    // ImageUrl adapter inside the nested object without buffering it.
                    5 -> imageUrl = ImageUrl.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    6 -> status = FeedBlockStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    7 -> isDismissible = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> action = Action.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    9 -> layout = LayoutType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    10 -> layoutVariant = LayoutVariant_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    11 -> isInverted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField never returns normally. Each check therefore rejects a response that
            // lacks a required field, and it also lets the compiler treat the variable as non-null
            // in the constructor call below. subtitle, blockHeader, imageUrl and action are not
            // checked, so they stay null when absent.
            if (id == null) missingField(reader, "id")
            if (name == null) missingField(reader, "name")
            if (title == null) missingField(reader, "title")
            if (status == null) missingField(reader, "status")
            if (isDismissible == null) missingField(reader, "isDismissible")
            if (layout == null) missingField(reader, "layout")
            if (layoutVariant == null) missingField(reader, "layoutVariant")
            if (isInverted == null) missingField(reader, "isInverted")

            return apollo.fragment.FeedActionBlock(
                id = id,
                name = name,
                title = title,
                subtitle = subtitle,
                blockHeader = blockHeader,
                imageUrl = imageUrl,
                status = status,
                isDismissible = isDismissible,
                action = action,
                layout = layout,
                layoutVariant = layoutVariant,
                isInverted = isInverted
            )
        }

        /**
         * Fields are written in RESPONSE_NAMES order. Nullable fields go through nullable
         * adapters, so a null value is written as JSON null rather than left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.FeedActionBlock) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("subtitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
            writer.name("blockHeader")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.blockHeader)
            writer.name("imageUrl")
            ImageUrl.obj(false).nullable().toJson(writer, customScalarAdapters, value.imageUrl)
            writer.name("status")
            FeedBlockStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("isDismissible")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isDismissible)
            writer.name("action")
            Action.obj(false).nullable().toJson(writer, customScalarAdapters, value.action)
            writer.name("layout")
            LayoutType_ResponseAdapter.toJson(writer, customScalarAdapters, value.layout)
            writer.name("layoutVariant")
            LayoutVariant_ResponseAdapter.toJson(writer, customScalarAdapters, value.layoutVariant)
            writer.name("isInverted")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isInverted)
        }
    }

    /**
     * url is required here, so an image object without a url fails to parse, even though imageUrl
     * itself may be null.
     */
    object ImageUrl : Adapter<apollo.fragment.FeedActionBlock.ImageUrl> {
        val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.FeedActionBlock.ImageUrl {
            var url: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (url == null) missingField(reader, "url")

            return apollo.fragment.FeedActionBlock.ImageUrl(url = url)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.FeedActionBlock.ImageUrl) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    object Action : Adapter<apollo.fragment.FeedActionBlock.Action> {
        val RESPONSE_NAMES = listOf("text", "uri")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.FeedActionBlock.Action {
            var text: String? = null
            var uri: apollo.fragment.FeedActionBlock.Uri? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the uri object so that the reader passed to the Uri
                    // adapter can be rewound, which its fromJson needs in order to read the same
                    // object twice.
                    1 -> uri = Uri.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (text == null) missingField(reader, "text")
            if (uri == null) missingField(reader, "uri")

            return apollo.fragment.FeedActionBlock.Action(text = text, uri = uri)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.FeedActionBlock.Action) {
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("uri")
            Uri.obj(true).toJson(writer, customScalarAdapters, value.uri)
        }
    }

    /**
     * __typename and the Uri fragment's fields sit side by side in one JSON object, and this
     * adapter splits and joins them.
     */
    object Uri : Adapter<apollo.fragment.FeedActionBlock.Uri> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.FeedActionBlock.Uri {
            var typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()

            // The __typename check below runs only after this read, so a missing type name is
            // reported only after the fragment fields have been parsed.
            val uri = UriImpl_ResponseAdapter.Uri.fromJson(reader, customScalarAdapters)

            if (typename == null) missingField(reader, "__typename")

            return apollo.fragment.FeedActionBlock.Uri(
                __typename = typename,
                uri = uri
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.FeedActionBlock.Uri) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // This call has no obj wrapper, so the fragment's fields are written into the same
            // object as __typename. That keeps the flat shape that fromJson reads with its rewind.
            UriImpl_ResponseAdapter.Uri.toJson(writer, customScalarAdapters, value.uri)
        }
    }
}
