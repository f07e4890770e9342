/*
 * Reads and writes the viewer's basic profile: id, publicId, firstname, lastname and avatar.
 * fromJson collects each field as selectName reports its index, in whatever order the JSON gives,
 * then builds Viewer. It throws through missingField for a missing id, publicId or firstname,
 * while lastname and avatar may be absent or null. toJson writes all five names in RESPONSE_NAMES
 * order.
 */
package apollo.adapter

import apollo.GetBasicUserInfoQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.id.PublicUserId
import com.dallaza.android.data.adapters.publicUserIdAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object `GetBasicUserInfoQuery_ResponseAdapter$Viewer` : Adapter<GetBasicUserInfoQuery.Viewer> {
  /**
   * Positions in this list are the indexes matched in fromJson's when, so reordering it means
   * renumbering those branches.
   */
  val RESPONSE_NAMES = listOf("id", "publicId", "firstname", "lastname", "avatar")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBasicUserInfoQuery.Viewer {
    var id: ID? = null
    var publicId: PublicUserId? = null
    var firstname: String? = null
    var lastname: String? = null
    var avatar: String? = null
    // If a name appears twice, the later value overwrites the earlier one; names not in the list
    // never reach a branch.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id and publicId are read with the project's IDAdapters and publicUserIdAdapters rather
        // than Adapters members.
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> publicId = publicUserIdAdapters.fromJson(reader, customScalarAdapters)
        2 -> firstname = StringAdapter.fromJson(reader, customScalarAdapters)
        // lastname and avatar use NullableStringAdapter, so a JSON null leaves them null rather
        // than failing, while firstname's StringAdapter expects a string.
        3 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return GetBasicUserInfoQuery.Viewer(
        id = id ?: missingField(reader, "id"),
        publicId = publicId ?: missingField(reader, "publicId"),
        firstname = firstname ?: missingField(reader, "firstname"),
        lastname = lastname,
        avatar = avatar
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBasicUserInfoQuery.Viewer) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("publicId")
    publicUserIdAdapters.toJson(writer, customScalarAdapters, value.publicId)
    writer.name("firstname")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstname)
    writer.name("lastname")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)
    writer.name("avatar")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
  }
}
