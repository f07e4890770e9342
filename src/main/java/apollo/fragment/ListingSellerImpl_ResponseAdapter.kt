/*
 * Converts between JSON and the ListingSeller fragment and its nested FacebookAccount. Each
 * adapter's fromJson matches keys against its RESPONSE_NAMES list and fills local nullable slots.
 * It then builds the data class, failing on any required field that never appeared, while toJson
 * writes the same keys back in list order. The outer adapter hands the facebookAccount field to
 * the nested adapter, wrapped so it is read and written as a JSON object that may be null.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter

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

object ListingSellerImpl_ResponseAdapter {
  object FacebookAccount : Adapter<apollo.fragment.ListingSeller.FacebookAccount> {
    /**
     * The position of a key in this list is what selectName returns, so it must match the when
     * branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("friendsCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.ListingSeller.FacebookAccount {
      var friendsCount: Int? = null
      // Reads keys until selectName yields a value with no branch, which ends the loop; a key seen
      // twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> friendsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // friendsCount is required: if no key matched it, missingField ends the parse instead of
      // building an object.
      return apollo.fragment.ListingSeller.FacebookAccount(
        friendsCount = friendsCount ?: missingField(reader, "friendsCount")
      )
    }

    /**
     * Writes only the name/value pair, not the surrounding braces; the obj wrapper used for the
     * facebookAccount field supplies those.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.ListingSeller.FacebookAccount
    ) {
      writer.name("friendsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.friendsCount)
    }
  }

  object ListingSeller : Adapter<apollo.fragment.ListingSeller> {
    /**
     * The order here fixes the branch indices in fromJson, e.g. "city" is index 3 and "isViewer"
     * is 8, and also the key order toJson emits.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "avatarUrl", "successfullySoldCount",
        "city", "facebookAccount", "isPhoneVerified", "isBigSeller", "accountAge", "isViewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.ListingSeller {
      var name: String? = null
      var avatarUrl: String? = null
      var successfullySoldCount: Int? = null
      var city: String? = null
      var facebookAccount: apollo.fragment.ListingSeller.FacebookAccount? = null
      var isPhoneVerified: Boolean? = null
      var isBigSeller: Boolean? = null
      var accountAge: String? = null
      var isViewer: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> successfullySoldCount = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable lets a JSON null produce null, and obj reads the nested object through the
          // FacebookAccount adapter.
          4 -> facebookAccount = ListingSellerImpl_ResponseAdapter.FacebookAccount.obj(false).nullable().fromJson(reader, customScalarAdapters)
          5 -> isPhoneVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> isBigSeller = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> accountAge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> isViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Six fields are required and checked with missingField; city, facebookAccount and
      // accountAge stay null whether they are absent or sent as null.
      return apollo.fragment.ListingSeller(
        name = name ?: missingField(reader, "name"),
        avatarUrl = avatarUrl ?: missingField(reader, "avatarUrl"),
        successfullySoldCount = successfullySoldCount ?: missingField(reader, "successfullySoldCount"),
        city = city,
        facebookAccount = facebookAccount,
        isPhoneVerified = isPhoneVerified ?: missingField(reader, "isPhoneVerified"),
        isBigSeller = isBigSeller ?: missingField(reader, "isBigSeller"),
        accountAge = accountAge,
        isViewer = isViewer ?: missingField(reader, "isViewer")
      )
    }

    /**
     * Every field is written, nullable ones as JSON null, so the output carries all nine keys that
     * fromJson accepts; the enclosing object braces are left to the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.ListingSeller
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("avatarUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
      writer.name("successfullySoldCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.successfullySoldCount)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("facebookAccount")
      ListingSellerImpl_ResponseAdapter.FacebookAccount.obj(false).nullable().toJson(writer, customScalarAdapters, value.facebookAccount)
      writer.name("isPhoneVerified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPhoneVerified)
      writer.name("isBigSeller")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBigSeller)
      writer.name("accountAge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountAge)
      writer.name("isViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isViewer)
    }
  }
}
