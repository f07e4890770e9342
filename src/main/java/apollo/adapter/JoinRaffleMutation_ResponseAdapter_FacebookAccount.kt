/*
 * Converts a seller's facebookAccount object, which holds only a required friendsCount integer.
 * Seller reaches it through obj().nullable(), so a null account is handled there and this adapter
 * only sees an actual object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.JoinRaffleMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

internal object `JoinRaffleMutation_ResponseAdapter$FacebookAccount` : Adapter<JoinRaffleMutation.FacebookAccount> {
  val RESPONSE_NAMES = listOf("friendsCount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinRaffleMutation.FacebookAccount {
    var friendsCount: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          friendsCount = IntAdapter.fromJson(reader, customScalarAdapters)}
        else -> break
      }
    }
    // A friendsCount of 0 passes; only an absent value fails through missingField.
    if (friendsCount == null) {
      missingField(reader, "friendsCount")
    }
    return JoinRaffleMutation.FacebookAccount(friendsCount)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinRaffleMutation.FacebookAccount) {
    writer.name("friendsCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.friendsCount)
  }
}
