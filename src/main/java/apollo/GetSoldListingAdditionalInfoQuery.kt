/*
 * Describes a GraphQL query that looks up one listing by its ID and hash and asks whether it has
 * ticket transfer, along with whether the current viewer is escrowed. The query object gives the
 * client the operation text, its name and its id, and writes its two variables as JSON. For
 * reading, it supplies a response adapter and a root field whose selections come from
 * ListingSelections5. A response becomes a Data holding a nullable Listing and a nullable Viewer.
 */
package apollo

import apollo.adapter.GetSoldListingAdditionalInfoQuery_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import app.graphql.QueryFields
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.ListingSelections5
import com.dallaza.android.data.adapters.IDAdapters

data class GetSoldListingAdditionalInfoQuery(
  val listingId: ID,
  val listingHash: String
) :
    Query<GetSoldListingAdditionalInfoQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "GetSoldListingAdditionalInfo"

  override fun id(): String = OPERATION_ID

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // These names must match the $listingId and $listingHash variables in OPERATION_DOCUMENT.
    // listingId goes through IDAdapters because ID is a custom scalar.
    writer.name("listingId")
    IDAdapters.toJson(writer, customScalarAdapters, listingId)
    // JsonWriter expects a name and then its value, so each writer.name call has to come right
    // before the matching toJson call. listingHash is a non-null String, so StringAdapter writes
    // it directly.
    writer.name("listingHash")
    StringAdapter.toJson(writer, customScalarAdapters, listingHash)
  }

  /**
   * The client uses this adapter to read the whole response object into a Data instance.
   */
  override fun adapter(): Adapter<Data> = GetSoldListingAdditionalInfoQuery_ResponseAdapter.Data.obj(
      false)

  /**
   * The root field is named "data" and typed as QueryFields.type. Its selections describe the
   * listing and viewer fields that the document requests.
   */
  override fun rootField(): CompiledField {
    val _result=QueryFields.type
    return CompiledField.Builder(
      name="data",
      type=_result
    ).selections(ListingSelections5.listingAndViewerSelections).
      build()
  }

  /**
   * Hashes the same two properties that data-class equality compares, so equal queries get equal
   * hashes: result = 31 * hash(listingId) + hash(listingHash).
   */
  override fun hashCode(): Int {
    var result = listingId.hashCode()
    result = 31 * result + listingHash.hashCode()
    return result
  }

  public data class Data(
    public val listing: Listing?,
    public val viewer: Viewer?
  ) : Query.Data {
    /**
     * Each null field contributes 0, so Data(null, null) hashes to 0.
     */
    override fun hashCode(): Int {
      var result = listing?.hashCode() ?: 0
      result = 31 * result + (viewer?.hashCode() ?: 0)
      return result
    }
  }

  public data class Listing(
    public val hasTicketTransfer: Boolean
  ) {
    override fun hashCode(): Int = hasTicketTransfer.hashCode()
  }

  public data class Viewer(
    public val isEscrowed: Boolean?
  ) {
    /**
     * A null isEscrowed gives 0, while true gives 1231 and false gives 1237 under
     * Boolean.hashCode, so all three states hash differently.
     */
    override fun hashCode(): Int = isEscrowed?.hashCode() ?: 0
  }

  companion object {
    const val OPERATION_ID: String =
        "b939df39ec2de9494c45fc37dc2571e844e921d0cab0cae6c397a2427e84c901"

    const val OPERATION_NAME: String = "GetSoldListingAdditionalInfo"

    /**
     * ${'$'} writes a literal dollar sign, which stops Kotlin from treating $listingId and
     * $listingHash as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetSoldListingAdditionalInfo(${'$'}listingId: ID!, ${'$'}listingHash: String!) { listing(id: ${'$'}listingId, hash: ${'$'}listingHash) { hasTicketTransfer } viewer { isEscrowed } }"
  }
}
