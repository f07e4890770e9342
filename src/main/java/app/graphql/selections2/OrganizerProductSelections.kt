/*
 * Builds the selection tree for reading an organizer product through the node field. The productId
 * variable selects a node, and a fragment applies the product fields only when __typename is
 * OrganizerProduct. Those fields branch into price, shop, event type, order price and payment
 * method subtrees. Leaf lists are declared first and composed upward, because each list is built
 * in order when the object initializes and can only use lists already built above it. Money,
 * currency and tag field sets are reused from the selections package, and the variables
 * countryCode, paymentMethodId and amount feed arguments deep in the tree.
 */
package app.graphql.selections2

import app.graphql.AvailablePaymentMethodType
import app.graphql.BooleanScalarType
import app.graphql.CityType
import app.graphql.CountryType
import app.graphql.DateTimeScalarType
import app.graphql.EventType2
import app.graphql.EventTypeType
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.LocationType
import app.graphql.MoneyType
import app.graphql.NodeInterfaceType
import app.graphql.OrderPriceType
import app.graphql.OrganizerCustomerFieldType
import app.graphql.OrganizerCustomerFieldType2
import app.graphql.OrganizerPersonalizationFieldChoiceType
import app.graphql.OrganizerPersonalizationFieldInputType
import app.graphql.OrganizerPersonalizationFieldType
import app.graphql.OrganizerProductType
import app.graphql.TeltaRiaType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.TicketProviderType
import app.graphql.TimeZoneScalarType
import app.graphql.selections.CurrencySelections
import app.graphql.selections.MoneySelections
import app.graphql.selections.TagSelections2
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Every member is an immutable list built once, on first access to the object, and none is changed
 * afterwards.
 */
