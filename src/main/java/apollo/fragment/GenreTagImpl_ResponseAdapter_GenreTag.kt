/*
 * Converts a GenreTag between JSON and its data class. fromJson gathers each field into a nullable
 * local while the reader walks the object's names, then builds the record, failing on any missing
 * required field. toJson writes the ten fields back in a fixed order. Assets go through the Asset
 * adapter, which in turn calls the Url adapter, so the three adapters form one chain.
 */
package apollo.fragment

import com.apollographql.apollo.api.missingField
import apollo.type.adapter.TagTheme_ResponseAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `GenreTagImpl_ResponseAdapter$GenreTag` : com.apollographql.apollo.api.Adapter<GenreTag> {

  /**
   * A name's position here is the index selectName returns, so this order must match the numbered
   * when branches in fromJson, and a new field needs both an entry and a branch.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "name",
    "slug",
    "displayName",
    "subtitle",
    "type",
    "theme",
    "isHighlighted",
    "isFollowedByViewer",
    "assets"
  )

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GenreTag {
    // Locals start null so that a field absent from the JSON can be told apart from one that was
    // read; for required fields that null leads to missingField below.
    var id: com.dallaza.android.core.model.id.ID? = null
    var name: kotlin.String? = null
    var slug: kotlin.String? = null
    var displayName: kotlin.String? = null
    var subtitle: kotlin.String? = null
    var type: app.graphql.ProfileTypeEnum? = null
    var theme: app.graphql.TagTheme? = null
    var isHighlighted: kotlin.Boolean? = null
    var isFollowedByViewer: kotlin.Boolean? = null
    var assets: List<GenreTag.Asset>? = null
    // Keys may arrive in any order, and a key seen twice keeps its last value. The loop stops once
    // selectName yields no listed index.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = com.dallaza.android.data.adapters.IDAdapters.fromJson(reader,
            customScalarAdapters)
        1 -> name = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> slug = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> displayName = com.apollographql.apollo.api.StringAdapter.fromJson(reader,
            customScalarAdapters)
        4 -> subtitle = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        5 -> type = apollo.type.adapter.TagType_ResponseAdapter.fromJson(reader,
            customScalarAdapters)
        // nullable() turns a JSON null into a null theme instead of passing it to
        // TagTheme_ResponseAdapter.
        6 -> theme = TagTheme_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        7 -> isHighlighted = com.apollographql.apollo.api.BooleanAdapter.fromJson(reader,
            customScalarAdapters)
        8 -> isFollowedByViewer = com.apollographql.apollo.api.BooleanAdapter.fromJson(reader,
            customScalarAdapters)
        // Reads a JSON array whose elements are objects, each handed to the Asset adapter. An
        // empty array gives an empty list, not a missing field.
        9 -> assets = `GenreTagImpl_ResponseAdapter$Asset`.obj(false).list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // missingField stands where a non-null value is required, so it cannot return normally. For
    // example, JSON without slug stops at slug. subtitle and theme stay null when they are absent,
    // with no error.
    return GenreTag(
      id = id ?: missingField(reader, "id"),
      name = name ?: missingField(reader, "name"),
      slug = slug ?: missingField(reader, "slug"),
      displayName = displayName ?: missingField(reader, "displayName"),
      subtitle = subtitle,
      type = type ?: missingField(reader, "type"),
      theme = theme,
      isHighlighted = isHighlighted ?: missingField(reader, "isHighlighted"),
      isFollowedByViewer = isFollowedByViewer ?: missingField(reader, "isFollowedByViewer"),
      assets = assets ?: missingField(reader, "assets")
    )
  }

  /**
   * Writes names and values only, with no object start or end, so the caller must already have a
   * JSON object open. A null subtitle or theme is still written.
   */
  override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GenreTag) {
    writer.name("id")
    com.dallaza.android.data.adapters.IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("slug")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    writer.name("displayName")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    writer.name("subtitle")
    com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
    writer.name("type")
    apollo.type.adapter.TagType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("theme")
    TagTheme_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.theme)
    writer.name("isHighlighted")
    com.apollographql.apollo.api.BooleanAdapter.toJson(writer, customScalarAdapters,
        value.isHighlighted)
    writer.name("isFollowedByViewer")
    com.apollographql.apollo.api.BooleanAdapter.toJson(writer, customScalarAdapters,
        value.isFollowedByViewer)
    writer.name("assets")
    `GenreTagImpl_ResponseAdapter$Asset`.obj(false).list().toJson(writer,
        customScalarAdapters, value.assets)
  }
}
