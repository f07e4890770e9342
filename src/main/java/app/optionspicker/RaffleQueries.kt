/*
 * Serves two unrelated jobs picked by kind. With kind 0 it filters an OptionsPickerViewModel's
 * options by an optional search text and returns the matching pairs, or null when no options were
 * set. With any other kind it treats the target as an idPerUser and builds a statement from a
 * SELECT on the raffle table with one placeholder. When the statement's b2() check returns true,
 * it copies 39 columns into a Raffle; otherwise it returns null. The statement is closed in a
 * finally block, so it is closed even when a required column fails to convert.
 */
package app.optionspicker

import adapters.DateTimes
import adapters.RaffleFileTypeToken
import com.apollographql.apollo.api.Optional
import com.dallaza.android.raffle.data.RaffleFile
import raffle.Raffle
import java.io.StringReader
import java.lang.reflect.Type

/**
 * Target and argument change type with kind: a view model and an Optional query for 0, an
 * idPerUser String and a connection otherwise; a mismatch throws ClassCastException at the casts
 * below.
 */
class RaffleQueries(private val target: Any?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Null options on the view model make the whole filter return null rather than an
                // empty list.
                val viewModel = target as OptionsPickerViewModel
                // Example: options ("1","Red") and ("2","Blue") with query "RE" keep only
                // ("1","Red"), since case is ignored; an absent query becomes the empty string,
                // which every label contains.
                val search = p1 as Optional<*>
                // Keeps the options whose label contains the search text, ignoring case
                viewModel.options?.filter { option ->
                    option.second.contains(search.getOrNull() as String? ?: "", ignoreCase = true)
                }
            }
            else -> {
                val idPerUser = target as String
                val connection = p1 as M4.b_2
                // The SELECT has a single placeholder, and idPerUser is the only value handed to
                // the statement, at position 1.
                val statement = connection.g2("SELECT * FROM raffle WHERE idPerUser = ?")
                // Everything below runs inside try so the finally block closes the statement after
                // any exception, including the IllegalStateException thrown for a missing required
                // time.
                try {
                    statement.Z(1, idPerUser)
                    // All 39 indexes are computed before b2() is called, in the same order as the
                    // Raffle arguments at the end; keep both lists in step when a column is added
                    // or removed.
                    val idPerUserIndex = Ck.g_2.d(statement, "idPerUser")
                    val stateFileUrlIndex = Ck.g_2.d(statement, "stateFileUrl")
                    val serverTimeIndex = Ck.g_2.d(statement, "serverTime")
                    val endTimeIndex = Ck.g_2.d(statement, "endTime")
                    val openedTimeIndex = Ck.g_2.d(statement, "openedTime")
                    val gracePeriodTimeIndex = Ck.g_2.d(statement, "gracePeriodTime")
                    val listingIdIndex = Ck.g_2.d(statement, "listingId")
                    val listingHashIndex = Ck.g_2.d(statement, "listingHash")
                    val listingDescriptionIndex = Ck.g_2.d(statement, "listingDescription")
                    val listingHasSecureSwapIndex = Ck.g_2.d(statement, "listingHasSecureSwap")
                    val eventIdIndex = Ck.g_2.d(statement, "eventId")
                    val eventNameIndex = Ck.g_2.d(statement, "eventName")
                    val eventStartDateIndex = Ck.g_2.d(statement, "eventStartDate")
                    val eventEndDateIndex = Ck.g_2.d(statement, "eventEndDate")
                    val eventStartTimeIsUnknownIndex = Ck.g_2.d(statement, "eventStartTimeIsUnknown")
                    val eventLocationIdIndex = Ck.g_2.d(statement, "eventLocationId")
                    val eventLocationNameIndex = Ck.g_2.d(statement, "eventLocationName")
                    val eventLocationCityNameIndex = Ck.g_2.d(statement, "eventLocationCityName")
                    val eventLocationCountryNameIndex = Ck.g_2.d(statement, "eventLocationCountryName")
                    val eventPriceCapPercentageIndex = Ck.g_2.d(statement, "eventPriceCapPercentage")
                    val eventTypeIdIndex = Ck.g_2.d(statement, "eventTypeId")
                    val eventTypeNameIndex = Ck.g_2.d(statement, "eventTypeName")
                    val eventTypeStartDateIndex = Ck.g_2.d(statement, "eventTypeStartDate")
                    val eventTypeEndDateIndex = Ck.g_2.d(statement, "eventTypeEndDate")
                    val evleZaCountIndex = Ck.g_2.d(statement, "evleZaCount")
                    val sellerFirstNameIndex = Ck.g_2.d(statement, "sellerFirstName")
                    val sellerAvatarUrlIndex = Ck.g_2.d(statement, "sellerAvatarUrl")
                    val sellerPhoneVerifiedIndex = Ck.g_2.d(statement, "sellerPhoneVerified")
                    val sellerSuccessfullySoldCountIndex = Ck.g_2.d(statement, "sellerSuccessfullySoldCount")
                    val sellerFacebookFriendsCountIndex = Ck.g_2.d(statement, "sellerFacebookFriendsCount")
                    val totalPriceIndex = Ck.g_2.d(statement, "totalPrice")
                    val originalPriceIndex = Ck.g_2.d(statement, "originalPrice")
                    val fileIndex = Ck.g_2.d(statement, "file")
                    val countdownValueIndex = Ck.g_2.d(statement, "countdownValue")
                    val joinedIndex = Ck.g_2.d(statement, "joined")
                    val loggedInUserIdIndex = Ck.g_2.d(statement, "loggedInUserId")
                    val loggedInUserAvatarUrlIndex = Ck.g_2.d(statement, "loggedInUserAvatarUrl")
                    val validityStartDateIndex = Ck.g_2.d(statement, "validityStartDate")
                    val validityEndDateIndex = Ck.g_2.d(statement, "validityEndDate")
                    var raffle: Raffle? = null
                    // b2() is called once, so this branch builds at most one Raffle per call.
                    if (statement.b2()) {
                        // These values are read through G1 with no isNull check, unlike the
                        // optional text columns further down.
                        val rowIdPerUser = statement.G1(idPerUserIndex)
                        val stateFileUrl = statement.G1(stateFileUrlIndex)
                        // Required time: a NULL column passes null to DateTimes.parseDateTime, and
                        // any null result throws IllegalStateException, ending the load;
                        // serverTime, endTime, openedTime, gracePeriodTime and eventStartDate all
                        // follow this rule.
                        val serverTime = DateTimes.parseDateTime(
                            if (statement.isNull(serverTimeIndex)) null else statement.G1(serverTimeIndex)
                        ) ?: throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                        val endTime = DateTimes.parseDateTime(
                            if (statement.isNull(endTimeIndex)) null else statement.G1(endTimeIndex)
                        ) ?: throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                        val openedTime = DateTimes.parseDateTime(
                            if (statement.isNull(openedTimeIndex)) null else statement.G1(openedTimeIndex)
                        ) ?: throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                        val gracePeriodTime = DateTimes.parseDateTime(
                            if (statement.isNull(gracePeriodTimeIndex)) null else statement.G1(gracePeriodTimeIndex)
                        ) ?: throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                        val listingId = statement.G1(listingIdIndex)
                        val listingHash = statement.G1(listingHashIndex)
                        val listingDescription =
                            if (statement.isNull(listingDescriptionIndex)) null else statement.G1(listingDescriptionIndex)
                        // Booleans are stored as integers and narrowed to Int before the test, so
                        // 1 or 5 gives true and 0 gives false; toInt keeps only the low 32 bits,
                        // so 4294967296 would read as false.
                        val listingHasSecureSwap = statement.getLong(listingHasSecureSwapIndex).toInt() != 0
                        val eventId = statement.G1(eventIdIndex)
                        val eventName = statement.G1(eventNameIndex)
                        val eventStartDate = DateTimes.parseDateTime(
                            if (statement.isNull(eventStartDateIndex)) null else statement.G1(eventStartDateIndex)
                        ) ?: throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                        // Optional time: unlike the required ones above, a null result is kept as
                        // null; both event type dates and both validity dates work the same way.
                        val eventEndDate = DateTimes.parseDateTime(
                            if (statement.isNull(eventEndDateIndex)) null else statement.G1(eventEndDateIndex)
                        )
                        val eventStartTimeIsUnknown = statement.getLong(eventStartTimeIsUnknownIndex).toInt() != 0
                        val eventLocationId =
                            if (statement.isNull(eventLocationIdIndex)) null else statement.G1(eventLocationIdIndex)
                        val eventLocationName =
                            if (statement.isNull(eventLocationNameIndex)) null else statement.G1(eventLocationNameIndex)
                        val eventLocationCityName =
                            if (statement.isNull(eventLocationCityNameIndex)) null else statement.G1(eventLocationCityNameIndex)
                        val eventLocationCountryName =
                            if (statement.isNull(eventLocationCountryNameIndex)) null else statement.G1(eventLocationCountryNameIndex)
                        // Nullable integer columns keep SQL NULL as null and otherwise narrow the
                        // stored Long to Int, e.g. 15 stays 15.
                        val eventPriceCapPercentage =
                            if (statement.isNull(eventPriceCapPercentageIndex)) null
                            else statement.getLong(eventPriceCapPercentageIndex).toInt()
                        val eventTypeId = if (statement.isNull(eventTypeIdIndex)) null else statement.G1(eventTypeIdIndex)
                        val eventTypeName = if (statement.isNull(eventTypeNameIndex)) null else statement.G1(eventTypeNameIndex)
                        val eventTypeStartDate = DateTimes.parseDateTime(
                            if (statement.isNull(eventTypeStartDateIndex)) null else statement.G1(eventTypeStartDateIndex)
                        )
                        val eventTypeEndDate = DateTimes.parseDateTime(
                            if (statement.isNull(eventTypeEndDateIndex)) null else statement.G1(eventTypeEndDateIndex)
                        )
                        val evleZaCount =
                            if (statement.isNull(evleZaCountIndex)) null else statement.getLong(evleZaCountIndex).toInt()
                        val sellerFirstName =
                            if (statement.isNull(sellerFirstNameIndex)) null else statement.G1(sellerFirstNameIndex)
                        val sellerAvatarUrl =
                            if (statement.isNull(sellerAvatarUrlIndex)) null else statement.G1(sellerAvatarUrlIndex)
                        // Read as a nullable Int first so the flag is three-valued: NULL gives
                        // null, 0 gives false and any other value gives true.
                        val sellerPhoneVerifiedValue: Int? =
                            if (statement.isNull(sellerPhoneVerifiedIndex)) null
                            else statement.getLong(sellerPhoneVerifiedIndex).toInt()
                        val sellerPhoneVerified = sellerPhoneVerifiedValue?.let { it != 0 }
                        val sellerSuccessfullySoldCount =
                            if (statement.isNull(sellerSuccessfullySoldCountIndex)) null
                            else statement.getLong(sellerSuccessfullySoldCountIndex).toInt()
                        val sellerFacebookFriendsCount =
                            if (statement.isNull(sellerFacebookFriendsCountIndex)) null
                            else statement.getLong(sellerFacebookFriendsCountIndex).toInt()
                        val totalPrice = statement.G1(totalPriceIndex)
                        val originalPrice = statement.G1(originalPriceIndex)
                        // A NULL file column leaves file null and skips conversion entirely.
                        val fileJson = if (statement.isNull(fileIndex)) null else statement.G1(fileIndex)
                        val file: RaffleFile? = if (fileJson != null) {
                            // The cast below throws if nc.j_2 yields anything other than a
                            // RaffleFile for this text and type.
                            val type: Type = RaffleFileTypeToken().type
                            nc.j_2().b(StringReader(fileJson), uc.a_2.get(type)) as RaffleFile
                        } else {
                            null
                        }
                        val countdownValue =
                            if (statement.isNull(countdownValueIndex)) null else statement.getLong(countdownValueIndex).toInt()
                        val joined = statement.getLong(joinedIndex).toInt() != 0
                        val loggedInUserId = statement.G1(loggedInUserIdIndex)
                        val loggedInUserAvatarUrl =
                            if (statement.isNull(loggedInUserAvatarUrlIndex)) null else statement.G1(loggedInUserAvatarUrlIndex)
                        val validityStartDate = DateTimes.parseDateTime(
                            if (statement.isNull(validityStartDateIndex)) null else statement.G1(validityStartDateIndex)
                        )
                        val validityEndDate = DateTimes.parseDateTime(
                            if (statement.isNull(validityEndDateIndex)) null else statement.G1(validityEndDateIndex)
                        )
                        // Arguments are positional, so they must stay in Raffle's parameter order;
                        // same-typed neighbours such as totalPrice and originalPrice would still
                        // compile if swapped.
                        raffle = Raffle(
                            rowIdPerUser, stateFileUrl, serverTime, endTime, openedTime, gracePeriodTime,
                            listingId, listingHash, listingDescription, listingHasSecureSwap, eventId, eventName,
                            eventStartDate, eventEndDate, eventStartTimeIsUnknown, eventLocationId, eventLocationName,
                            eventLocationCityName, eventLocationCountryName, eventPriceCapPercentage, eventTypeId,
                            eventTypeName, eventTypeStartDate, eventTypeEndDate, evleZaCount, sellerFirstName,
                            sellerAvatarUrl, sellerPhoneVerified, sellerSuccessfullySoldCount, sellerFacebookFriendsCount,
                            totalPrice, originalPrice, file, countdownValue, joined, loggedInUserId,
                            loggedInUserAvatarUrl, validityStartDate, validityEndDate
                        )
                    }
                    // Null when b2() returned false, otherwise the Raffle just built; the finally
                    // block closes the statement before this value is returned.
                    raffle
                } finally {
                    statement.close()
                }
            }
        }
    }

}
