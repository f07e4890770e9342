/*
 * Converts the auto-buy configuration fragment between JSON and Kotlin objects using Apollo
 * adapters. The top-level adapter reads six keys by position. It hands the two price objects to
 * MaximumPrice and MinimumPrice and the payment-method array to PaymentMethod, then calls
 * missingField for any required key left unset. Each price adapter reads __typename, rewinds the
 * buffered object and gives the same object to the Money fragment adapter, so both sets of fields
 * come from one JSON object. Writing mirrors reading and emits the keys in the same fixed order.
 */
package apollo.fragment

import apollo.type.adapter.AutoBuyPaymentMethodName_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

import app.graphql.PaymentMethodType2
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "SpellCheckingInspection", "LocalVariableName", "UnnecessaryVariable", "PropertyName", "RemoveRedundantBackticks")
public object AutoBuyConfigurationImpl_ResponseAdapter {
  /**
   * Top-level adapter. Fields stay in nullable locals until the end, so an absent key can be told
   * apart from a value that was read.
   */
  public object AutoBuyConfiguration : Adapter<apollo.fragment.AutoBuyConfiguration> {
    /**
     * A name's index in this list is its branch number in fromJson; for example "rules" is 3.
     * Reordering or inserting names means the when branches must be shifted to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("maximumAmountOfTickets", "maximumPrice",
        "minimumPrice", "rules", "serviceFeeInformation", "paymentMethods")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.AutoBuyConfiguration {
      var __maximumAmountOfTickets: Int? = null
      var __maximumPrice: apollo.fragment.AutoBuyConfiguration.MaximumPrice? = null
      var __minimumPrice: apollo.fragment.AutoBuyConfiguration.MinimumPrice? = null
      var __rules: String? = null
      var __serviceFeeInformation: String? = null
      var __paymentMethods: List<apollo.fragment.AutoBuyConfiguration.PaymentMethod>? = null
      // selectName gives the position of the next key in RESPONSE_NAMES; any result outside 0..5
      // leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __maximumAmountOfTickets = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so MaximumPrice.fromJson can call rewind() and
          // read it a second time.
          1 -> __maximumPrice = MaximumPrice.obj(true).fromJson(reader, customScalarAdapters)
          2 -> __minimumPrice = MinimumPrice.obj(true).fromJson(reader, customScalarAdapters)
          3 -> __rules = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __serviceFeeInformation = StringAdapter.fromJson(reader, customScalarAdapters)
          // PaymentMethod never rewinds, so its objects are read unbuffered. list() wraps the
          // adapter to read a JSON array, and the array itself must not be null.
          5 -> __paymentMethods = PaymentMethod.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required keys are checked in declaration order, so the first absent one is the one
      // reported. missingField never returns, which lets the locals reach the constructor as
      // non-null. rules has no check because null is an allowed value for it.
      if (__maximumAmountOfTickets == null) {
        missingField(reader, "maximumAmountOfTickets")
      }
      if (__maximumPrice == null) {
        missingField(reader, "maximumPrice")
      }
      if (__minimumPrice == null) {
        missingField(reader, "minimumPrice")
      }
      if (__serviceFeeInformation == null) {
        missingField(reader, "serviceFeeInformation")
      }
      if (__paymentMethods == null) {
        missingField(reader, "paymentMethods")
      }
      return apollo.fragment.AutoBuyConfiguration(
        maximumAmountOfTickets = __maximumAmountOfTickets,
        maximumPrice = __maximumPrice,
        minimumPrice = __minimumPrice,
        rules = __rules,
        serviceFeeInformation = __serviceFeeInformation,
        paymentMethods = __paymentMethods
      )
    }

    /**
     * Writes only name/value pairs and never opens or closes an object, so the caller must already
     * be inside one. Each nested value goes through the same adapter that reads it.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.AutoBuyConfiguration
    ) {
      writer.name("maximumAmountOfTickets")
      IntAdapter.toJson(writer, customScalarAdapters, value.maximumAmountOfTickets)

      writer.name("maximumPrice")
      MaximumPrice.obj(true).toJson(writer, customScalarAdapters,
          value.maximumPrice)

      writer.name("minimumPrice")
      MinimumPrice.obj(true).toJson(writer, customScalarAdapters,
          value.minimumPrice)

      // rules is written even when it is null, as a JSON null, so the output carries all six keys.
      writer.name("rules")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rules)

      writer.name("serviceFeeInformation")
      StringAdapter.toJson(writer, customScalarAdapters, value.serviceFeeInformation)

      writer.name("paymentMethods")
      PaymentMethod.obj(false).list().toJson(writer, customScalarAdapters,
          value.paymentMethods)
    }
  }

  /**
   * Reads one price object for its __typename, then passes the whole object to the Money fragment
   * adapter as well, keeping both results in one value.
   */
  public object MaximumPrice : Adapter<apollo.fragment.AutoBuyConfiguration.MaximumPrice> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.AutoBuyConfiguration.MaximumPrice {
      var ___typename: String? = null
      // This pass only looks for __typename; every other key is left to the Money adapter after
      // the rewind.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Moves back to the start of the buffered object so Money reads its keys from the beginning.
      // This step is why the caller wraps this adapter in obj(true).
      reader.rewind()
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      // The check runs after Money is parsed, so a failure inside Money is raised before a missing
      // __typename.
      if (___typename == null) {
        missingField(reader, "__typename")
      }
      return apollo.fragment.AutoBuyConfiguration.MaximumPrice(__typename = ___typename, money = money)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.AutoBuyConfiguration.MaximumPrice
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Money's fields go into the same object as __typename, matching how fromJson read both from
      // one object.
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }

  /**
   * Works like MaximumPrice: it reads __typename first, then rewinds and parses the same object
   * again as Money.
   */
  public object MinimumPrice : Adapter<apollo.fragment.AutoBuyConfiguration.MinimumPrice> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.AutoBuyConfiguration.MinimumPrice {
      var ___typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      if (___typename == null) {
        missingField(reader, "__typename")
      }
      return apollo.fragment.AutoBuyConfiguration.MinimumPrice(__typename = ___typename, money = money)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.AutoBuyConfiguration.MinimumPrice
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }

  /**
   * Reads one entry of the paymentMethods array. name and title are required, while description
   * may be absent or null.
   */
  public object PaymentMethod : Adapter<apollo.fragment.AutoBuyConfiguration.PaymentMethod> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "title", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.AutoBuyConfiguration.PaymentMethod {
      var name: PaymentMethodType2? = null
      var title: String? = null
      var description: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name goes through AutoBuyPaymentMethodName_ResponseAdapter, which decodes it into a
          // PaymentMethodType2 value rather than plain text.
          0 -> name = AutoBuyPaymentMethodName_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only name and title are checked; a missing description stays null in the result.
      if (name == null) {
        missingField(reader, "name")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      return apollo.fragment.AutoBuyConfiguration.PaymentMethod(name = name, title = title, description =
          description)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.AutoBuyConfiguration.PaymentMethod
    ) {
      writer.name("name")
      AutoBuyPaymentMethodName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
