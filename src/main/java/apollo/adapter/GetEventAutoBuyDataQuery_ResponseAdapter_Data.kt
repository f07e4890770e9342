/*
 * Maps the root data of the auto-buy query: an optional event node and a required eligibility
 * block. The node goes through a buffered object adapter made nullable, because the Node adapter
 * rewinds to read its event fields. The eligibility block is read unbuffered and may not be null.
 * Writing emits both names in a fixed order, with node written as JSON null when absent.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventAutoBuyDataQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetEventAutoBuyDataQuery_ResponseAdapter$Data` : Adapter<GetEventAutoBuyDataQuery.Data> {

  val RESPONSE_NAMES: List<String> = listOf(
    "node", "viewerAutoBuyEligibility"
  )

  override fun fromJson(
    reader: JsonReader, customScalarAdapters: CustomScalarAdapters
  ): GetEventAutoBuyDataQuery.Data {
    var node: GetEventAutoBuyDataQuery.EventNode? = null
    var viewerAutoBuyEligibility: GetEventAutoBuyDataQuery.ViewerAutoBuyEligibility? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the node object; the rewind in Node.fromJson after reading __typename
        // depends on this buffering.
        0 -> node = `GetEventAutoBuyDataQuery_ResponseAdapter$Node`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> viewerAutoBuyEligibility =
          `GetEventAutoBuyDataQuery_ResponseAdapter$ViewerAutoBuyEligibility`.obj(false)
        .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: node null with an eligibility object holding isEligible true and an empty notices
    // array gives a null node and a parsed eligibility. Dropping the eligibility key throws
    // instead.
    return GetEventAutoBuyDataQuery.Data(
      node = node,
      viewerAutoBuyEligibility = viewerAutoBuyEligibility
        ?: missingField(
          reader, "viewerAutoBuyEligibility"
        )
    )
  }

  override fun toJson(
    writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventAutoBuyDataQuery.Data
  ) {
    writer.name("node")
    `GetEventAutoBuyDataQuery_ResponseAdapter$Node`.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    writer.name("viewerAutoBuyEligibility")
    `GetEventAutoBuyDataQuery_ResponseAdapter$ViewerAutoBuyEligibility`.obj(false).toJson(
      writer, customScalarAdapters, value.viewerAutoBuyEligibility
    )
  }
}
