/*
 * Parses a filter's config as a __typename plus an optional PredefinedDatesFilter fragment, both
 * read from one JSON object. fromJson first scans the object for __typename. Only when that type
 * matches does it rewind and hand the same object to the OnPredefinedDatesFilter adapter. The
 * rewind needs a buffered reader, which Filter supplies through obj(true). toJson writes
 * __typename and then merges the fragment's fields into the same object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetTagBySlugQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

object GetTagBySlugQuery_ResponseAdapter_Config : Adapter<GetTagBySlugQuery.Config> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagBySlugQuery.Config {
    var typename: String? = null
    var onPredefinedDatesFilter: GetTagBySlugQuery.OnPredefinedDatesFilter? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing __typename throws IllegalStateException with this message, because the type test
    // below cannot run without it.
    check(typename != null) { "__typename was not found" }

    // For example, a typename of "PredefinedDatesFilter" matches and fills the fragment, while any
    // other typename leaves onPredefinedDatesFilter null.
    if (possibleTypes("PredefinedDatesFilter").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)
        ) {
      // Re-read the object from its start for the fragment's fields
      reader.rewind()
      onPredefinedDatesFilter = GetTagBySlugQuery_ResponseAdapter_OnPredefinedDatesFilter.fromJson(reader, customScalarAdapters)
    }
    return GetTagBySlugQuery.Config(
      __typename = typename,
      onPredefinedDatesFilter = onPredefinedDatesFilter
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTagBySlugQuery.Config,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer,
        customScalarAdapters, value.__typename)
    // The fragment's fields go into the same object after __typename, with no key of their own. A
    // null fragment writes nothing.
    value.onPredefinedDatesFilter?.let { GetTagBySlugQuery_ResponseAdapter_OnPredefinedDatesFilter.toJson(writer, customScalarAdapters, it)
    }
  }
}
