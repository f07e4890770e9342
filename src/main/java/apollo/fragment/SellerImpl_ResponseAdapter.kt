/*
 * Converts a seller fragment between JSON and the `apollo.fragment.Seller` model, including its
 * optional nested Facebook account. The Seller adapter reads fields by their position in
 * RESPONSE_NAMES into local variables, checks that the non-nullable ones arrived, then builds the
 * model. The facebookAccount field is passed to the FacebookAccount adapter wrapped with
 * obj(false) and nullable(). Neither adapter's fromJson or toJson opens or closes its own JSON
 * object, so the caller must already be inside it.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object SellerImpl_ResponseAdapter {
  object Seller : Adapter<`apollo`.fragment.Seller> {
    /**
     * The index of each name here is the case number in fromJson's when, so reordering or
     * inserting names means renumbering those branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf( "firstname",
    "avatar", "successfullySoldCount", "city", "facebookAccount", "isPhoneVerified",
    "isBigSeller", "accountAge", "isViewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        `apollo`.fragment.Seller {
      // Every field starts as null so that absence can be detected after the loop; a name seen
      // twice simply overwrites the earlier value.
      var firstname: String? = null
      var avatar: String? = null
      var successfullySoldCount: Int? = null
      var city: String? = null
      var facebookAccount: `apollo`.fragment.Seller.FacebookAccount? = null
      var isPhoneVerified: Boolean? = null
      var isBigSeller: Boolean? = null
      var accountAge: String? = null
      var isViewer: Boolean? = null
      loop@ while (true) {
        // Any result other than 0 through 8 falls to the else branch and ends the loop, so fields
        // are accepted in whatever order the response lists them.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> firstname = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> successfullySoldCount = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) supplies the begin and end of the nested object around
          // FacebookAccount.fromJson, and nullable() turns a JSON null into a null account instead
          // of failing.
          4 -> facebookAccount =
              `apollo`.fragment.SellerImpl_ResponseAdapter.FacebookAccount.obj(false).nullable().fromJson(reader, customScalarAdapters)
          5 -> isPhoneVerified =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> isBigSeller = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> accountAge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> isViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField does not return, so the constructor below can treat these five as non-null,
      // while avatar, city, facebookAccount and accountAge may stay null. The checks run in this
      // order, so if both firstname and isViewer are absent the error names firstname.
      if (firstname == null) missingField(reader, "firstname")
      if (successfullySoldCount == null) missingField(reader,
          "successfullySoldCount")
      if (isPhoneVerified == null) missingField(reader, "isPhoneVerified")
      if (isBigSeller == null) missingField(reader, "isBigSeller")
      if (isViewer == null) missingField(reader, "isViewer")
      return `apollo`.fragment.Seller(
        firstname = firstname,
        avatar = avatar,
        successfullySoldCount = successfullySoldCount,
        city = city,
        facebookAccount = facebookAccount,
        isPhoneVerified = isPhoneVerified,
        isBigSeller = isBigSeller,
        accountAge = accountAge,
        isViewer = isViewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: `apollo`.fragment.Seller,
    ) {
      // All nine names are written in a fixed order on every call, and nullable fields are written
      // as JSON null rather than omitted.
      writer.name("firstname")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstname)
      writer.name("avatar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
      writer.name("successfullySoldCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.successfullySoldCount)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("facebookAccount")
      `apollo`.fragment.SellerImpl_ResponseAdapter.FacebookAccount.obj(false).nullable().toJson(writer, customScalarAdapters, value.facebookAccount)
      writer.name("isPhoneVerified")
      BooleanAdapter.toJson(writer,
          customScalarAdapters, value.isPhoneVerified)
      writer.name("isBigSeller")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isBigSeller)
      writer.name("accountAge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountAge)
      writer.name("isViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isViewer)
    }
  }

  object FacebookAccount : Adapter<`apollo`.fragment.Seller.FacebookAccount> {
    val RESPONSE_NAMES: List<String> = listOf( "friendsCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        `apollo`.fragment.Seller.FacebookAccount {
      var friendsCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> friendsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Unlike the seller's nullable facebookAccount, friendsCount is required, so an account
      // object without it fails here.
      if (friendsCount == null) missingField(reader, "friendsCount")
      return `apollo`.fragment.Seller.FacebookAccount(
        friendsCount = friendsCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: `apollo`.fragment.Seller.FacebookAccount,
    ) {
      writer.name("friendsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.friendsCount)
    }
  }
}
