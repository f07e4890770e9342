/*
 * Lists the Apollo compiled selections read for an app download: id and checksum are declared
 * non-null, while downloadUrl may come back null.
 */
package app.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.IdScalarType
import app.graphql.StringScalarType

object AppDownloadSelections {
  /**
   * Only leaf scalars, with no nested selections or arguments.
   */
  val appDownloadFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "checksum",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "downloadUrl",
      type = StringScalarType.type
    ).build()
  )
}
