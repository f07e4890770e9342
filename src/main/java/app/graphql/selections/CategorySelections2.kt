/*
 * Describes, as Apollo compiled selections, the fields requested on a category: non-null id, name
 * and slug, plus a non-null cover image object of which only url is read.
 */
package app.graphql.selections

import app.graphql.IdScalarType
import app.graphql.StringScalarType
import app.graphql.UriType

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object CategorySelections2 {
  /**
   * Declared above categorySelections because object properties initialise in textual order; moved
   * below it, this list would still be null when coverImageUrl reads it.
   */
  public val urlSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = StringScalarType.type.notNull()
    ).build()
  )

  public val categorySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "coverImageUrl",
      type = UriType.type.notNull()
    ).selections(urlSelections
    ).build()
  )
}
