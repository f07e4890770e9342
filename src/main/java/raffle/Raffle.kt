/*
 * Immutable record of one raffle as the logged-in user sees it: timing, listing, event, location
 * and type, seller, prices, attached file and the user's joined status. It has no behaviour beyond
 * the generated data-class members. Most fields are nullable, but idPerUser, listingId, eventId,
 * eventName, eventStartDate, both prices and joined are always present.
 */
package raffle

import com.dallaza.android.raffle.data.RaffleFile
import java.time.OffsetDateTime

/**
 * Equality and copy cover every constructor field, so two raffles that differ only in
 * countDownValue are not equal.
 */
data class Raffle(
    val idPerUser: String,
    val stateFileUrl: String,
    val serverTime: OffsetDateTime?,
    val endTime: OffsetDateTime?,
    val openedTime: OffsetDateTime?,
    val gracePeriodTime: OffsetDateTime?,
    val listingId: String,
    val listingHash: String,
    val listingDescription: String?,
    val listingHasSecureSwap: Boolean,
    val eventId: String,
    val eventName: String,
    val eventStartDate: OffsetDateTime,
    val eventEndDate: OffsetDateTime?,

    val eventStartTimeIsUnknown: Boolean,
    val eventLocationId: String?,
    val eventLocationName: String?,
    val eventLocationCityName: String?,
    val eventLocationCountryName: String?,

    val eventPriceCapPercentage: Int?,

    val eventTypeId: String?,
    val eventTypeName: String?,
    val eventTypeStartDate: OffsetDateTime?,
    val eventTypeEndDate: OffsetDateTime?,
    val evleZaCount: Int?,

    val sellerFirstName: String?,
    val sellerAvatarUrl: String?,
    val sellerPhoneVerified: Boolean?,
    val sellerSuccessfullySoldCount: Int?,
    val sellerFacebookFriendsCount: Int?,

    val totalPrice: String,
    val originalPrice: String,
    val file: RaffleFile?,

    val countDownValue: Int?,
    val joined: Boolean,
    val loggedInUserPublicId: String,
    val loggedInUserAvatarUrl: String?,

    val validityStartDate: OffsetDateTime?,
    val validityEndDate: OffsetDateTime?,
)
