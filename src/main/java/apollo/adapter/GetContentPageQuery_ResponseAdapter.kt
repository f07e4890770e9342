/*
 * Converts the GetContentPageQuery response into GetContentPageQuery.Data and back through three
 * nested adapters: Data, then PageBySlug, then Content. Each adapter reads names in a selectName
 * loop and writes them in a fixed order. No adapter here rewinds the reader, so objects are
 * wrapped with obj(false) and read as a stream without buffering. Only the top-level pageBySlug
 * may be absent or null, and every field below it is required.
 */
package apollo.adapter

import apollo.GetContentPageQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object GetContentPageQuery_ResponseAdapter {
   object Data : Adapter<GetContentPageQuery.Data> {
      val RESPONSE_NAMES: List<String> = listOf("pageBySlug")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetContentPageQuery.Data {
         var _pageBySlug: GetContentPageQuery.PageBySlug? = null
         while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
               // A missing or JSON null pageBySlug leaves Data.pageBySlug null instead of raising
               // an error.
               0 -> _pageBySlug = PageBySlug.obj(false).nullable().fromJson(reader, customScalarAdapters)
               else -> return GetContentPageQuery.Data(
                  pageBySlug = _pageBySlug
               )
            }
         }
      }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetContentPageQuery.Data
      ) {
         writer.name("pageBySlug")
         PageBySlug.obj(false).nullable().toJson(writer,
             customScalarAdapters, value.pageBySlug)
      }
   }

   object PageBySlug : Adapter<GetContentPageQuery.PageBySlug> {
      val RESPONSE_NAMES: List<String> = listOf(
       "slug", "content"
      )

      /**
       * The page is built once selectName stops matching the listed names. missingField throws if
       * slug or content never appeared.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetContentPageQuery.PageBySlug {
         var _slug: String? = null
         var _content: GetContentPageQuery.Content? = null
         while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
               0 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
               // Unlike pageBySlug, content has no nullable() wrapper, so it must be a JSON
               // object, which Content then reads.
               1 -> _content = Content.obj(false).fromJson(reader, customScalarAdapters)
               else -> return GetContentPageQuery.PageBySlug(
                   slug = _slug ?: missingField(reader, "slug"),
                   content = _content ?: missingField(reader, "content")
               )
            }
         }
      }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetContentPageQuery.PageBySlug
      ) {
         writer.name("slug")
         StringAdapter.toJson(writer, customScalarAdapters,
             value.slug)
         writer.name("content")
         Content.obj(false).toJson(writer, customScalarAdapters, value.content)
      }
   }

   object Content : Adapter<GetContentPageQuery.Content> {
      val RESPONSE_NAMES: List<String> = listOf(
       "title", "content"
      )

      /**
       * This inner object has its own "content" key, which holds a plain string, unlike the outer
       * "content" that holds this object. Both title and content are required and are checked with
       * missingField when the loop ends.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetContentPageQuery.Content {
         var _title: String? = null
         var _content: String? = null
         while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
               0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
               else -> return GetContentPageQuery.Content(
                   title = _title ?: missingField(reader, "title"),
                   content = _content ?: missingField(reader, "content")
               )
            }
         }
      }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetContentPageQuery.Content
      ) {
         // Fields are written as title then content, whatever order they arrived in when read.
         writer.name("title")
         StringAdapter.toJson(writer, customScalarAdapters,
             value.title)
         writer.name("content")
         StringAdapter.toJson(writer, customScalarAdapters,
             value.content)
      }
   }
}
