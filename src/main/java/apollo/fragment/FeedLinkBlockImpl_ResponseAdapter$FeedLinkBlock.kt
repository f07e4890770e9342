/*
 * Turns a link block object into its FeedLinkBlock model and back. fromJson collects each known
 * key into a nullable local by its index in RESPONSE_NAMES. It then checks the required ones in a
 * fixed order and builds the model. The nested expandContentUrl and links objects go to their own
 * adapters in this package. toJson writes every field, null ones included, in RESPONSE_NAMES
 * order.
 */
package apollo.fragment

import app.graphql.BlockStatus
import app.graphql.LayoutType
import apollo.type.adapter.FeedBlockStatus_ResponseAdapter
import apollo.type.adapter.LayoutType_ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object `FeedLinkBlockImpl_ResponseAdapter$FeedLinkBlock` : Adapter<FeedLinkBlock> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedLinkBlock {
        // Every local starts null, so a key missing from the JSON stays null and is caught by the
        // checks after the loop.
        var id: ID? = null
        var name: String? = null
        var title: String? = null
        var subtitle: String? = null
        var layout: LayoutType? = null
        var status: BlockStatus? = null
        var expandContentUrl: FeedLinkBlock.ExpandContentUrl? = null
        var shouldExpandContent: Boolean? = null
        var links: FeedLinkBlock.Links? = null
        while (true) {
            // Each branch number is the key's position in RESPONSE_NAMES; for example "layout"
            // returns 4. Reordering that list without renumbering these branches would store
            // values in the wrong locals. A repeated key overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                // subtitle uses the nullable string adapter and has no check below, so an absent
                // key and a JSON null both give a null subtitle.
                3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> layout = LayoutType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                5 -> status = FeedBlockStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers this object so its adapter can rewind and read it twice.
                // nullable() lets a JSON null through as null.
                6 -> expandContentUrl = `FeedLinkBlockImpl_ResponseAdapter$ExpandContentUrl`.obj(true).nullable().fromJson(reader, customScalarAdapters)
                7 -> shouldExpandContent = BooleanAdapter.fromJson(reader, customScalarAdapters)
                8 -> links = `FeedLinkBlockImpl_ResponseAdapter$Links`.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Checks run in declaration order and the first failure ends the read: if both title and
        // layout are missing, the error names title. missingField never returns, which lets these
        // locals be passed as non-null below.
        if (id == null) {
            missingField(reader, "id")
        }
        if (name == null) {
            missingField(reader, "name")
        }
        if (title == null) {
            missingField(reader, "title")
        }
        if (layout == null) {
            missingField(reader, "layout")
        }
        if (status == null) {
            missingField(reader, "status")
        }
        if (shouldExpandContent == null) {
            missingField(reader, "shouldExpandContent")
        }
        if (links == null) {
            missingField(reader, "links")
        }
        return FeedLinkBlock(
            id = id,
            name = name,
            title = title,
            subtitle = subtitle,
            layout = layout,
            status = status,
            expandContentUrl = expandContentUrl,
            shouldExpandContent = shouldExpandContent,
            links = links
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedLinkBlock) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("subtitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
        writer.name("layout")
        LayoutType_ResponseAdapter.toJson(writer, customScalarAdapters, value.layout)
        writer.name("status")
        FeedBlockStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("expandContentUrl")
        // Keeps the same obj(true).nullable() wrapping as fromJson, so a null expandContentUrl is
        // written as JSON null.
        `FeedLinkBlockImpl_ResponseAdapter$ExpandContentUrl`.obj(true).nullable().toJson(writer, customScalarAdapters, value.expandContentUrl)
        writer.name("shouldExpandContent")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldExpandContent)
        writer.name("links")
        `FeedLinkBlockImpl_ResponseAdapter$Links`.obj(false).toJson(writer, customScalarAdapters, value.links)
    }
    
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "title", "subtitle", "layout", "status", "expandContentUrl", "shouldExpandContent", "links")
}
