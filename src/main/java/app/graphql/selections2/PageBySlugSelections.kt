/*
 * Describes, for Apollo, the response shape of the pageBySlug query field. The field takes its
 * argument from the operation variable "slug" and may be null. When present, it yields a non-null
 * slug and a non-null content object carrying non-null title and content strings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.PageContentType
import app.graphql.PageType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object PageBySlugSelections {
  val pageContentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", StringScalarType.type.notNull()).build(),
    CompiledField.Builder("content", StringScalarType.type.notNull()).build()
  )

  /**
   * Two fields named "content" sit on different levels: this one is the object described by
   * pageContentSelections, the inner one a string.
   */
  val pageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("slug", StringScalarType.type.notNull()).build(),
    CompiledField.Builder("content", PageContentType.type.notNull()).selections(pageContentSelections).build()
  )

  /**
   * Field: pageBySlug
   */
  val pageBySlugSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("pageBySlug", PageType.type).arguments(listOf(CompiledArgument.Builder(QueryFields.slugPageArg).value(CompiledVariable("slug")).build())).selections(pageSelections).build()
  )
}
