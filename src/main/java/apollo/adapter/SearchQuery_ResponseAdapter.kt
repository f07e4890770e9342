/*
 * Converts the JSON response of the search query into SearchQuery.Data and back. Data reads the
 * single "search" key and passes that object to Search. Search takes __typename, rewinds, and lets
 * the fragment adapter read the same object a second time for its own fields. Because of that
 * rewind, both uses of Search go through obj(true).
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.SearchQuery
import apollo.fragment.SearchFieldsImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object SearchQuery_ResponseAdapter {

  object Data : Adapter<SearchQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("search")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.Data {
      var search: SearchQuery.Search2? = null
      while (true) {
        // Only index 0 ("search") is handled; any other result from selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> search = Search.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null here means the key never matched. missingField does not return normally, so the
      // next line can pass search as non-null.
      if (search == null) {
        missingField(reader, "search")
      }
      return SearchQuery.Data(search)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchQuery.Data
    ) {
      writer.name("search")
      Search.obj(true).toJson(writer, customScalarAdapters, value.search)
    }
  }

  object Search : Adapter<SearchQuery.Search2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.Search2 {
      var __typename: String? = null
      // The loop continues only while the selected name is "__typename"; the first other result
      // stops it before the rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val searchFields = SearchFieldsImpl_ResponseAdapter.SearchFields.fromJson(reader,
          customScalarAdapters)
      // This check runs after the fragment read, so a missing __typename is reported only once the
      // fragment adapter has also consumed the object.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return SearchQuery.Search2(__typename!!, searchFields)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchQuery.Search2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // Fragment fields are written into the same object right after __typename, with no key of
      // their own.
      SearchFieldsImpl_ResponseAdapter.SearchFields.toJson(writer, customScalarAdapters,
          value.searchFields)
    }
  }
}
