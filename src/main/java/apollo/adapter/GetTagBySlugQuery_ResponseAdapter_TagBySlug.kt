/*
 * Converts the tag returned by the tag-by-slug query between JSON and GetTagBySlugQuery.TagBySlug.
 * fromJson walks the object once and sends each known key, by its position in RESPONSE_NAMES, to a
 * scalar, enum or nested adapter. It then checks that every required field arrived before building
 * the value. Events, artists, assets and filters are delegated to the sibling adapters in this
 * package. toJson writes all thirteen keys in the fixed RESPONSE_NAMES order, including null
 * values for the optional ones.
 */
package apollo.adapter

import app.graphql.ProfileTypeEnum
import app.graphql.TagTheme
import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetTagBySlugQuery
import apollo.type.adapter.TagTheme_ResponseAdapter
import apollo.type.adapter.TagType_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object GetTagBySlugQuery_ResponseAdapter_TagBySlug : Adapter<GetTagBySlugQuery.TagBySlug> {
  /**
   * The index of each name is its case number in fromJson; for example, "type" is 5 and "filters"
   * is 12. A new field needs both an entry here and a matching case.
   */
  val RESPONSE_NAMES: List<String> = listOf(*arrayOf("id", "name", "slug",
      "displayName", "subtitle", "type", "theme", "isHighlighted", "isFollowedByViewer",
      "highlightedEvents", "artists", "assets", "filters"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagBySlugQuery.TagBySlug {
    // Every slot starts null, so a key that never appears stays null and is caught by the required
    // checks below. subtitle and theme are the exceptions and may stay null.
    var id: ID? = null
    var name: String? = null
    var slug: String? = null
    var displayName: String? = null
    var subtitle: String? = null
    var type: ProfileTypeEnum? = null
    var theme: TagTheme? = null
    var isHighlighted: Boolean? = null
    var isFollowedByViewer: Boolean? = null
    var highlightedEvents: GetTagBySlugQuery.HighlightedEvents? = null
    var artists: GetTagBySlugQuery.ArtistsConnection? = null
    var assets: List<GetTagBySlugQuery.Asset>? = null
    var filters: List<GetTagBySlugQuery.Filter>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id is converted to the ID type by IDAdapters, not kept as a plain string.
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
        // subtitle goes through NullableStringAdapter, so a JSON null is accepted here, unlike for
        // name, slug and displayName.
        4 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // TagType_ResponseAdapter decodes the type key into a ProfileTypeEnum value.
        5 -> type = TagType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        // theme accepts JSON null through nullable() and has no missing-field check below.
        6 -> theme = TagTheme_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        7 -> isHighlighted = BooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> isFollowedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // Each nested object is wrapped with obj(false) and read unbuffered; only the event and
        // artist nodes further down are buffered.
        9 -> highlightedEvents = GetTagBySlugQuery_ResponseAdapter_HighlightedEvents.obj(false).fromJson(reader, customScalarAdapters)
        10 -> artists = GetTagBySlugQuery_ResponseAdapter_Artists.obj(false).fromJson(reader, customScalarAdapters)
        // assets and filters are JSON arrays, hence list() over the object adapter. An empty array
        // gives an empty list.
        11 -> assets = GetTagBySlugQuery_ResponseAdapter_Asset.obj(false).list().fromJson(reader, customScalarAdapters)
        12 -> filters = GetTagBySlugQuery_ResponseAdapter_Filter.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The checks run in declaration order, so when both name and type are absent the error names
    // "name".
    if (id == null) {
      missingField(reader,"id")
      throw NullPointerException()
    }
    if (name == null) {
      missingField(reader,"name")
      throw NullPointerException()
    }
    if (slug == null) {
      missingField(reader,"slug")
      throw NullPointerException()
    }
    if (displayName == null) {
      missingField(reader,"displayName")
      throw NullPointerException()
    }
    if (type == null) {
      missingField(reader,"type")
      throw NullPointerException()
    }
    if (isHighlighted == null) {
      missingField(reader,"isHighlighted")
      throw NullPointerException()
    }
    if (isFollowedByViewer == null) {
      missingField(reader,"isFollowedByViewer")
      throw NullPointerException()
    }
    if (highlightedEvents == null) {
      missingField(reader,"highlightedEvents")
      throw NullPointerException()
    }
    if (artists == null) {
      missingField(reader,"artists")
      throw NullPointerException()
    }
    if (assets == null) {
      missingField(reader,"assets")
      throw NullPointerException()
    }
    if (filters == null) {
      missingField(reader,"filters")
      throw NullPointerException()
    }
    // Only subtitle and theme can be null at this point; every other argument has passed its
    // check.
    return GetTagBySlugQuery.TagBySlug(
      id = id,
      name = name,
      slug = slug,
      displayName = displayName,
      subtitle = subtitle,
      type = type,
      theme = theme,
      isHighlighted = isHighlighted,
      isFollowedByViewer = isFollowedByViewer,
      highlightedEvents = highlightedEvents,
      artists = artists,
      assets = assets,
      filters = filters
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTagBySlugQuery.TagBySlug,
  ) {
    // Keys are written in RESPONSE_NAMES order, but fromJson does not depend on that order,
    // because selectName matches by name.
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    writer.name("displayName")
    StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    writer.name("subtitle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
    writer.name("type")
    TagType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("theme")
    TagTheme_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.theme)
    writer.name("isHighlighted")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isHighlighted); writer.name("isFollowedByViewer")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowedByViewer); writer.name("highlightedEvents")
    // highlightedEvents and artists are written as nested objects and assets and filters as
    // arrays, mirroring how fromJson reads them.
    GetTagBySlugQuery_ResponseAdapter_HighlightedEvents.obj(false).toJson(writer,
        customScalarAdapters, value.highlightedEvents)
    writer.name("artists")
    GetTagBySlugQuery_ResponseAdapter_Artists.obj(false).toJson(writer, customScalarAdapters,
        value.artists)
    writer.name("assets")
    GetTagBySlugQuery_ResponseAdapter_Asset.obj(false).list().toJson(writer, customScalarAdapters, value.assets)
    writer.name("filters")
    GetTagBySlugQuery_ResponseAdapter_Filter.obj(false).list().toJson(writer, customScalarAdapters, value.filters)
  }
}
