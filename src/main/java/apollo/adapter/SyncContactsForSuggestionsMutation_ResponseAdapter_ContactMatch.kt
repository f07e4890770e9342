/*
 * Converts one contact-match object of the sync-contacts mutation response between JSON and
 * ContactMatch. Reading accepts the keys in any order, while writing emits userId,
 * phoneNumberHash, isInvitedByViewer and then socialProfile. The scalar fields use the ID, String
 * and Boolean adapters, and the optional social profile goes to the SocialProfile adapter, wrapped
 * so that it is buffered and may be null.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.SyncContactsForSuggestionsMutation.ContactMatch
import apollo.SyncContactsForSuggestionsMutation.SocialProfile as SocialProfile2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField



object SyncContactsForSuggestionsMutation_ResponseAdapter_ContactMatch : Adapter<ContactMatch> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactMatch {
    var _userId: ID? = null
    var _phoneNumberHash: String? = null
    var _isInvitedByViewer: Boolean? = null
    var _socialProfile: SocialProfile2? = null
    while (true) {
      // selectName gives the position of the next key in RESPONSE_NAMES, and any other result ends
      // the loop. For {"isInvitedByViewer":true,"userId":"u1"} it yields 2 and then 0, so
      // phoneNumberHash stays null. If a key appears twice, its last value wins.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _userId = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> _phoneNumberHash = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _isInvitedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object so the SocialProfile adapter can rewind over it, and
        // nullable() lets a JSON null come back as null.
        3 -> _socialProfile = SyncContactsForSuggestionsMutation_ResponseAdapter_SocialProfile.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so the example above fails on phoneNumberHash. Only socialProfile may
    // be absent, and then it stays null.
    return ContactMatch(
      userId = _userId ?: missingField(reader, "userId"),
      phoneNumberHash = _phoneNumberHash ?: missingField(reader, "phoneNumberHash"),
      isInvitedByViewer = _isInvitedByViewer ?: missingField(reader, "isInvitedByViewer"),
      socialProfile = _socialProfile
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactMatch) {
    writer.name("userId")
    IDAdapters.toJson(writer, customScalarAdapters, value.userId)
    writer.name("phoneNumberHash")
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumberHash)
    writer.name("isInvitedByViewer")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isInvitedByViewer)
    writer.name("socialProfile")
    SyncContactsForSuggestionsMutation_ResponseAdapter_SocialProfile.obj(true).nullable().toJson(writer, customScalarAdapters, value.socialProfile)
  }

  val RESPONSE_NAMES: List<String> = listOf("userId", "phoneNumberHash", "isInvitedByViewer", "socialProfile")
}
