/*
 * Converts a calteFenPageByPath response object to and from
 * GetCalteFenPageByPathQuery.CalteFenPageByPath. It keeps the object's __typename alongside a
 * CalteFenPageInfo fragment read from the same fields. fromJson scans for __typename, rewinds, and
 * lets the fragment adapter parse the object again, which depends on the buffering that obj(true)
 * adds in the Data adapter. toJson writes no object braces of its own, because the wrapping
 * adapter writes them.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetCalteFenPageByPathQuery
import apollo.fragment.`CalteFenPageInfoImpl_ResponseAdapter$CalteFenPageInfo`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


public object `GetCalteFenPageByPathQuery_ResponseAdapter$CalteFenPageByPath` : Adapter<GetCalteFenPageByPathQuery.CalteFenPageByPath> {
  /**
   * __typename is the only name this adapter matches; any other result from selectName ends the
   * scan.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCalteFenPageByPathQuery.CalteFenPageByPath {
    var __typename_: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment adapter reads the same object again from its start
    reader.rewind()
    val calteFenPageInfo = `CalteFenPageInfoImpl_ResponseAdapter$CalteFenPageInfo`.fromJson(reader, customScalarAdapters)
    // The fragment is parsed before this check, so a missing __typename is caught only once the
    // fragment has finished.
    if (__typename_ == null) {
      missingField(reader, "__typename")
      throw NullPointerException()
    }
    return GetCalteFenPageByPathQuery.CalteFenPageByPath(
      __typename = __typename_,
      calteFenPageInfo = calteFenPageInfo
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCalteFenPageByPathQuery.CalteFenPageByPath,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment adapter writes its fields into the same object that already holds __typename.
    `CalteFenPageInfoImpl_ResponseAdapter$CalteFenPageInfo`.toJson(writer, customScalarAdapters, value.calteFenPageInfo)
  }
}