object OrganizerProductSelections {
    /**
     * Subtree for displayPrice. __typename is selected next to the fragment so that the response
     * type can be checked against the Money condition, and the shared money fields apply only when
     * the typename is Money.
     */
    private val displayPriceSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(StringScalarType.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Money",
             // possibleTypes: Money
            possibleTypes = listOf(
                "Money",
            )
        ).selections(MoneySelections.moneyFields)
        .build()
    )

    /**
     * Same typename-plus-fragment pattern, used by the ticketProvider field:
     * TagSelections2.selections apply only when the object is a TicketProvider.
     */
    private val ticketProviderSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(StringScalarType.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "TicketProvider",
             // possibleTypes: TicketProvider
            possibleTypes = listOf(
                "TicketProvider",
            )
        ).selections(TagSelections2.selections)
        .build()
    )

    /**
     * One entry of a personalization field's choices; label and value are both required strings.
     */
    private val choiceSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "label",
            type = CompiledNotNullType(StringScalarType.type)
        ).build(),
        CompiledField.Builder(
            name = "value",
            type = CompiledNotNullType(StringScalarType.type)
        ).build()
    )

    /**
     * Shape of one personalization field. choices is a non-null list of non-null entries, so an
     * empty list is valid but a null list or a null entry is not. type has no sub-selections, so
     * it is read as a leaf value.
     */
    private val personalizationFieldSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "name",
            type = CompiledNotNullType(StringScalarType.type)
        ).build(),
        CompiledField.Builder(
            name = "label",
            type = CompiledNotNullType(StringScalarType.type)
        ).build(),
        CompiledField.Builder(
            name = "isRequired",
            type = CompiledNotNullType(BooleanScalarType.type)
        ).build(),
        CompiledField.Builder(
            name = "choices",
            type = CompiledNotNullType(CompiledListType(
                CompiledNotNullType(OrganizerPersonalizationFieldChoiceType.type)
            ))
        ).selections(choiceSelections)
        .build(),
        CompiledField.Builder(
            name = "type",
            type = CompiledNotNullType(OrganizerPersonalizationFieldInputType.type)
        ).build()
    )

    /**
     * Used by the city field in locationSelections, not by any country field; it selects the
     * city's id and name.
     */
    private val countryIdSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(IdScalarType.type)
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = CompiledNotNullType(StringScalarType.type)
        ).build()
    )

    /**
     * Subtree for the country field of a location: __typename plus a Country fragment that applies
     * CurrencySelections.currencyFields.
     */
    private val countryFragmentSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(StringScalarType.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Country",
             // possibleTypes: Country
            possibleTypes = listOf(
                "Country",
            )
        ).selections(CurrencySelections.currencyFields)
        .build()
    )

    /**
     * Location shape. city and country are both non-null objects, each read through its own
     * sub-selection declared above.
     */
    private val locationSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(IdScalarType.type)
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = CompiledNotNullType(StringScalarType.type)
        ).build(),
        CompiledField.Builder(
            name = "city",
            type = CompiledNotNullType(CityType.type)
        ).selections(countryIdSelections)
        .build(),
        CompiledField.Builder(
            name = "country",
            type = CompiledNotNullType(CountryType.type)
        ).selections(countryFragmentSelections)
        .build()
    )

    /**
     * Event details under the shop's event field. location and endDate are nullable, so an event
     * with no location or no end date still fits this shape, while startDate, timeZone and the two
     * flags must be present.
     */
    private val eventDetailSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(IdScalarType.type)
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = CompiledNotNullType(StringScalarType.type)
        ).build(),
        CompiledField.Builder(
            name = "slug",
            type = CompiledNotNullType(StringScalarType.type)
        ).build(),
        CompiledField.Builder(
            name = "location",
            type = LocationType.type
        ).selections(locationSelections)
        .build(),
        CompiledField.Builder(
            name = "startDate",
            type = CompiledNotNullType(DateTimeScalarType.type)
        ).build(),
        CompiledField.Builder(
            name = "endDate",
            type = DateTimeScalarType.type
        ).build(),
        CompiledField.Builder(
            name = "hasOngoingEventType",
            type = CompiledNotNullType(BooleanScalarType.type)
        ).build(),
        CompiledField.Builder(
            name = "isStartTimeUnknown",
            type = CompiledNotNullType(BooleanScalarType.type)
        ).build(),
        CompiledField.Builder(
            name = "timeZone",
            type = CompiledNotNullType(TimeZoneScalarType.type)
        ).build()
    )

    /**
     * Selections for the product's shop field. Only termsAndConditionsUrl and event may be null;
     * ticketProvider and personalizationFields are required.
     */
    private val ticketProviderEventSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(IdScalarType.type)
        ).build(),
        CompiledField.Builder(
            name = "termsAndConditionsUrl",
            type = StringScalarType.type
        ).build(),
        CompiledField.Builder(
            name = "ticketProvider",
            type = CompiledNotNullType(TicketProviderType.type)
        ).selections(ticketProviderSelections)
        .build(),
        CompiledField.Builder(
            name = "personalizationFields",
            type = CompiledNotNullType(CompiledListType(
                CompiledNotNullType(OrganizerPersonalizationFieldType.type)
            ))
        ).selections(personalizationFieldSelections)
        .build(),
        CompiledField.Builder(
            name = "event",
            type = EventType2.type
        ).selections(eventDetailSelections)
        .build()
    )

    /**
     * Minimal event reference with id and slug, used inside ticketSelections.
     */
    private val eventIdSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(IdScalarType.type)
        ).build(),
        CompiledField.Builder(
            name = "slug",
            type = CompiledNotNullType(StringScalarType.type)
        ).build()
    )

    /**
     * Only the id of the nested organizer product, enough to identify it without repeating the
     * whole product selection.
     */
    private val organizerIdSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(IdScalarType.type)
        ).build()
    )

    /**
     * Selections for the product's eventType field: a non-null event reference and a nullable
     * organizerProduct reference, each cut down to identifying fields.
     */
    private val ticketSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(IdScalarType.type)
        ).build(),
        CompiledField.Builder(
            name = "slug",
            type = CompiledNotNullType(StringScalarType.type)
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = CompiledNotNullType(StringScalarType.type)
        ).build(),
        CompiledField.Builder(
            name = "event",
            type = CompiledNotNullType(EventType2.type)
        ).selections(eventIdSelections)
        .build(),
        CompiledField.Builder(
            name = "organizerProduct",
            type = OrganizerProductType.type
        ).selections(organizerIdSelections)
        .build()
    )

    /**
     * Subtree for totalPrice. priceWithoutFees, serviceFee and transactionFee below have the
     * identical shape but are kept in separate lists, so a change to one does not reach the
     * others.
     */
    private val totalPriceSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(StringScalarType.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Money",
             // possibleTypes: Money
            possibleTypes = listOf(
                "Money",
            )
        ).selections(MoneySelections.moneyFields)
        .build()
    )

    /**
     * Same shape as totalPriceSelections, used by priceWithoutFees.
     */
    private val priceWithoutFeesSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(StringScalarType.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Money",
             // possibleTypes: Money
            possibleTypes = listOf(
                "Money",
            )
        ).selections(MoneySelections.moneyFields)
        .build()
    )

    /**
     * Same shape as totalPriceSelections, used by serviceFee.
     */
    private val serviceFeeSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(StringScalarType.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Money",
             // possibleTypes: Money
            possibleTypes = listOf(
                "Money",
            )
        ).selections(MoneySelections.moneyFields)
        .build()
    )

    /**
     * Same shape as totalPriceSelections, used by transactionFee.
     */
    private val transactionFeeSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(StringScalarType.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Money",
             // possibleTypes: Money
            possibleTypes = listOf(
                "Money",
            )
        ).selections(MoneySelections.moneyFields)
        .build()
    )

    /**
     * All four price parts are nullable Money fields, so an order price may leave out any of them.
     */
    private val orderPriceSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "totalPrice",
            type = MoneyType.type
        ).selections(totalPriceSelections)
        .build(),
        CompiledField.Builder(
            name = "priceWithoutFees",
            type = MoneyType.type
        ).selections(priceWithoutFeesSelections)
        .build(),
        CompiledField.Builder(
            name = "serviceFee",
            type = MoneyType.type
        ).selections(serviceFeeSelections)
        .build(),
        CompiledField.Builder(
            name = "transactionFee",
            type = MoneyType.type
        ).selections(transactionFeeSelections)
        .build()
    )

    /**
     * A customer field required by a payment method, with a non-null id, label and leaf type.
     */
    private val requiredFieldSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(IdScalarType.type)
        ).build(),
        CompiledField.Builder(
            name = "label",
            type = CompiledNotNullType(StringScalarType.type)
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = CompiledNotNullType(OrganizerCustomerFieldType2.type)
        ).build()
    )

    /**
     * Payment method shape. requiredCustomerFields may be empty, but neither the list nor its
     * entries may be null.
     */
    private val paymentMethodSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(IdScalarType.type)
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = CompiledNotNullType(StringScalarType.type)
        ).build(),
        CompiledField.Builder(
            name = "isDefault",
            type = CompiledNotNullType(BooleanScalarType.type)
        ).build(),
        CompiledField.Builder(
            name = "requiredCustomerFields",
            type = CompiledNotNullType(CompiledListType(
                CompiledNotNullType(OrganizerCustomerFieldType.type)
            ))
        ).selections(requiredFieldSelections)
        .build()
    )

    /**
     * The product's own fields, internal so that other selection objects can reuse them; name is
     * the only nullable scalar. The arguments of orderPrice and availablePaymentMethods read the
     * variables countryCode, paymentMethodId and amount. countryCode feeds both fields through two
     * different argument definitions, and amount feeds the argument defined as quantity.
     * availablePaymentMethods is a nullable list of non-null methods, so null means no list, which
     * is distinct from an empty one.
     */
    internal val organizerProductSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(IdScalarType.type)
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = StringScalarType.type
        ).build(),
        CompiledField.Builder(
            name = "maxQuantityPerOrder",
            type = CompiledNotNullType(IntScalarType.type)
        ).build(),
        CompiledField.Builder(
            name = "displayPrice",
            type = CompiledNotNullType(MoneyType.type)
        ).selections(displayPriceSelections)
        .build(),
        CompiledField.Builder(
            name = "shop",
            type = CompiledNotNullType(TeltaRiaType.type)
        ).selections(ticketProviderEventSelections)
        .build(),
        CompiledField.Builder(
            name = "eventType",
            type = CompiledNotNullType(EventTypeType.type)
        ).selections(ticketSelections)
        .build(),
        CompiledField.Builder(
            name = "orderPrice",
            type = OrderPriceType.type
        ).arguments(
            listOf(
                // OrganizerProductType.countryCodeAltField
                CompiledArgument.Builder(
                    OrganizerProductType.countryCodeAltField
                ).value(
                    CompiledVariable(
                        name = "countryCode"
                    )
                ).build(),
                // OrganizerProductType.paymentMethodId
                CompiledArgument.Builder(
                    OrganizerProductType.paymentMethodId
                ).value(
                    CompiledVariable(
                        name = "paymentMethodId"
                    )
                ).build(),
                // OrganizerProductType.quantity
                CompiledArgument.Builder(
                    OrganizerProductType.quantity
                ).value(
                    CompiledVariable(
                        name = "amount"
                    )
                ).build()
            )
        ).selections(orderPriceSelections)
        .build(),
        CompiledField.Builder(
            name = "availablePaymentMethods",
            type = CompiledListType(
                CompiledNotNullType(AvailablePaymentMethodType.type)
            )
        ).arguments(
            listOf(
                // OrganizerProductType.countryCodeField
                CompiledArgument.Builder(
                    OrganizerProductType.countryCodeField
                ).value(
                    CompiledVariable(
                        name = "countryCode"
                    )
                ).build()
            )
        ).selections(paymentMethodSelections)
        .build()
    )

    /**
     * Wraps the product fields in an OrganizerProduct fragment. node can resolve to any node type,
     * so the product fields apply only when __typename reports OrganizerProduct; for any other
     * type, only __typename is read.
     */
    private val organizerProductFragment = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(StringScalarType.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "OrganizerProduct",
             // possibleTypes: OrganizerProduct
            possibleTypes = listOf(
                "OrganizerProduct",
            )
        ).selections(organizerProductSelections)
        .build()
    )

    /**
     * Root entry: the node field, with its id argument bound to the productId variable. node is
     * nullable, so a null result is a valid response and the fragment below is then skipped.
     */
    internal val nodeSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "node",
            type = NodeInterfaceType.type
        ).arguments(
            listOf(
                // QueryFields.idPageArg
                CompiledArgument.Builder(
                    QueryFields.idPageArg
                ).value(
                    CompiledVariable(
                        name = "productId"
                    )
                ).build()
            )
        ).selections(organizerProductFragment)
        .build()
    )

}
