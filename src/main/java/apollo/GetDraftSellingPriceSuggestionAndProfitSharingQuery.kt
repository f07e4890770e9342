/*
 * Describes one GraphQL query that fetches the viewer's active draft: its current selling price
 * and five suggested prices converted into a chosen currency. The reply JSON is mapped into nested
 * Kotlin objects. The currency given to the constructor is written out by serializeVariables as
 * the $currency variable. The text in document() passes that variable as toCurrency to every
 * suggested price, but not to sellingPrice. The adapter from adapter() parses the reply into Data,
 * which nests Viewer, ActiveDraft, SellingPrice and SellingPriceSuggestion, and each price wraps a
 * Money fragment together with its __typename.
 */
package apollo

import apollo.fragment.Money
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.Currency
import com.dallaza.android.data.adapters.currencyAdapters
import app.graphql.selections2.MoneyPriceQueries
import app.graphql.QueryFields

/**
 * Because this is a data class holding only currency, two instances built with the same currency
 * are equal and hash alike.
 */
data class GetDraftSellingPriceSuggestionAndProfitSharingQuery(val currency: Currency) :
    Query<GetDraftSellingPriceSuggestionAndProfitSharingQuery.Data> {
    /**
     * Both parts may be null, so callers must check each one before reading prices from the draft.
     */
    class ActiveDraft(
        val sellingPrice: SellingPrice?,
        val sellingPriceSuggestion: SellingPriceSuggestion?,
    ) {
        /**
         * Equality is structural: two drafts match when both fields are equal by their own equals,
         * and two nulls count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActiveDraft) return false
            if (sellingPrice != other.sellingPrice) return false
            if (sellingPriceSuggestion != other.sellingPriceSuggestion) return false
            return true
        }

        /**
         * Null fields add 0, so a draft whose sellingPrice hashes to 5 and whose suggestion is
         * null gives 31 * 5 + 0 = 155.
         */
        override fun hashCode(): Int {
            var result = sellingPrice?.hashCode() ?: 0
            result = 31 * result + (sellingPriceSuggestion?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "ActiveDraft(sellingPrice=$sellingPrice, sellingPriceSuggestion=$sellingPriceSuggestion)"
    }

    /**
     * Only money is used when the suggestion reports the cheapest ticket; __typename still takes
     * part in equality.
     */
    class CheapestTicketAvailable(
        val __typename: String,
        val money: Money,
    ) {
        /**
         * Two instances with the same money but different __typename strings are unequal, because
         * both fields are compared.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CheapestTicketAvailable) return false
            if (__typename != other.__typename) return false
            if (money != other.money) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + money.hashCode()
            return result
        }

        override fun toString(): String = "CheapestTicketAvailable(__typename=$__typename, money=$money)"
    }

    /**
     * Root of the parsed reply; viewer is nullable, so every price is at least three nullable
     * steps deep.
     */
    data class Data(
        val viewer: Viewer?,
    ) : Query.Data

    class FaceValueTicketPrice(
        val __typename: String,
        val money: Money,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FaceValueTicketPrice) return false
            if (__typename != other.__typename) return false
            if (money != other.money) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + money.hashCode()
            return result
        }

        override fun toString(): String = "FaceValueTicketPrice(__typename=$__typename, money=$money)"
    }

    class MaximumSellingPrice(
        val __typename: String,
        val money: Money,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MaximumSellingPrice) return false
            if (__typename != other.__typename) return false
            if (money != other.money) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + money.hashCode()
            return result
        }

        override fun toString(): String = "MaximumSellingPrice(__typename=$__typename, money=$money)"
    }

    class MinimumSellingPrice(
        val __typename: String,
        val money: Money,
    )  {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MinimumSellingPrice) return false
            if (__typename != other.__typename) return false
            if (money != other.money) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + money.hashCode()
            return result
        }

        override fun toString(): String = "MinimumSellingPrice(__typename=$__typename, money=$money)"
    }

    class OptimalSellingPrice(
        val __typename: String,
        val money: Money,
    )  {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OptimalSellingPrice) return false
            if (__typename != other.__typename) return false
            if (money != other.money) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + money.hashCode()
            return result
        }

        override fun toString(): String = "OptimalSellingPrice(__typename=$__typename, money=$money)"
    }

    /**
     * Unlike the five suggestion prices, this one is requested without toCurrency, so its Money
     * may be in a different currency from the suggestions.
     */
    class SellingPrice(
        val __typename: String,
        val money: Money,
    ) {
        /**
         * Follows the same field-by-field rule as the other price wrappers, comparing __typename
         * before money.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SellingPrice) return false
            if (__typename != other.__typename) return false
            if (money != other.money) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + money.hashCode()
            return result
        }

        override fun toString(): String = "SellingPrice(__typename=$__typename, money=$money)"
    }

    /**
     * Each of the five prices is nullable on its own, so one suggestion can carry some prices and
     * lack others.
     */
    class SellingPriceSuggestion(
        val minimumSellingPrice: MinimumSellingPrice?,
        val maximumSellingPrice: MaximumSellingPrice?,
        val cheapestTicketAvailable: CheapestTicketAvailable?,
        val optimalSellingPrice: OptimalSellingPrice?,
        val faceValueTicketPrice: FaceValueTicketPrice?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SellingPriceSuggestion) return false
            if (minimumSellingPrice != other.minimumSellingPrice) return false
            if (maximumSellingPrice != other.maximumSellingPrice) return false
            if (cheapestTicketAvailable != other.cheapestTicketAvailable) return false
            if (optimalSellingPrice != other.optimalSellingPrice) return false
            if (faceValueTicketPrice != other.faceValueTicketPrice) return false
            return true
        }

        /**
         * Folds the five fields in declaration order with the multiplier 31, so reordering the
         * lines changes the hash even though equals is unaffected.
         */
        override fun hashCode(): Int {
            var result = minimumSellingPrice?.hashCode() ?: 0
            result = 31 * result + (maximumSellingPrice?.hashCode() ?: 0)
            result = 31 * result + (cheapestTicketAvailable?.hashCode() ?: 0)
            result = 31 * result + (optimalSellingPrice?.hashCode() ?: 0)
            result = 31 * result + (faceValueTicketPrice?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "SellingPriceSuggestion(minimumSellingPrice=$minimumSellingPrice, maximumSellingPrice=$maximumSellingPrice, cheapestTicketAvailable=$cheapestTicketAvailable, optimalSellingPrice=$optimalSellingPrice, faceValueTicketPrice=$faceValueTicketPrice)"
    }

    /**
     * Holds the single nullable activeDraft reached from the query root.
     */
    class Viewer(
        val activeDraft: ActiveDraft?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Viewer) return false
            if (activeDraft != other.activeDraft) return false
            return true
        }

        /**
         * With one field no multiplier is needed; a null draft hashes to 0.
         */
        override fun hashCode(): Int = activeDraft?.hashCode() ?: 0

        override fun toString(): String = "Viewer(activeDraft=$activeDraft)"
    }

    companion object {
        /**
         * Returned unchanged by id() as this operation's identifier.
         */
        const val OPERATION_ID: String =
            "c6a077127e08117a01868314d8e5923a4804d5e931b71b608159011fceb72e1c"

        /**
         * Matches the operation name written in the query text of document().
         */
        const val OPERATION_NAME: String = "GetDraftSellingPriceSuggestionAndProfitSharing"
    }

    /**
     * Returns the object adapter that turns the reply JSON into Data, including the nested price
     * wrappers.
     */
    override fun adapter(): Adapter<Data> =
        `GetDraftSellingPriceSuggestionAndProfitSharingQuery_ResponseAdapter$Data`.obj(false)

    /**
     * The Money fragment selects amount and currency for each price. $currency is declared
     * non-null, so a value must always be sent with the query.
     */
    override fun document(): String =
        "query GetDraftSellingPriceSuggestionAndProfitSharing(\$currency: Currency!) { viewer { activeDraft { sellingPrice { __typename ...Money } sellingPriceSuggestion { minimumSellingPrice(toCurrency: \$currency) { __typename ...Money } maximumSellingPrice(toCurrency: \$currency) { __typename ...Money } cheapestTicketAvailable(toCurrency: \$currency) { __typename ...Money } optimalSellingPrice(toCurrency: \$currency) { __typename ...Money } faceValueTicketPrice(toCurrency: \$currency) { __typename ...Money } } } } }  fragment Money on Money { amount currency }"

    override fun id(): String = Companion.OPERATION_ID

    override fun name(): String = Companion.OPERATION_NAME

    /**
     * The selection tree comes from MoneyPriceQueries.viewerFields, not from document(). Editing
     * the query text therefore leaves this tree unchanged.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = QueryFields.type)
            .selections(selections = MoneyPriceQueries.viewerFields)
            .build()

    /**
     * Emits the only declared variable; its value is the currency held by this query instance.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Writes the key first, then hands the value to currencyAdapters, which encodes the
        // Currency using the supplied customScalarAdapters.
        writer.name("currency")
        currencyAdapters.toJson(writer, customScalarAdapters, currency)
    }
}
