/*
 * Converts the JSON response of BusinessQuery to and from its Kotlin model along the path Data to
 * Business to Contact. Unlike the inner fields, business and contact are optional: both levels
 * wrap their child adapter with nullable, so a JSON null or an absent key leaves the value null
 * instead of failing. Contact is the only level with required fields, five scalars read with
 * BooleanAdapter and StringAdapter. Writing walks the same path and emits every key in
 * RESPONSE_NAMES order, even when its value is null.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.BusinessQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BusinessQuery_ResponseAdapter {
  object Data : Adapter<BusinessQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("business")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BusinessQuery.Data {
      var business: BusinessQuery.Business? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // nullable returns null for a JSON null without entering an object; otherwise obj reads
          // the nested business object.
          0 -> business = Business.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check here: {"business": null} and {} both produce Data(business
      // = null).
      return BusinessQuery.Data(
        business = business
       )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BusinessQuery.Data
    ) {
      writer.name("business")
      // When value.business is null, the nullable wrapper writes "business": null, so the key is
      // still present in the output.
      Business.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.business)
    }
  }

  object Business : Adapter<BusinessQuery.Business> {
    val RESPONSE_NAMES: List<String> = listOf("contact")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BusinessQuery.Business {
      var contact: BusinessQuery.Contact? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // As with business, a null or absent contact yields Business(contact = null) rather than
          // an error, so the model can hold a business without contact details.
          0 -> contact = Contact.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return BusinessQuery.Business(
        contact = contact
       )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BusinessQuery.Business
    ) {
      writer.name("contact")
      Contact.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.contact)
    }
  }

  object Contact : Adapter<BusinessQuery.Contact> {
    /**
     * The branch numbers 0 to 4 in fromJson match positions in this list; reordering or inserting
     * a name here means renumbering those branches to match.
     */
    val RESPONSE_NAMES: List<String> =
        listOf("isChatSupportAvailable", "isPhoneSupportAvailable", "isWhatsappSupportAvailable", "phoneNumber", "hasNativeSpeakingSupportAgents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BusinessQuery.Contact {
      var isChatSupportAvailable: Boolean? = null
      var isPhoneSupportAvailable: Boolean? = null
      var isWhatsappSupportAvailable: Boolean? = null
      var phoneNumber: String? = null
      var hasNativeSpeakingSupportAgents: Boolean? = null
      // Keys may arrive in any order; selectName skips unknown keys and returns -1 at the end of
      // the object, which breaks the loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> isChatSupportAvailable = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> isPhoneSupportAvailable = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> isWhatsappSupportAvailable = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> phoneNumber = StringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> hasNativeSpeakingSupportAgents = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required even though the outer levels are optional. For example,
      // {"isChatSupportAvailable": true, "phoneNumber": "x"} leaves three fields null; arguments
      // are evaluated in the order written, so missingField throws for isPhoneSupportAvailable,
      // the first absent one.
      return BusinessQuery.Contact(
        isChatSupportAvailable = isChatSupportAvailable ?: missingField(reader, "isChatSupportAvailable"),
        isPhoneSupportAvailable = isPhoneSupportAvailable ?: missingField(reader, "isPhoneSupportAvailable"),
        isWhatsappSupportAvailable = isWhatsappSupportAvailable ?: missingField(reader, "isWhatsappSupportAvailable"),
        phoneNumber = phoneNumber ?: missingField(reader, "phoneNumber"),
        hasNativeSpeakingSupportAgents = hasNativeSpeakingSupportAgents ?: missingField(reader, "hasNativeSpeakingSupportAgents")
       )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BusinessQuery.Contact
    ) {
      // The five keys are written in RESPONSE_NAMES order, each name followed directly by its
      // scalar value.
      writer.name("isChatSupportAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isChatSupportAvailable)
      writer.name("isPhoneSupportAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isPhoneSupportAvailable)
      writer.name("isWhatsappSupportAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isWhatsappSupportAvailable)
      writer.name("phoneNumber")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.phoneNumber)
      writer.name("hasNativeSpeakingSupportAgents")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasNativeSpeakingSupportAgents)
    }
  }
}
