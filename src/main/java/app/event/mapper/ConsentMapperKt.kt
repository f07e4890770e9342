/*
 * Converts consent channels and consent types between the app's core enums and the GraphQL enums,
 * and builds the core UserConsent model from the GraphQL fragment. Core-to-GraphQL mappers are
 * exhaustive whens with no else, so a new core value will not compile until it is mapped here.
 * GraphQL-to-core mapping uses else branches, so any server value the app does not list falls back
 * to UNKNOWN.
 */
package app.event.mapper

import app.graphql.CommunicationChannelType
import app.graphql.ConsentType
import com.dallaza.android.core.model.ChannelType
import com.dallaza.android.core.model.UserConsent
import com.dallaza.android.core.model.UserConsentType

fun ChannelType.toChannel(): CommunicationChannelType {
    return when (this) {
        ChannelType.EMAIL -> CommunicationChannelType.EMAIL
        ChannelType.PUSH -> CommunicationChannelType.PUSH
        // UNKNOWN maps to UNKNOWN__, the value the Apollo client generates for enum values it does
        // not recognise.
        ChannelType.UNKNOWN -> CommunicationChannelType.UNKNOWN__
    }
}

fun UserConsentType.toConsentType(): ConsentType {
    return when (this) {
        UserConsentType.PUBLIC_EVENT_LIST -> ConsentType.PUBLIC_EVENT_LIST
        UserConsentType.CURATED_UPDATES -> ConsentType.CURATED_UPDATES
        UserConsentType.FAN_FEEDBACK -> ConsentType.FAN_FEEDBACK
        UserConsentType.PRODUCT_NEWS -> ConsentType.PRODUCT_NEWS
        UserConsentType.PROMOS_AND_DEALS -> ConsentType.PROMOS_AND_DEALS
        UserConsentType.RECOMMENDATIONS -> ConsentType.RECOMMENDATIONS
        UserConsentType.UNKNOWN -> ConsentType.UNKNOWN__
    }
}

fun apollo.fragment.UserConsent.toUserConsent(): UserConsent {
    return UserConsent(
        title = title,
        description = description,
        channelType = when (channel) {
            // The else branch also catches UNKNOWN__ and any channel the app does not list, so
            // those become ChannelType.UNKNOWN instead of failing.
            CommunicationChannelType.EMAIL -> ChannelType.EMAIL
            CommunicationChannelType.PUSH -> ChannelType.PUSH
            else -> ChannelType.UNKNOWN
        },
        type = when (type) {
            // Branch order does not matter because each branch matches exactly one value. Anything
            // not listed, UNKNOWN__ included, falls to UserConsentType.UNKNOWN.
            ConsentType.CURATED_UPDATES -> UserConsentType.CURATED_UPDATES
            ConsentType.FAN_FEEDBACK -> UserConsentType.FAN_FEEDBACK
            ConsentType.PRODUCT_NEWS -> UserConsentType.PRODUCT_NEWS
            ConsentType.PROMOS_AND_DEALS -> UserConsentType.PROMOS_AND_DEALS
            ConsentType.PUBLIC_EVENT_LIST -> UserConsentType.PUBLIC_EVENT_LIST
            ConsentType.RECOMMENDATIONS -> UserConsentType.RECOMMENDATIONS
            else -> UserConsentType.UNKNOWN
        },
        hasGivenConsent = hasGivenConsent,
        updatedAt = updatedAt
    )
}
