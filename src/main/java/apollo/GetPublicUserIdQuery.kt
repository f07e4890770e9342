/*
 * Defines a GraphQL query with no variables that fetches the public id of the current viewer.
 * Because the query holds no state, equality is defined by class alone. Serializing variables
 * writes nothing, and the response adapter parses the viewer object into Data and Viewer2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import apollo.adapter.GetPublicUserIdQuery_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.PublicUserId
import app.graphql.QueryFields
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.ViewerPublicIdSelections

class GetPublicUserIdQuery() : Query<GetPublicUserIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * With no fields to compare, any two instances are equal and share one hash code. This mirrors
   * what a data class with equal values would give.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == GetPublicUserIdQuery::class

  override fun hashCode(): Int = GetPublicUserIdQuery::class.hashCode()

  /**
   * viewer is nullable, so callers must handle a response without a viewer.
   */
  data class Data(
    val viewer: Viewer2?,
  ) : Query.Data

  data class Viewer2(
    val publicId: PublicUserId,
  ) {
    // Printed under the GraphQL selection's type name
    override fun toString(): String = "Viewer(publicId=$publicId)"
  }

  override fun adapter(): Adapter<Data> = GetPublicUserIdQuery_ResponseAdapter.Data.obj(false)

  /**
   * The query declares no variables, so nothing is written to the writer and withDefaultValues has
   * no effect.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) = Unit

  override fun rootField(): CompiledField = CompiledField(
    "data",
    QueryFields.type,
    null,
    emptyList(),
    emptyList(),
    ViewerPublicIdSelections.viewerSelections,
  )

  companion object {
    /**
     * Saved operation Id
     */
    const val OPERATION_ID: String = "42967f14b9ba9a658afccd1a7f33f394d1013ea532784a9ada86826e7a72f7f6"

    /**
     * GQL Operation Name
     */
    const val OPERATION_NAME: String = "GetPublicUserId"

    // The operation text has no fragments or arguments and must match the single field read by the
    // response adapter.
    private val OPERATION_DOCUMENT: String = "query GetPublicUserId { viewer { publicId } }"
  }
}
