/*
 * Decodes the changeTicketIssuanceMethod result object as a __typename plus the DraftResponse
 * fragment, and writes it back the same way. It reads in two passes: a scan for __typename, then a
 * rewind so the fragment adapter parses the same object again from its first field. The rewind
 * relies on the Data adapter wrapping this one with obj(true), which buffers the object so it can
 * be read twice.
 */
package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter

import apollo.ChangeTicketIssuanceMethodMutation
import apollo.fragment.DraftResponseImpl_ResponseAdapter_DraftResponse

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object ChangeTicketIssuanceMethodMutation_ResponseAdapter_ChangeTicketIssuanceMethod : Adapter<ChangeTicketIssuanceMethodMutation.ChangeTicketIssuanceMethod> {
  val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeTicketIssuanceMethodMutation.ChangeTicketIssuanceMethod {
    var _typename: String? = null
    // Only __typename is kept on this pass; the other fields are left for the fragment pass after
    // the rewind.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    val draftResponse_ = DraftResponseImpl_ResponseAdapter_DraftResponse.fromJson(reader, customScalarAdapters)
    val typename_ = _typename
    // __typename is required, and this check runs only after the fragment has parsed.
    if (typename_ == null) {
      missingField(reader, "__typename")
      throw NullPointerException()
    }
    return ChangeTicketIssuanceMethodMutation.ChangeTicketIssuanceMethod(
        __typename = typename_, 
        draftResponse = draftResponse_
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ChangeTicketIssuanceMethodMutation.ChangeTicketIssuanceMethod) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment writes its fields into the same object right after __typename, with no
    // enclosing name.
    DraftResponseImpl_ResponseAdapter_DraftResponse.toJson(writer, customScalarAdapters, value.draftResponse)
  }
}
