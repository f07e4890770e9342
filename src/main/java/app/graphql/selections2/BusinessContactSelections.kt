/*
 * Describes, as Apollo compiled selection trees, the data read about a business's support contact.
 * That is a nullable business object holding a nullable contact object, whose five scalar fields
 * are all declared non-null. Each list is passed as the child selections of the field in the list
 * after it, so businessFields is the root and supportFields holds the leaves.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.BusinessContactType
import app.graphql.BusinessType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object BusinessContactSelections {
    val supportFields = listOf(
            CompiledField("isChatSupportAvailable", BooleanScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledField("isPhoneSupportAvailable", BooleanScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledField("isWhatsappSupportAvailable", BooleanScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledField("phoneNumber", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledField("hasNativeSpeakingSupportAgents", BooleanScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Because contact is typed nullable, a business with no contact yields null here and none of
     * supportFields is read.
     */
    val contactFields = listOf(
            CompiledField("contact", BusinessContactType.type, null, emptyList(), emptyList(), supportFields)
    )

    val businessFields = listOf(
            CompiledField("business", BusinessType.type, null, emptyList(), emptyList(), contactFields)
    )
}
