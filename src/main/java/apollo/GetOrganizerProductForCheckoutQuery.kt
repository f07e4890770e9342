/*
 * Describes one GraphQL query that loads an organizer product for checkout and gives Apollo what
 * it needs to run it: the query text with its fixed id, the variables written as JSON, and a typed
 * result tree. serializeVariables writes productId, amount, countryCode and, when present,
 * paymentMethodId. Those values feed node(id:), orderPrice and availablePaymentMethods in
 * OPERATION_DOCUMENT. The response is read through the adapter from adapter() into Data, whose
 * nested classes mirror the document's selection sets one by one. Each nested class defines
 * equals, hashCode and toString over the same fields in the same order, so equal results always
 * hash alike.
 */
package apollo

import app.graphql.CountryCode
import app.graphql.OrganizerCustomerFieldType2 as OrganizerCustomerFieldType
import app.graphql.OrganizerPersonalizationFieldInputType
import app.graphql.QueryFields
import app.graphql.selections2.OrganizerProductSelections

import apollo.adapter.GetOrganizerProductForCheckoutQuery_ResponseAdapter
import apollo.fragment.Money
import apollo.type.adapter.CountryCode_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.core.model.id.ID

import java.time.OffsetDateTime
import com.dallaza.android.data.adapters.IDAdapters

/**
 * Holds the four query variables. countryCode feeds both orderPrice and availablePaymentMethods,
 * and amount feeds only orderPrice. paymentMethodId defaults to Optional.Absent, so a query built
 * without it sends no such variable, while Optional.Present(null) sends an explicit null.
 */
