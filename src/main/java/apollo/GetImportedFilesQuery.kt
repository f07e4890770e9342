/*
 * Describes a paged GraphQL query for the viewer's imported files, taking a page size `first` and
 * an optional `after` cursor. It bundles the operation text, a fixed operation id, the compiled
 * root field tree and the response adapter that a client uses to send the query and parse the
 * reply into `Data`. The reply nests viewer, importedFiles, pageInfo and edges, and each edge node
 * carries an `ImportedFile` fragment. The page info selects `hasNextPage` and `endCursor` for
 * walking through further pages.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.ImportedFilesSelections
import apollo.adapter.`GetImportedFilesQuery_ResponseAdapter$Data`
import apollo.fragment.ImportedFile
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter

data class GetImportedFilesQuery(
  val first: Int,
  val after: Optional<String?> = Optional.Absent,
) : Query<GetImportedFilesQuery.Data> {
  override fun adapter(): Adapter<Data> = `GetImportedFilesQuery_ResponseAdapter$Data`.obj(false)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type,
  )
    .selections(selections = ImportedFilesSelections.viewerFields)
    .build()

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, first)
    // When `after` is Absent, the key is left out of the variables JSON entirely, while
    // Present(null) writes an explicit null, so a first page can be requested without any cursor.
    if (after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          after)
    }
  }

  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  data class Viewer(
    val importedFiles: ImportedFiles,
  )

  data class ImportedFiles(
    val pageInfo: PageInfo,
    val edges: List<Edge>,
  )

  /**
   * Pairs `__typename` with the fragment data because the selection spreads `...PageInfo` next to
   * `__typename`.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfo: apollo.fragment.PageInfo,
  )

  data class Edge(
    val node: Node,
  )

  data class Node(
    val __typename: String,
    val importedFile: ImportedFile,
  )

  companion object {
    const val OPERATION_ID: String =
        "55e505651c9073fc712563f3d17ca73d57292020871f7557f959dae547a58e13"

    /**
     * The PageInfo, Uri and ImportedFile fragments follow the query inside one string, so the
     * document sent is self-contained.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetImportedFiles(\$first: Int!, \$after: String) { viewer { importedFiles(first: \$first, after: \$after) { pageInfo { __typename ...PageInfo } edges { node { __typename ...ImportedFile } } } } }  fragment PageInfo on PageInfo { hasNextPage endCursor }  fragment Uri on Uri { url path trackingUrl }  fragment ImportedFile on ImportedFile { id name status tickets { id downloadPath { __typename ...Uri } } }"

    const val OPERATION_NAME: String = "GetImportedFiles"
  }
}
