/*
 * Converts one linked item of a link block between JSON and its Node model. fromJson fills
 * nullable locals by each key's index in RESPONSE_NAMES. It hands category and status to their
 * type adapters, and url and imageUrl to the single-field Url and ImageUrl adapters. It then
 * requires every field except subtitle. toJson writes the same seven keys back in list order.
 */
package apollo.fragment

import app.graphql.CategoryType
import app.graphql.EventStatusType
import apollo.type.adapter.FeedLinkCategory_ResponseAdapter
import apollo.type.adapter.FeedLinkStatus_ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object `FeedLinkBlockImpl_ResponseAdapter$Node` : Adapter<FeedLinkBlock.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedLinkBlock.Node {
        var id: ID? = null
        var title: String? = null
        var subtitle: String? = null
        var category: CategoryType? = null
        var status: EventStatusType? = null
        var url: FeedLinkBlock.Url? = null
        var imageUrl: FeedLinkBlock.ImageUrl? = null
        while (true) {
            // Branch numbers follow RESPONSE_NAMES: "category" is 3 and "imageUrl" is 6, so this
            // list and the branches must change together. A later duplicate key replaces the
            // earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                // subtitle is the one field read as a nullable string and left out of the checks,
                // so an absent key and a null value both yield null.
                2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> category = FeedLinkCategory_ResponseAdapter.fromJson(reader, customScalarAdapters)
                4 -> status = FeedLinkStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                // url and imageUrl are nested objects, so obj(false) wraps their adapters to read
                // the enclosing braces without buffering.
                5 -> url = `FeedLinkBlockImpl_ResponseAdapter$Url`.obj(false).fromJson(reader, customScalarAdapters)
                6 -> imageUrl = `FeedLinkBlockImpl_ResponseAdapter$ImageUrl`.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Required fields are checked in this order, so a node missing both title and url reports
        // title. missingField never returns, so the constructor receives non-null values.
        if (id == null) {
            missingField(reader, "id")
        }
        if (title == null) {
            missingField(reader, "title")
        }
        if (category == null) {
            missingField(reader, "category")
        }
        if (status == null) {
            missingField(reader, "status")
        }
        if (url == null) {
            missingField(reader, "url")
        }
        if (imageUrl == null) {
            missingField(reader, "imageUrl")
        }
        return FeedLinkBlock.Node(
            id = id,
            title = title,
            subtitle = subtitle,
            category = category,
            status = status,
            url = url,
            imageUrl = imageUrl
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedLinkBlock.Node) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("subtitle")
        // subtitle is written even when null, as JSON null, so the output always carries all seven
        // keys.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
        writer.name("category")
        FeedLinkCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.category)
        writer.name("status")
        FeedLinkStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("url")
        `FeedLinkBlockImpl_ResponseAdapter$Url`.obj(false).toJson(writer, customScalarAdapters, value.url)
        writer.name("imageUrl")
        `FeedLinkBlockImpl_ResponseAdapter$ImageUrl`.obj(false).toJson(writer, customScalarAdapters, value.imageUrl)
    }
    
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "subtitle", "category", "status", "url", "imageUrl")
}
