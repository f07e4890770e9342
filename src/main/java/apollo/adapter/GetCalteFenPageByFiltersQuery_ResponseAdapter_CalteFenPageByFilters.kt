/*
 * Converts a calteFenPageByFilters response object to and from
 * GetCalteFenPageByFiltersQuery.CalteFenPageByFilters, pairing its __typename with a
 * CalteFenPageInfo fragment parsed from the same JSON object. fromJson reads __typename first,
 * rewinds, and then passes the whole object to the fragment adapter, so the reader must be able to
 * rewind. The Data adapter provides this by wrapping this object in obj(true). toJson writes
 * __typename and then lets the fragment adapter add its own fields into the same open object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetCalteFenPageByFiltersQuery
import apollo.fragment.`CalteFenPageInfoImpl_ResponseAdapter$CalteFenPageInfo`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


public object `GetCalteFenPageByFiltersQuery_ResponseAdapter$CalteFenPageByFilters` :
    Adapter<GetCalteFenPageByFiltersQuery.CalteFenPageByFilters> {
  /**
   * Only __typename is selected here; the fragment adapter reads every other field after the
   * rewind.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GetCalteFenPageByFiltersQuery.CalteFenPageByFilters {
    var __typename_: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment adapter reads the same object again from its start
    reader.rewind()
    val calteFenPageInfo = `CalteFenPageInfoImpl_ResponseAdapter$CalteFenPageInfo`.fromJson(reader, customScalarAdapters)
    // The check runs only after the fragment has parsed the object, so a missing __typename is
    // reported after that work is done.
    if (__typename_ == null) {
      missingField(reader, "__typename")
      throw NullPointerException()
    }
    return GetCalteFenPageByFiltersQuery.CalteFenPageByFilters(
      __typename = __typename_,
      calteFenPageInfo = calteFenPageInfo
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCalteFenPageByFiltersQuery.CalteFenPageByFilters,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    `CalteFenPageInfoImpl_ResponseAdapter$CalteFenPageInfo`.toJson(writer, customScalarAdapters, value.calteFenPageInfo)
  }
}
