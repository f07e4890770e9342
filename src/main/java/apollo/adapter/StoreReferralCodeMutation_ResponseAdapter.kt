/*
 * Maps the storeReferralCode mutation response between JSON and StoreReferralCodeMutation types
 * through three nested levels. Data holds an optional referral, Referral holds a required
 * storeReferralCode result, and StoreReferralCode holds a required success flag. Each level reads
 * its single key with a selectName loop and then builds its object. toJson writes the same keys in
 * the same nesting, with each nested object opened by obj(false).
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.StoreReferralCodeMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object StoreReferralCodeMutation_ResponseAdapter {

  object Data : Adapter<StoreReferralCodeMutation.Data> {
    val RESPONSE_NAMES = listOf("referral")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreReferralCodeMutation.Data {
      var referral: StoreReferralCodeMutation.StoreReferralCodeReferral? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only this top level is nullable: a JSON null or a missing referral key yields
          // Data(referral = null) without an error.
          0 -> referral = Referral.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StoreReferralCodeMutation.Data(
          referral = referral
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreReferralCodeMutation.Data) {
              writer.name("referral")
              Referral.obj(false).nullable().toJson(writer, customScalarAdapters, value.referral)
          }
  }

  object Referral : Adapter<StoreReferralCodeMutation.StoreReferralCodeReferral> {
    val RESPONSE_NAMES = listOf("storeReferralCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreReferralCodeMutation.StoreReferralCodeReferral {
      var storeReferralCode: StoreReferralCodeMutation.StoreReferralCodeResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() here, so storeReferralCode must be a JSON object. A missing key
          // is caught below by missingField.
          0 -> storeReferralCode = StoreReferralCode.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StoreReferralCodeMutation.StoreReferralCodeReferral(
        storeReferralCode = storeReferralCode ?: missingField(reader, "storeReferralCode")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreReferralCodeMutation.StoreReferralCodeReferral) {
      writer.name("storeReferralCode")
      StoreReferralCode.obj(false).toJson(writer, customScalarAdapters, value.storeReferralCode)
    }
  }

  object StoreReferralCode : Adapter<StoreReferralCodeMutation.StoreReferralCodeResult> {
    val RESPONSE_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreReferralCodeMutation.StoreReferralCodeResult {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // success is held as Boolean? only so that an absent key can be detected. false is a
          // valid value and passes the elvis check below.
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"success": false} this builds StoreReferralCodeResult(success = false). Only the null
      // left by an absent key reaches missingField, which throws.
      return StoreReferralCodeMutation.StoreReferralCodeResult(
        success = success ?: missingField(reader, "success")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreReferralCodeMutation.StoreReferralCodeResult) {
      writer.name("success")
      // This writes the plain Boolean into the object that the obj(false) wrapper in Referral
      // opened.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
