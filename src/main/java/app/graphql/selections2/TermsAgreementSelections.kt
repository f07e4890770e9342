/*
 * Selects whether a nullable viewer has agreed to the latest terms and privacy policy, a single
 * non-null Boolean nested under viewer, with termsViewerFields as the root.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.ViewerType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object TermsAgreementSelections {
    val termsAgreedFields = listOf(
            CompiledField("hasAgreedToLatestTermsAndPrivacyPolicy", BooleanScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList())
    )

    val termsViewerFields = listOf(
            CompiledField("viewer", ViewerType.type, null, emptyList(), emptyList(), termsAgreedFields)
    )
}
