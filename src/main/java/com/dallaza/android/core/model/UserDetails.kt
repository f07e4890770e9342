package com.dallaza.android.core.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.id.PublicUserId
import java.time.LocalDate
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * The logged-in user's account, as app.event.mapper.toUserDetails builds it from the viewer.
 */
@Keep
@Parcelize
data class UserDetails(
    val id: ID,
    val publicId: PublicUserId,
    val firstName: String,
    val lastName: String?,
    val email: String?,
    val pendingEmail: String?,
    val avatar: String?,
    val city: String?,
    val hasLocationCountry: Boolean,
    val locationCountry: String?,
    val phone: String?,
    val isPhoneVerified: Boolean,
    val isEmployee: Boolean,
    val successfullySoldCount: Int,
    val intercomVerificationId: String,
    val preferredPayoutAccountEmail: String?,
    val isFacebookConnected: Boolean,
    val hasAgreedToLatestLegalDocuments: Boolean,
    val dateOfBirth: LocalDate?,
    val createdAt: OffsetDateTime,
    val hasPayoutMethod: Boolean,
    val hasAgreedToSellTickets: Boolean,
    val preferredCurrency: Currency,
) : Parcelable