data class GetOrganizerProductForCheckoutQuery(
  val productId: ID,
  val amount: Int,
  val countryCode: CountryCode,
  val paymentMethodId: Optional<ID?> = Optional.Absent
) : Query<GetOrganizerProductForCheckoutQuery.Data> {
  /**
   * Returns the fixed operation id from the companion; it belongs to OPERATION_DOCUMENT, so
   * changing the text without the id leaves the two out of step.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the full query text together with the three fragments it spreads (Money,
   * TicketProvider, Country); the fields under each spread appear only in those fragment
   * definitions.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name written after the word query in OPERATION_DOCUMENT.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Writes each variable as a name followed by exactly one value inside the JSON object Apollo has
   * opened, so the name/value pairs can be reordered but never split. Every name here must match a
   * $-variable declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("productId")
    // ID is not a built-in scalar here, so it is written through IDAdapters.
    IDAdapters.toJson(writer, customScalarAdapters, productId)
    writer.name("amount")
    // The server receives amount as the quantity argument of orderPrice; no range check happens
    // here, so 0 or a negative number is sent unchanged.
    IntAdapter.toJson(writer, customScalarAdapters, amount)
    writer.name("countryCode")
    // countryCode is sent once but used twice in the query, for orderPrice and for
    // availablePaymentMethods.
    CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, countryCode)
    // The optional payment method is only written when a value was given
    if (paymentMethodId is Optional.Present) {
      writer.name("paymentMethodId")
      // present() unwraps the Optional.Present and nullable() lets its inner value be null. For
      // example, Present(id) writes the id through IDAdapters and Present(null) writes JSON null;
      // Absent never reaches this line.
      IDAdapters.nullable().present().toJson(writer, customScalarAdapters, paymentMethodId)
    }
  }

  /**
   * Parses responses with the Data adapter. obj(false) wraps it as an object adapter that reads
   * straight from the JSON stream instead of buffering the object into a map first.
   */
  override fun adapter(): Adapter<Data> = GetOrganizerProductForCheckoutQuery_ResponseAdapter.Data.obj(false)

  /**
   * Describes the top-level field and its selection tree for Apollo's normalized cache. The
   * selections come from OrganizerProductSelections, so they and OPERATION_DOCUMENT must describe
   * the same fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", type =
      QueryFields.type).selections(OrganizerProductSelections.nodeSelections).build()

  /**
   * Top of the result; node is null when the server returns no object for productId.
   */
  data class Data(
    val node: Node?
  ) : Query.Data {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      // Equality depends on node alone, and two null nodes count as equal.
      if (other !is Data) return false

      if (node != other.node) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      // A null node hashes to 0, so Data(null) always has hash 0.
      var result = node?.hashCode() ?: 0
      return result
    }

    override fun toString(): kotlin.String {
      var result = "Data(node=$node)"
      return result
    }
  }

  /**
   * node can be of any type. typeName carries the __typename the server sent, and
   * onOrganizerProduct holds the fields of the "... on OrganizerProduct" branch, so code that
   * reads the product has to handle a null there when the node is of another type.
   */
  data class Node(
    val typeName: kotlin.String,
    val onOrganizerProduct: OnOrganizerProduct?
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Node) return false

      if (typeName != other.typeName) return false
      if (onOrganizerProduct != other.onOrganizerProduct) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = typeName.hashCode()
      // Worked example: if typeName hashes to 7 and onOrganizerProduct is null, the result is 31 *
      // 7 + 0 = 217. Larger sums overflow Int and wrap without error.
      result = 31 * result + (onOrganizerProduct?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String {
      // Prints the GraphQL name __typename rather than the Kotlin property name typeName.
      var result = "Node(__typename=$typeName"
      result = "$result, onOrganizerProduct=$onOrganizerProduct)"
      return result
    }
  }

  /**
   * Fields selected on the product itself. orderPrice and availablePaymentMethods are the only
   * ones that also depend on amount, countryCode and paymentMethodId; the rest depend on productId
   * alone. name, orderPrice and the payment method list may each be null.
   */
  data class OnOrganizerProduct(
    val id: ID,
    val name: kotlin.String?,
    val maxQuantityPerOrder: kotlin.Int,
    val displayPrice: DisplayPrice,
    val shop: Shop,
    val eventType: EventType,
    val orderPrice: OrderPrice?,
    val availablePaymentMethods: List<AvailablePaymentMethod>?
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is OnOrganizerProduct) return false

      // Every field takes part. Lists compare element by element in order, so the same payment
      // methods in a different order make two products unequal.
      if (id != other.id) return false
      if (name != other.name) return false
      if (maxQuantityPerOrder != other.maxQuantityPerOrder) return false
      if (displayPrice != other.displayPrice) return false
      if (shop != other.shop) return false
      if (eventType != other.eventType) return false
      if (orderPrice != other.orderPrice) return false
      if (availablePaymentMethods != other.availablePaymentMethods) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      // Each step multiplies the running value by 31 and adds the next field's hash, with 0 for a
      // null field. The steps follow the fields of equals, so equal objects always get equal
      // hashes.
      var result = id.hashCode()
      result = 31 * result + (name?.hashCode() ?: 0)
      result = 31 * result + maxQuantityPerOrder.hashCode()
      result = 31 * result + displayPrice.hashCode()
      result = 31 * result + shop.hashCode()
      result = 31 * result + eventType.hashCode()
      result = 31 * result + (orderPrice?.hashCode() ?: 0)
      result = 31 * result + (availablePaymentMethods?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String {
      var result = "OnOrganizerProduct(id=$id"
      result = "$result, name=$name"
      result = "$result, maxQuantityPerOrder=$maxQuantityPerOrder"
      result = "$result, displayPrice=$displayPrice"
      result = "$result, shop=$shop"
      result = "$result, eventType=$eventType"
      result = "$result, orderPrice=$orderPrice"
      result = "$result, availablePaymentMethods=$availablePaymentMethods)"
      return result
    }
  }

  /**
   * Wraps the Money fragment spread under displayPrice. The fragment's amount and currency live in
   * money, and typeName keeps the __typename beside it.
   */
  data class DisplayPrice(
    val typeName: kotlin.String,
    val money: Money
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is DisplayPrice) return false

      if (typeName != other.typeName) return false
      if (money != other.money) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = typeName.hashCode()
      // Example: with typeName hash 3 and money hash 5, the result is 31 * 3 + 5 = 98.
      result = 31 * result + money.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
      var result = "DisplayPrice(__typename=$typeName"
      result = "$result, money=$money)"
      return result
    }
  }

  /**
   * Maps the shop selection. personalizationFields is a non-null list that may still be empty,
   * while termsAndConditionsUrl and event may be null.
   */
  data class Shop(
    val id: ID,
    val termsAndConditionsUrl: kotlin.String?,
    val ticketProvider: TicketProvider,
    val personalizationFields: List<PersonalizationField>,
    val event: Event?
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Shop) return false

      if (id != other.id) return false
      if (termsAndConditionsUrl != other.termsAndConditionsUrl) return false
      if (ticketProvider != other.ticketProvider) return false
      // List equality is order-sensitive, so the same personalization fields in another order make
      // two shops unequal.
      if (personalizationFields != other.personalizationFields) return false
      if (event != other.event) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = id.hashCode()
      result = 31 * result + (termsAndConditionsUrl?.hashCode() ?: 0)
      result = 31 * result + ticketProvider.hashCode()
      result = 31 * result + personalizationFields.hashCode()
      result = 31 * result + (event?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String {
      var result = "Shop(id=$id"
      result = "$result, termsAndConditionsUrl=$termsAndConditionsUrl"
      result = "$result, ticketProvider=$ticketProvider"
      result = "$result, personalizationFields=$personalizationFields"
      result = "$result, event=$event)"
      return result
    }
  }

  /**
   * Holds the full event selected under shop.event, unlike Event1, which holds only id and slug
   * under eventType.event. timeZone is typed Any, so its equality and hash come from whatever
   * object the response adapter stores there.
   */
  data class Event(
    val id: ID,
    val name: kotlin.String,
    val slug: kotlin.String,
    val location: Location?,
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime?,
    val hasOngoingEventType: kotlin.Boolean,
    val isStartTimeUnknown: kotlin.Boolean,
    val timeZone: Any
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Event) return false

      if (id != other.id) return false
      if (name != other.name) return false
      if (slug != other.slug) return false
      if (location != other.location) return false
      // OffsetDateTime equality compares the local date-time and the offset. The same instant
      // given with offsets +01:00 and +02:00 therefore makes two events unequal.
      if (startDate != other.startDate) return false
      if (endDate != other.endDate) return false
      if (hasOngoingEventType != other.hasOngoingEventType) return false
      if (isStartTimeUnknown != other.isStartTimeUnknown) return false
      if (timeZone != other.timeZone) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = id.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + slug.hashCode()
      result = 31 * result + (location?.hashCode() ?: 0)
      result = 31 * result + startDate.hashCode()
      // endDate is nullable and adds 0 when missing, while the non-null startDate always adds its
      // own hash.
      result = 31 * result + (endDate?.hashCode() ?: 0)
      result = 31 * result + hasOngoingEventType.hashCode()
      result = 31 * result + isStartTimeUnknown.hashCode()
      result = 31 * result + timeZone.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
      var result = "Event(id=$id"
      result = "$result, name=$name"
      result = "$result, slug=$slug"
      result = "$result, location=$location"
      result = "$result, startDate=$startDate"
      result = "$result, endDate=$endDate"
      result = "$result, hasOngoingEventType=$hasOngoingEventType"
      result = "$result, isStartTimeUnknown=$isStartTimeUnknown"
      result = "$result, timeZone=$timeZone)"
      return result
    }
  }

  /**
   * Maps an event location, with city as its own selection and country as a wrapper around the
   * Country fragment.
   */
  data class Location(
    val id: ID,
    val name: kotlin.String,
    val city: City,
    val country: Country
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Location) return false

      if (id != other.id) return false
      if (name != other.name) return false
      if (city != other.city) return false
      if (country != other.country) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = id.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + city.hashCode()
      result = 31 * result + country.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
      var result = "Location(id=$id"
      result = "$result, name=$name"
      result = "$result, city=$city"
      result = "$result, country=$country)"
      return result
    }
  }

  data class City(
    val id: ID,
    val name: kotlin.String
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is City) return false

      if (id != other.id) return false
      if (name != other.name) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = id.hashCode()
      result = 31 * result + name.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
      var result = "City(id=$id"
      result = "$result, name=$name)"
      return result
    }
  }

  /**
   * Wraps the Country fragment (code, name). The property's type is written out as
   * apollo.fragment.Country because this class has the same simple name and would otherwise shadow
   * it.
   */
  data class Country(
    val typeName: kotlin.String,
    val country: apollo.fragment.Country
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Country) return false

      if (typeName != other.typeName) return false
      if (country != other.country) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = typeName.hashCode()
      result = 31 * result + country.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
      var result = "Country(__typename=$typeName"
      result = "$result, country=$country)"
      return result
    }
  }

  /**
   * Wraps the TicketProvider fragment (id, name, tag), fully qualified for the same name clash as
   * Country.
   */
  data class TicketProvider(
    val typeName: kotlin.String,
    val ticketProvider: apollo.fragment.TicketProvider
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is TicketProvider) return false

      if (typeName != other.typeName) return false
      if (ticketProvider != other.ticketProvider) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = typeName.hashCode()
      result = 31 * result + ticketProvider.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
      var result = "TicketProvider(__typename=$typeName"
      result = "$result, ticketProvider=$ticketProvider)"
      return result
    }
  }

  /**
   * Maps one entry of shop.personalizationFields. choices is a non-null list that may be empty,
   * and type is the enum OrganizerPersonalizationFieldInputType.
   */
  data class PersonalizationField(
    val name: kotlin.String,
    val label: kotlin.String,
    val isRequired: kotlin.Boolean,
    val choices: List<Choice>,
    val type: OrganizerPersonalizationFieldInputType
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is PersonalizationField) return false

      if (name != other.name) return false
      if (label != other.label) return false
      if (isRequired != other.isRequired) return false
      // choices is compared element by element in order.
      if (choices != other.choices) return false
      if (type != other.type) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = name.hashCode()
      result = 31 * result + label.hashCode()
      result = 31 * result + isRequired.hashCode()
      result = 31 * result + choices.hashCode()
      result = 31 * result + type.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
      var result = "PersonalizationField(name=$name"
      result = "$result, label=$label"
      result = "$result, isRequired=$isRequired"
      result = "$result, choices=$choices"
      result = "$result, type=$type)"
      return result
    }
  }

  /**
   * Both strings are non-null and both take part in equality, so two choices with the same value
   * but different labels are unequal.
   */
  data class Choice(
    val label: kotlin.String,
    val value: kotlin.String
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Choice) return false

      if (label != other.label) return false
      if (value != other.value) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = label.hashCode()
      result = 31 * result + value.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
      var result = "Choice(label=$label"
      result = "$result, value=$value)"
      return result
    }
  }

  /**
   * Maps product.eventType. event here is Event1, a two-field selection, not the full Event from
   * shop; organizerProduct holds only an id and may be null.
   */
  data class EventType(
    val id: ID,
    val slug: kotlin.String,
    val title: kotlin.String,
    val event: Event1,
    val organizerProduct: OrganizerProduct?
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is EventType) return false

      if (id != other.id) return false
      if (slug != other.slug) return false
      if (title != other.title) return false
      if (event != other.event) return false
      if (organizerProduct != other.organizerProduct) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = id.hashCode()
      result = 31 * result + slug.hashCode()
      result = 31 * result + title.hashCode()
      result = 31 * result + event.hashCode()
      result = 31 * result + (organizerProduct?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String {
      var result = "EventType(id=$id"
      result = "$result, slug=$slug"
      result = "$result, title=$title"
      result = "$result, event=$event"
      result = "$result, organizerProduct=$organizerProduct)"
      return result
    }
  }

  /**
   * The numbered name keeps this class apart from Event, which maps the larger event selection
   * under shop.
   */
  data class Event1(
    val id: ID,
    val slug: kotlin.String
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Event1) return false

      if (id != other.id) return false
      if (slug != other.slug) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = id.hashCode()
      result = 31 * result + slug.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
      var result = "Event1(id=$id"
      result = "$result, slug=$slug)"
      return result
    }
  }

  /**
   * Holds just the id of the organizer product selected under eventType.
   */
  data class OrganizerProduct(
    val id: ID
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is OrganizerProduct) return false

      if (id != other.id) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = id.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
      var result = "OrganizerProduct(id=$id)"
      return result
    }
  }

  /**
   * Priced for the request variables: the query passes amount as quantity, plus countryCode and
   * paymentMethodId, so a different amount or payment method needs a new query to get new prices.
   * Each of the four parts may be null on its own.
   */
  data class OrderPrice(
    val totalPrice: TotalPrice?,
    val priceWithoutFees: PriceWithoutFees?,
    val serviceFee: ServiceFee?,
    val transactionFee: TransactionFee?
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is OrderPrice) return false

      if (totalPrice != other.totalPrice) return false
      if (priceWithoutFees != other.priceWithoutFees) return false
      if (serviceFee != other.serviceFee) return false
      if (transactionFee != other.transactionFee) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      // With every part null the hash is 0, because each step computes 31 * 0 + 0.
      var result = totalPrice?.hashCode() ?: 0
      result = 31 * result + (priceWithoutFees?.hashCode() ?: 0)
      result = 31 * result + (serviceFee?.hashCode() ?: 0)
      result = 31 * result + (transactionFee?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String {
      var result = "OrderPrice(totalPrice=$totalPrice"
      result = "$result, priceWithoutFees=$priceWithoutFees"
      result = "$result, serviceFee=$serviceFee"
      result = "$result, transactionFee=$transactionFee)"
      return result
    }
  }

  /**
   * Same shape as DisplayPrice but its own class. equals rejects other types, so a TotalPrice
   * never equals a PriceWithoutFees, ServiceFee or TransactionFee even when the money matches.
   */
  data class TotalPrice(
    val typeName: kotlin.String,
    val money: Money
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is TotalPrice) return false

      if (typeName != other.typeName) return false
      if (money != other.money) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = typeName.hashCode()
      result = 31 * result + money.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
      var result = "TotalPrice(__typename=$typeName"
      result = "$result, money=$money)"
      return result
    }
  }

  /**
   * Wraps the Money fragment for the price before fees, with the same equality rules as
   * TotalPrice.
   */
  data class PriceWithoutFees(
    val typeName: kotlin.String,
    val money: Money
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is PriceWithoutFees) return false

      if (typeName != other.typeName) return false
      if (money != other.money) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = typeName.hashCode()
      result = 31 * result + money.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
      var result = "PriceWithoutFees(__typename=$typeName"
      result = "$result, money=$money)"
      return result
    }
  }

  /**
   * Wraps the Money fragment for the service fee; it is null when the server sends no service fee.
   */
  data class ServiceFee(
    val typeName: kotlin.String,
    val money: Money
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is ServiceFee) return false

      if (typeName != other.typeName) return false
      if (money != other.money) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = typeName.hashCode()
      result = 31 * result + money.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
      var result = "ServiceFee(__typename=$typeName"
      result = "$result, money=$money)"
      return result
    }
  }

  /**
   * Wraps the Money fragment for the transaction fee; it is null when the server sends none.
   */
  data class TransactionFee(
    val typeName: kotlin.String,
    val money: Money
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is TransactionFee) return false

      if (typeName != other.typeName) return false
      if (money != other.money) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = typeName.hashCode()
      result = 31 * result + money.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
      var result = "TransactionFee(__typename=$typeName"
      result = "$result, money=$money)"
      return result
    }
  }

  /**
   * Maps one entry of availablePaymentMethods, which depends on countryCode.
   * requiredCustomerFields is a non-null list that may be empty.
   */
  data class AvailablePaymentMethod(
    val id: ID,
    val name: kotlin.String,
    val requiredCustomerFields: List<RequiredCustomerField>,
    val isDefault: kotlin.Boolean
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is AvailablePaymentMethod) return false

      // equals, hashCode and toString handle isDefault before requiredCustomerFields, following
      // the query's field order rather than the constructor's. All three use that same order, so
      // hashing stays consistent with equality.
      if (id != other.id) return false
      if (name != other.name) return false
      if (isDefault != other.isDefault) return false
      if (requiredCustomerFields != other.requiredCustomerFields) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = id.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + isDefault.hashCode()
      result = 31 * result + requiredCustomerFields.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
      var result = "AvailablePaymentMethod(id=$id"
      result = "$result, name=$name"
      result = "$result, isDefault=$isDefault"
      result = "$result, requiredCustomerFields=$requiredCustomerFields)"
      return result
    }
  }

  /**
   * type uses OrganizerCustomerFieldType, an import alias for OrganizerCustomerFieldType2.
   */
  data class RequiredCustomerField(
    val id: ID,
    val label: kotlin.String,
    val type: OrganizerCustomerFieldType
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is RequiredCustomerField) return false

      if (id != other.id) return false
      if (label != other.label) return false
      if (type != other.type) return false

      return true
    }

    override fun hashCode(): kotlin.Int {
      var result = id.hashCode()
      result = 31 * result + label.hashCode()
      result = 31 * result + type.hashCode()
      return result
    }

    override fun toString(): kotlin.String {
      var result = "RequiredCustomerField(id=$id"
      result = "$result, label=$label"
      result = "$result, type=$type)"
      return result
    }
  }

  /**
   * Constants shared by every instance; id(), document() and name() return them.
   */
  companion object {
    /**
     * Returned by id(). Apollo can send this id instead of the full text for persisted queries, so
     * a server only recognizes it for this exact OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: kotlin.String =
        "b415ba747a39be7d652111ef25e43075a965d4163213ac53f3597ca81c587fa6"

    /**
     * Dollar signs are escaped so Kotlin does not read $productId as a string template. productId,
     * amount and countryCode are declared non-null, and paymentMethodId: ID is nullable, which is
     * why it is an Optional. The fragments after the query define the ...Money, ...TicketProvider
     * and ...Country spreads.
     */
    val OPERATION_DOCUMENT: kotlin.String =
        "query GetOrganizerProductForCheckout(\$productId: ID!, \$amount: Int!, \$countryCode: CountryCode!, \$paymentMethodId: ID) { node(id: \$productId) { __typename ... on OrganizerProduct { id name maxQuantityPerOrder displayPrice { __typename ...Money } shop { id termsAndConditionsUrl ticketProvider { __typename ...TicketProvider } personalizationFields { name label isRequired choices { label value } type } event { id name slug location { id name city { id name } country { __typename ...Country } } startDate endDate hasOngoingEventType isStartTimeUnknown timeZone } } eventType { id slug title event { id slug } organizerProduct { id } } orderPrice(quantity: \$amount, countryCode: \$countryCode, paymentMethodId: \$paymentMethodId) { totalPrice { __typename ...Money } priceWithoutFees { __typename ...Money } serviceFee { __typename ...Money } transactionFee { __typename ...Money } } availablePaymentMethods(countryCode: \$countryCode) { id name isDefault requiredCustomerFields { id label type } } } } }  fragment Money on Money { amount currency }  fragment TicketProvider on TicketProvider { id name tag }  fragment Country on Country { code name }"

    /**
     * Must equal the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: kotlin.String = "GetOrganizerProductForCheckout"
  }
}
