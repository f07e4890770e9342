/*
 * Defines the GetContentPage operation, which looks up a page by its slug and returns its slug,
 * title and content text. The runtime writes slug as the only variable, sends the document, and
 * decodes the reply through the generated adapter into Data, PageBySlug and Content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.PageBySlugSelections
import apollo.adapter.GetContentPageQuery_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * GetContentPage(
 *   slug: String!
 * )
 */
data class GetContentPageQuery(
  val slug: String,
) : Query<GetContentPageQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key must match $slug in the document; the value is written as a plain JSON string.
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, slug)
  }

  override fun adapter(): Adapter<Data> = GetContentPageQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField =
      CompiledField(
        "data", QueryFields.type, null, emptyList(), emptyList(),
        PageBySlugSelections.pageBySlugSelections
      )

  data class PageBySlug(
    val slug: String,
    val content: Content,
  )

  data class Content(
    val title: String,
    val content: String,
  )

  /**
   * pageBySlug is nullable, so it stays null when the server returns no page for the slug.
   */
  data class Data(
    val pageBySlug: PageBySlug?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "b10af69958cd48991ba719e250cb306ab2b2f59ed43f06887cb0572d294f0e61"

    /**
     * Rebuilt on each read; ${'$'} puts a literal dollar sign before the variable name.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetContentPage(${'$'}slug: String!) { pageBySlug(slug: ${'$'}slug) { slug content { title content } } }"

    const val OPERATION_NAME: String = "GetContentPage"
  }
}
