/*
 * Converts a listing's seller object: required name, avatarUrl, isPhoneVerified and
 * successfullySoldCount, an optional city string, and an optional nested facebookAccount read
 * through obj().nullable(). The loop stores whatever listed fields appear, the checks after it
 * reject an absent required field through missingField, and toJson writes all six back in
 * RESPONSE_NAMES order, including nulls. Listing wraps this adapter in obj().nullable(), so a
 * seller can be null as a whole while its required fields still bind once it is present.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.JoinRaffleMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

internal object `JoinRaffleMutation_ResponseAdapter$Seller` : Adapter<JoinRaffleMutation.Seller> {
  val RESPONSE_NAMES = listOf("name", "avatarUrl", "city", "isPhoneVerified", "successfullySoldCount", "facebookAccount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinRaffleMutation.Seller {
    var name: String? = null
    var avatarUrl: String? = null
    var city: String? = null
    var isPhoneVerified: Boolean? = null
    var successfullySoldCount: Int? = null
    var facebookAccount: JoinRaffleMutation.FacebookAccount? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          name = StringAdapter.fromJson(reader, customScalarAdapters)}
        1 -> {
          // avatarUrl uses the non-nullable StringAdapter and is checked below, unlike city on the
          // next branch.
          avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)}
        2 -> {
          // city here is a plain nullable string, distinct from the City object used by Location.
          city = NullableStringAdapter.fromJson(reader, customScalarAdapters)}
        3 -> {
          // false and 0 are present values, so an unverified seller with no sales passes the
          // checks below.
          isPhoneVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)}
        4 -> {
          successfullySoldCount = IntAdapter.fromJson(reader, customScalarAdapters)}
        5 -> {
          // A null or absent facebookAccount both leave this null, and nothing checks it.
          facebookAccount = `JoinRaffleMutation_ResponseAdapter$FacebookAccount`.obj().nullable().fromJson(reader, customScalarAdapters)}
        else -> break
      }
    }
    // city and facebookAccount are the two fields left unchecked.
    if (name == null) {
      missingField(reader, "name")
    }
    if (avatarUrl == null) {
      missingField(reader, "avatarUrl")
    }
    if (isPhoneVerified == null) {
      missingField(reader, "isPhoneVerified")
    }
    if (successfullySoldCount == null) {
      missingField(reader, "successfullySoldCount")
    }
    return JoinRaffleMutation.Seller(name, avatarUrl, city, isPhoneVerified, successfullySoldCount, facebookAccount)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinRaffleMutation.Seller) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("avatarUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
    writer.name("city")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("isPhoneVerified")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isPhoneVerified)
    writer.name("successfullySoldCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.successfullySoldCount)
    writer.name("facebookAccount")
    // A missing account is written as JSON null rather than dropped.
    `JoinRaffleMutation_ResponseAdapter$FacebookAccount`.obj().nullable().toJson(writer, customScalarAdapters, value.facebookAccount)
  }
}
