/*
 * Converts the viewer's auto-buy eligibility: a required boolean and a required list of notices.
 * Each notice is read through a buffered object adapter because the Notice adapter rewinds to
 * parse its fragment. The list adapter is not wrapped with nullable(). toJson writes isEligible
 * first and then the notices array.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventAutoBuyDataQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetEventAutoBuyDataQuery_ResponseAdapter$ViewerAutoBuyEligibility` :
  Adapter<GetEventAutoBuyDataQuery.ViewerAutoBuyEligibility> {

  val RESPONSE_NAMES: List<String> = listOf(
    "isEligible", "notices"
  )

  override fun fromJson(
    reader: JsonReader, customScalarAdapters: CustomScalarAdapters
  ): GetEventAutoBuyDataQuery.ViewerAutoBuyEligibility {
    var isEligible: Boolean? = null
    var notices: List<GetEventAutoBuyDataQuery.NoticeNode>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> isEligible = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) applies per element, so each notice object is buffered on its own before
        // Notice.fromJson rewinds it.
        1 -> notices = `GetEventAutoBuyDataQuery_ResponseAdapter$Notice`.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: isEligible false with an empty notices array builds a result with an empty list.
    // Leaving out either key throws via missingField, and isEligible is checked first.
    return GetEventAutoBuyDataQuery.ViewerAutoBuyEligibility(
      isEligible = isEligible
        ?: missingField(
          reader, "isEligible"
        ), notices = notices
        ?: missingField(
          reader, "notices"
        )
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetEventAutoBuyDataQuery.ViewerAutoBuyEligibility
  ) {
    writer.name("isEligible")
    // writes isEligible, then the name of the following field
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isEligible); writer.name("notices")
    // Writes one JSON array in which each notice is its own object containing __typename and the
    // fragment fields.
    `GetEventAutoBuyDataQuery_ResponseAdapter$Notice`.obj(true).list().toJson(writer, customScalarAdapters, value.notices)
  }
}
