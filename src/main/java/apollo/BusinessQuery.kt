/*
 * Describes the Business GraphQL query, which takes no variables and asks for the business contact
 * details: a phone number and four support-availability flags. adapter() reads the reply into
 * Data, where both business and its contact may be null. Because the query carries no state,
 * equals and hashCode treat every instance as the same.
 */
package apollo

import apollo.adapter.BusinessQuery_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import app.graphql.QueryFields
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.BusinessContactSelections

class BusinessQuery : Query<BusinessQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes nothing, because the document declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = Unit

    override fun adapter(): Adapter<Data> = BusinessQuery_ResponseAdapter.Data.obj()

    data class Data(
        val business: Business?
    ) : Query.Data

    data class Business(
        val contact: Contact?
    )

    // equals, hashCode and toString follow the selection order, not the constructor order
    class Contact(
        val phoneNumber: String,
        val isChatSupportAvailable: Boolean,
        val isPhoneSupportAvailable: Boolean,
        val isWhatsappSupportAvailable: Boolean,
        val hasNativeSpeakingSupportAgents: Boolean
    ) {
        /**
         * Compares the same five fields a data class would, so only the order of the checks
         * differs. Two contacts are equal exactly when all five values match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Contact) return false
            return isChatSupportAvailable == other.isChatSupportAvailable &&
                isPhoneSupportAvailable == other.isPhoneSupportAvailable &&
                isWhatsappSupportAvailable == other.isWhatsappSupportAvailable &&
                phoneNumber == other.phoneNumber &&
                hasNativeSpeakingSupportAgents == other.hasNativeSpeakingSupportAgents
        }

        /**
         * Folds the fields in the same order as equals, multiplying by 31 at each step and
         * wrapping on Int overflow. For example, when the first two flags are true,
         * Boolean.hashCode gives 1231 for each, so after two steps the result is 1231 * 31 + 1231
         * = 39392.
         */
        override fun hashCode(): Int {
            var result = isChatSupportAvailable.hashCode()
            result = 31 * result + isPhoneSupportAvailable.hashCode()
            result = 31 * result + isWhatsappSupportAvailable.hashCode()
            result = 31 * result + phoneNumber.hashCode()
            result = 31 * result + hasNativeSpeakingSupportAgents.hashCode()
            return result
        }

        /**
         * phoneNumber is printed in full, so logging a Contact writes out the number.
         */
        override fun toString(): String =
            "Contact(isChatSupportAvailable=$isChatSupportAvailable, " +
                "isPhoneSupportAvailable=$isPhoneSupportAvailable, " +
                "isWhatsappSupportAvailable=$isWhatsappSupportAvailable, " +
                "phoneNumber=$phoneNumber, " +
                "hasNativeSpeakingSupportAgents=$hasNativeSpeakingSupportAgents)"
    }

    companion object {
        const val OPERATION_ID = "d2c0af5ce0c8adfe8609adc86ffe85fcd40ff72211593b3510943ae9d262918a"
        const val OPERATION_NAME = "Business"
        /**
         * The first literal ends with a space, which keeps isChatSupportAvailable and
         * isPhoneSupportAvailable apart once the two literals are joined.
         */
        val OPERATION_DOCUMENT: String = buildString {
            append(
                """query Business { business { contact { isChatSupportAvailable """
            )
            append(
                """isPhoneSupportAvailable isWhatsappSupportAvailable phoneNumber hasNativeSpeakingSupportAgents } } }"""
            )
        }
    }

    /**
     * The class has no properties, so any two instances are equal. A null or an object of any
     * other class gives false.
     */
    override fun equals(other: Any?): Boolean = other?.javaClass == BusinessQuery::class.java

    /**
     * Gives every instance the same hash, taken from the class object, which keeps hashCode
     * consistent with equals.
     */
    override fun hashCode(): Int = BusinessQuery::class.hashCode()

    /**
     * Builds the root field named data on the query type from QueryFields, carrying the business
     * contact selections.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = QueryFields.type
        )
            .selections(selections = BusinessContactSelections.businessFields)
            .build()

}
