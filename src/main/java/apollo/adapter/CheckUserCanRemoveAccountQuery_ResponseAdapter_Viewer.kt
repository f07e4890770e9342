/*
 * Converts the viewer object between JSON and Viewer, whose single required field is the
 * canRequestUserAccountRemoval object. fromJson hands that nested object to its adapter through an
 * unbuffered obj wrapper and fails with missingField when the key is absent. toJson writes the key
 * and passes the nested object to that adapter in the same way.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.CheckUserCanRemoveAccountQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object CheckUserCanRemoveAccountQuery_ResponseAdapter_Viewer : Adapter<CheckUserCanRemoveAccountQuery.Viewer> {
  val RESPONSE_NAMES: List<String> = listOf("canRequestUserAccountRemoval")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckUserCanRemoveAccountQuery.Viewer {
    var _canRequestUserAccountRemoval: CheckUserCanRemoveAccountQuery.CanRequestUserAccountRemoval? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) opens and closes the nested object around the inner adapter; no buffering is
        // needed, because that adapter reads its object once.
        0 -> _canRequestUserAccountRemoval = CheckUserCanRemoveAccountQuery_ResponseAdapter_CanRequestUserAccountRemoval.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A viewer without canRequestUserAccountRemoval is rejected here, even though the viewer
    // itself may be null one level up.
    return CheckUserCanRemoveAccountQuery.Viewer(
      canRequestUserAccountRemoval = _canRequestUserAccountRemoval ?: missingField(reader, "canRequestUserAccountRemoval")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CheckUserCanRemoveAccountQuery.Viewer
  ) {
    writer.name("canRequestUserAccountRemoval")
    CheckUserCanRemoveAccountQuery_ResponseAdapter_CanRequestUserAccountRemoval.obj(false).toJson(writer, customScalarAdapters, value.canRequestUserAccountRemoval)
  }
}
