/*
 * Converts the JSON of a paged search result to and from the `SearchFields` model: a required
 * `pageInfo` object and a required list of `edges`, each holding a nullable polymorphic `node`.
 * The top-level adapter hands each nested object to a sibling adapter through `obj()`. That
 * wrapper opens and closes the JSON object, so the nested adapters only read or write the fields
 * inside it. Several adapters read an object twice by calling `reader.rewind()`. The second pass
 * goes either to a shared fragment adapter or to the variant chosen by the node's `__typename`.
 * Each adapter reached that way is wrapped with `obj(true)`, which buffers the object so it can be
 * re-read.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "SpellCheckingInspection", "UnusedImport", "unused")
/**
 * Every nested object is a stateless adapter. They can be shared freely, and each `obj(...)` call
 * builds a fresh wrapper around one of them.
 */
object SearchFieldsImpl_ResponseAdapter {
  /**
   * Parses the root object. Both keys are required, and the keys may arrive in any order.
   */
  object SearchFields : Adapter<apollo.fragment.SearchFields> {
    /**
     * A name's position in this list is the index that `selectName` returns, so the `when`
     * branches below depend on this order: 0 is `pageInfo` and 1 is `edges`.
     */
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("pageInfo",
        "edges")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): apollo.fragment.SearchFields {
      var pageInfo: apollo.fragment.SearchFields.SearchPageInfo? = null
      var edges: kotlin.collections.List<apollo.fragment.SearchFields.Edge>? = null
      // Any result other than 0 or 1 ends the loop, which is how reading stops at the end of the
      // object. If a key appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The `true` flag buffers the page-info object. `PageInfo.fromJson` rewinds the reader
          // to read the same object a second time, and it can only do that from a buffer.
          0 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // `Edge` never rewinds, so its objects stay unbuffered. The list adapter expects a JSON
          // array whose elements are all non-null objects.
          1 -> edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // These checks run only after the whole object has been read. A key missing from the input
      // makes the lambda call `missingField` with that key's name instead of building a model with
      // nulls.
      check(pageInfo != null) {
          missingField(reader, "pageInfo")
      }
      check(edges != null) {
          missingField(reader, "edges")
      }
      return apollo.fragment.SearchFields(
        pageInfo = pageInfo,
        edges = edges
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: apollo.fragment.SearchFields) {
      // Each value is written directly after its name. The same `obj(...)` wrappers are used as in
      // `fromJson`, so the output has the shape the parser accepts.
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Captures `__typename`, then rereads the same object with the shared page-info fragment
   * adapter. The result keeps both values side by side.
   */
  object PageInfo : Adapter<apollo.fragment.SearchFields.SearchPageInfo> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): apollo.fragment.SearchFields.SearchPageInfo {
      var __typename: kotlin.String? = null
      // Only `__typename` is listed, so the loop runs while the next selected name is index 0. Any
      // other result ends this first pass.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // read the same object again with the fragment adapter
      reader.rewind()
      // Runs on the rewound reader, so the fragment adapter sees every field of the object again,
      // including the ones the first pass passed over.
      val pageInfo = apollo.fragment.PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
      // The check comes after the fragment read. If `__typename` is absent, the fragment adapter
      // has already consumed the object before the failure is reported.
      check(__typename != null) {
          missingField(reader, "__typename")
      }
      return apollo.fragment.SearchFields.SearchPageInfo(
        __typename = __typename,
        pageInfo = pageInfo
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: apollo.fragment.SearchFields.SearchPageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name or object wrapper is written here. The fragment's fields go into the same object
      // right after `__typename`, mirroring the two-pass read.
      apollo.fragment.PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Reads one edge. Its single optional field is the polymorphic node.
   */
  object Edge : Adapter<apollo.fragment.SearchFields.Edge> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("node")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): apollo.fragment.SearchFields.Edge {
      var node: apollo.fragment.SearchFields.Node? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // `nullable()` lets a JSON `null` node become a Kotlin null. `obj(true)` buffers the node
        // so that `Node.fromJson` can rewind over it once per matching type.
        node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
      }
      // No check is made here. An edge whose `node` key is absent yields `node = null`, just as an
      // explicit null does.
      return apollo.fragment.SearchFields.Edge(
        node = node
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: apollo.fragment.SearchFields.Edge) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Dispatches on `__typename`. It reads the type name first, then fills the one variant field
   * whose type condition matches, leaving the others null.
   */
  object Node : Adapter<apollo.fragment.SearchFields.Node> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): apollo.fragment.SearchFields.Node {
      var __typename: kotlin.String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The type name is required here because every branch below decides on it. Unlike the other
      // checks, this one fails with a fixed message and does not call `missingField`.
      check(__typename != null) {
          "__typename was not found"
      }
      var onEventResult: apollo.fragment.SearchFields.OnEventResult? = null
      // `possibleTypes("EventResult")` matches only when `__typename` is exactly that name. Each
      // of the five conditions names a different type, so for one node at most one branch runs.
      if (possibleTypes("EventResult").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers)) {
        // The first pass left the reader past `__typename`. Rewinding lets the variant adapter
        // read the whole buffered object from its start.
        reader.rewind()
        onEventResult = OnEventResult.fromJson(reader, customScalarAdapters)
      }
      var onLocationResult: apollo.fragment.SearchFields.OnLocationResult? = null
      if (possibleTypes("LocationResult").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers)) {
        reader.rewind()
        onLocationResult = OnLocationResult.fromJson(reader, customScalarAdapters)
      }
      var onCityResult: apollo.fragment.SearchFields.OnCityResult? = null
      if (possibleTypes("CityResult").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers)) {
        reader.rewind()
        onCityResult = OnCityResult.fromJson(reader, customScalarAdapters)
      }
      var onArtistResult: apollo.fragment.SearchFields.OnArtistResult? = null
      if (possibleTypes("ArtistResult").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers)) {
        reader.rewind()
        onArtistResult = OnArtistResult.fromJson(reader, customScalarAdapters)
      }
      var onOrganizerResult: apollo.fragment.SearchFields.OnOrganizerResult? = null
      if (possibleTypes("OrganizerResult").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers)) {
        reader.rewind()
        onOrganizerResult = OnOrganizerResult.fromJson(reader, customScalarAdapters)
      }
      // For example, `__typename` `"CityResult"` leaves only `onCityResult` non-null. An unlisted
      // type name such as `"Other"` still returns a node, with `__typename` set and all five
      // variants null.
      return apollo.fragment.SearchFields.Node(
        __typename = __typename,
        onEventResult = onEventResult,
        onLocationResult = onLocationResult,
        onCityResult = onCityResult,
        onArtistResult = onArtistResult,
        onOrganizerResult = onOrganizerResult
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: apollo.fragment.SearchFields.Node) {
      // The type name is written first. The variant's fields then follow inside the same object,
      // unwrapped, so the JSON is flat, the way the parser reads it.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each variant is written only when present. A node whose variants are all null therefore
      // writes just `__typename`.
      value.onEventResult?.let { OnEventResult.toJson(writer, customScalarAdapters, it) }
      value.onLocationResult?.let { OnLocationResult.toJson(writer, customScalarAdapters, it)
          }
      value.onCityResult?.let { OnCityResult.toJson(writer, customScalarAdapters, it) }
      value.onArtistResult?.let { OnArtistResult.toJson(writer, customScalarAdapters, it) }
      value.onOrganizerResult?.let { OnOrganizerResult.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Used for a city's country. It reads `__typename`, rewinds, and delegates the rest to the
   * shared country fragment adapter, producing a `CountryRef`.
   */
  object Country1 : Adapter<apollo.fragment.SearchFields.CountryRef> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): apollo.fragment.SearchFields.CountryRef {
      var __typename: kotlin.String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // read the same object again with the fragment adapter
      reader.rewind()
      // Reads the object a second time from the rewound, buffered reader. The caller must have
      // wrapped this adapter with `obj(true)`, which `OnCityResult` does.
      val country = apollo.fragment.`CountryImpl_ResponseAdapter$Country`.fromJson(reader, customScalarAdapters)
      check(__typename != null) {
          missingField(reader, "__typename")
      }
      return apollo.fragment.SearchFields.CountryRef(
        __typename = __typename,
        country = country
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: apollo.fragment.SearchFields.CountryRef) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter adds its fields into the object already opened by the `obj` wrapper.
      // No new object is started here.
      apollo.fragment.`CountryImpl_ResponseAdapter$Country`.toJson(writer, customScalarAdapters, value.country)
    }
  }

  /**
   * Works the same way as `Country1`, but builds `Country2`. `OnLocationResult` uses it for a
   * location's country.
   */
  object Country : Adapter<apollo.fragment.SearchFields.Country2> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): apollo.fragment.SearchFields.Country2 {
      var __typename: kotlin.String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // read the same object again with the fragment adapter
      reader.rewind()
      // The result is the same shared fragment model that `Country1` produces. Only the wrapping
      // type differs.
      val country = apollo.fragment.`CountryImpl_ResponseAdapter$Country`.fromJson(reader, customScalarAdapters)
      check(__typename != null) {
          missingField(reader, "__typename")
      }
      return apollo.fragment.SearchFields.Country2(
        __typename = __typename,
        country = country
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: apollo.fragment.SearchFields.Country2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      apollo.fragment.`CountryImpl_ResponseAdapter$Country`.toJson(writer, customScalarAdapters, value.country)
    }
  }

  /**
   * Used for nodes whose type is `EventResult`. It keeps the type name and hands the whole object
   * to the event result item fragment adapter.
   */
  object OnEventResult : Adapter<apollo.fragment.SearchFields.OnEventResult> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): apollo.fragment.SearchFields.OnEventResult {
      var __typename: kotlin.String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // read the same object again with the fragment adapter
      reader.rewind()
      // This second read starts from the rewound position, so the fragment adapter sees every
      // field of the event object.
      val eventResultItemFields =
          apollo.fragment.EventResultItemFieldsImpl_ResponseAdapter_EventResultItemFields.fromJson(reader,
          customScalarAdapters)
      check(__typename != null) {
          missingField(reader, "__typename")
      }
      return apollo.fragment.SearchFields.OnEventResult(
        __typename = __typename,
        eventResultItemFields = eventResultItemFields
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: apollo.fragment.SearchFields.OnEventResult) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow `__typename` in the same object, matching the two-pass layout
      // of `fromJson`.
      apollo.fragment.EventResultItemFieldsImpl_ResponseAdapter_EventResultItemFields.toJson(writer,
          customScalarAdapters, value.eventResultItemFields)
    }
  }

  /**
   * Reads a location variant directly, without rewinding. Keys can come in any order, and each
   * maps through its index in `RESPONSE_NAMES`.
   */
  object OnLocationResult : Adapter<apollo.fragment.SearchFields.OnLocationResult> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("id", "name", "cityName",
        "country")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): apollo.fragment.SearchFields.OnLocationResult {
      var id: com.dallaza.android.core.model.id.ID? = null
      var name: kotlin.String? = null
      var cityName: kotlin.String? = null
      var country: apollo.fragment.SearchFields.Country2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // `cityName` is optional. A JSON null stays null, and because it has no check below, a
          // missing key leaves it null as well.
          2 -> cityName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // `Country` rewinds inside its own `fromJson`, so its object must be buffered with
          // `obj(true)`.
          3 -> country = Country.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `id`, `name` and `country` are required. `cityName` is deliberately left out of these
      // checks.
      check(id != null) {
          missingField(reader, "id")
      }
      check(name != null) {
          missingField(reader, "name")
      }
      check(country != null) {
          missingField(reader, "country")
      }
      return apollo.fragment.SearchFields.OnLocationResult(
        id = id,
        name = name,
        cityName = cityName,
        country = country
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: apollo.fragment.SearchFields.OnLocationResult) {
      // All four keys are always written. A null `cityName` is written out as a JSON null, not
      // left out.
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("cityName")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.cityName)
      writer.name("country")
      Country.obj(true).toJson(writer, customScalarAdapters, value.country)
    }
  }

  /**
   * Reads a city variant. All four fields are required, and its `country` goes through `Country1`,
   * which builds a `CountryRef`.
   */
  object OnCityResult : Adapter<apollo.fragment.SearchFields.OnCityResult> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("id", "name", "slug",
        "country")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): apollo.fragment.SearchFields.OnCityResult {
      var id: com.dallaza.android.core.model.id.ID? = null
      var name: kotlin.String? = null
      var slug: kotlin.String? = null
      var country: apollo.fragment.SearchFields.CountryRef? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // `slug` uses the non-null `StringAdapter` and is checked below, so a city must carry
          // one.
          2 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered for the same reason as in `OnLocationResult`: `Country1` rewinds the reader.
          3 -> country = Country1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(id != null) {
          missingField(reader, "id")
      }
      check(name != null) {
          missingField(reader, "name")
      }
      check(slug != null) {
          missingField(reader, "slug")
      }
      check(country != null) {
          missingField(reader, "country")
      }
      return apollo.fragment.SearchFields.OnCityResult(
        id = id,
        name = name,
        slug = slug,
        country = country
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: apollo.fragment.SearchFields.OnCityResult) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("country")
      Country1.obj(true).toJson(writer, customScalarAdapters, value.country)
    }
  }

  /**
   * Reads an artist variant. `id` and `name` are required, and `avatar` may be absent or null.
   */
  object OnArtistResult : Adapter<apollo.fragment.SearchFields.OnArtistResult> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("id", "name", "avatar")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): apollo.fragment.SearchFields.OnArtistResult {
      var id: com.dallaza.android.core.model.id.ID? = null
      var name: kotlin.String? = null
      var avatar: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // `avatar` is read with the nullable adapter and is left out of the checks below, so it
          // stays null when the input does not supply it.
          2 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(id != null) {
          missingField(reader, "id")
      }
      check(name != null) {
          missingField(reader, "name")
      }
      return apollo.fragment.SearchFields.OnArtistResult(
        id = id,
        name = name,
        avatar = avatar
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: apollo.fragment.SearchFields.OnArtistResult) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      // `avatar` is written even when it is null, so the key is always present in the output.
      writer.name("avatar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
    }
  }

  /**
   * Reads an organizer variant. All three fields are required and may arrive in any order.
   */
  object OnOrganizerResult : Adapter<apollo.fragment.SearchFields.OnOrganizerResult> {
    val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("id", "logoUrl", "name")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): apollo.fragment.SearchFields.OnOrganizerResult {
      var id: com.dallaza.android.core.model.id.ID? = null
      var logoUrl: kotlin.String? = null
      var name: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          // `logoUrl` uses the non-null string adapter and is checked below, so an organizer
          // without a logo URL does not parse.
          1 -> logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each required field is checked in turn, in the order `id`, `logoUrl`, `name`. When more
      // than one is missing, `id` is reported first.
      check(id != null) {
          missingField(reader, "id")
      }
      check(logoUrl != null) {
          missingField(reader, "logoUrl")
      }
      check(name != null) {
          missingField(reader, "name")
      }
      return apollo.fragment.SearchFields.OnOrganizerResult(
        id = id,
        logoUrl = logoUrl,
        name = name
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: apollo.fragment.SearchFields.OnOrganizerResult) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("logoUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
