/*
 * Immutable record of one consent choice: its channel, display text, granted flag, category and
 * optional last-update time.
 */
package com.dallaza.android.core.model

import androidx.annotation.Keep

import java.time.OffsetDateTime

@Keep
data class UserConsent(
    val channelType: ChannelType,
    val title: String,
    val description: String,
    val hasGivenConsent: Boolean,
    val type: UserConsentType,
    val updatedAt: OffsetDateTime?,
)
