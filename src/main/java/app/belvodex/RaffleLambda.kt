/*
 * Packs four unrelated one-argument callbacks into one function class selected by an integer kind.
 * It also holds a query helper that maps every raffle row for a per-user id into Raffle objects.
 * The helper looks up each column index once, then steps through the rows and converts SQL NULLs,
 * integer flags, timestamp text and a JSON column into the constructor's argument types. Kind 2
 * runs that query on the connection passed to invoke, and kind 1 starts a category change only
 * when the venue state is Loaded. Kind 0 hands a drawing callback to the cache scope, and any
 * other kind navigates to the captured target.
 */
package app.belvodex

import adapters.DateTimes
import adapters.RaffleFileAdapter
import androidx.lifecycle.viewModelScope
import app.cart.CursorUtil
import app.cityentity.ChangeCategoryContinuation
import app.cityentity.VenueViewModel
import app.ui.nav.navigateTo
import brushdraw.BrushDrawLambda
import com.dallaza.android.core.model.discovery.Category
import com.dallaza.android.raffle.data.RaffleFile
import coroutines.CoroutineLauncher
import draw.DrawCacheScope
import graphics.BrushShader
import json.Gson
import jsontypes.TypeToken
import navigation.NavTarget
import raffle.Raffle
import sqlite.SQLiteConnection
import java.io.StringReader
import java.time.OffsetDateTime

/**
 * Returns a function of the connection instead of a list. Each call prepares its own statement and
 * closes it in finally, so an exception while mapping a row still releases it. There is no ORDER
 * BY, so rows come in whatever order SQLite yields, and an id with no rows gives an empty list.
 */
private fun rafflesByIdPerUser(id: String): (SQLiteConnection) -> List<Raffle> {
    return { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM raffle WHERE idPerUser = ?")
        try {
            // The single placeholder is bound at SQLite's 1-based index 1.
            var _argIndex = 1
            _stmt.bindText(_argIndex, id)
            // Column positions are looked up by name once, before the loop, and reused for every
            // row.
            val _columnIndexOfIdPerUser =
                CursorUtil.getColumnIndex(_stmt, "idPerUser")
            val _columnIndexOfStateFileUrl =
                CursorUtil.getColumnIndex(_stmt, "stateFileUrl")
            val _columnIndexOfServerTime =
                CursorUtil.getColumnIndex(_stmt, "serverTime")
            val _columnIndexOfEndTime =
                CursorUtil.getColumnIndex(_stmt, "endTime")
            val _columnIndexOfOpenedTime =
                CursorUtil.getColumnIndex(_stmt, "openedTime")
            val _columnIndexOfGracePeriodTime =
                CursorUtil.getColumnIndex(_stmt, "gracePeriodTime")
            val _columnIndexOfListingId =
                CursorUtil.getColumnIndex(_stmt, "listingId")
            val _columnIndexOfListingHash =
                CursorUtil.getColumnIndex(_stmt, "listingHash")
            val _columnIndexOfListingDescription =
                CursorUtil.getColumnIndex(_stmt, "listingDescription")
            val _columnIndexOfListingHasSecureSwap =
                CursorUtil.getColumnIndex(_stmt, "listingHasSecureSwap")
            val _columnIndexOfEventId =
                CursorUtil.getColumnIndex(_stmt, "eventId")
            val _columnIndexOfEventName =
                CursorUtil.getColumnIndex(_stmt, "eventName")
            val _columnIndexOfEventStartDate =
                CursorUtil.getColumnIndex(_stmt, "eventStartDate")
            val _columnIndexOfEventEndDate =
                CursorUtil.getColumnIndex(_stmt, "eventEndDate")
            val _columnIndexOfEventStartTimeIsUnknown =
                CursorUtil.getColumnIndex(_stmt, "eventStartTimeIsUnknown")
            val _columnIndexOfEventLocationId =
                CursorUtil.getColumnIndex(_stmt, "eventLocationId")
            val _columnIndexOfEventLocationName =
                CursorUtil.getColumnIndex(_stmt, "eventLocationName")
            val _columnIndexOfEventLocationCityName =
                CursorUtil.getColumnIndex(_stmt, "eventLocationCityName")
            val _columnIndexOfEventLocationCountryName =
                CursorUtil.getColumnIndex(_stmt, "eventLocationCountryName")
            val _columnIndexOfEventPriceCapPercentage =
                CursorUtil.getColumnIndex(_stmt, "eventPriceCapPercentage")
            val _columnIndexOfEventTypeId =
                CursorUtil.getColumnIndex(_stmt, "eventTypeId")
            val _columnIndexOfEventTypeName =
                CursorUtil.getColumnIndex(_stmt, "eventTypeName")
            val _columnIndexOfEventTypeStartDate =
                CursorUtil.getColumnIndex(_stmt, "eventTypeStartDate")
            val _columnIndexOfEventTypeEndDate =
                CursorUtil.getColumnIndex(_stmt, "eventTypeEndDate")
            val _columnIndexOfEvleZaCount =
                CursorUtil.getColumnIndex(_stmt, "evleZaCount")
            val _columnIndexOfSellerFirstName =
                CursorUtil.getColumnIndex(_stmt, "sellerFirstName")
            val _columnIndexOfSellerAvatarUrl =
                CursorUtil.getColumnIndex(_stmt, "sellerAvatarUrl")
            val _columnIndexOfSellerPhoneVerified =
                CursorUtil.getColumnIndex(_stmt, "sellerPhoneVerified")
            val _columnIndexOfSellerSuccessfullySoldCount =
                CursorUtil.getColumnIndex(_stmt, "sellerSuccessfullySoldCount")
            val _columnIndexOfSellerFacebookFriendsCount =
                CursorUtil.getColumnIndex(_stmt, "sellerFacebookFriendsCount")
            val _columnIndexOfTotalPrice =
                CursorUtil.getColumnIndex(_stmt, "totalPrice")
            val _columnIndexOfOriginalPrice =
                CursorUtil.getColumnIndex(_stmt, "originalPrice")
            val _columnIndexOfFile =
                CursorUtil.getColumnIndex(_stmt, "file")
            val _columnIndexOfCountdownValue =
                CursorUtil.getColumnIndex(_stmt, "countdownValue")
            val _columnIndexOfJoined =
                CursorUtil.getColumnIndex(_stmt, "joined")
            val _columnIndexOfLoggedInUserId =
                CursorUtil.getColumnIndex(_stmt, "loggedInUserId")
            val _columnIndexOfLoggedInUserAvatarUrl =
                CursorUtil.getColumnIndex(_stmt, "loggedInUserAvatarUrl")
            val _columnIndexOfValidityStartDate =
                CursorUtil.getColumnIndex(_stmt, "validityStartDate")
            val _columnIndexOfValidityEndDate =
                CursorUtil.getColumnIndex(_stmt, "validityEndDate")
            val _result = mutableListOf<Raffle>()
            while (_stmt.step()) {
                val _item: Raffle
                val _tmpIdPerUser: String
                // Columns read with getText and no isNull check are treated as never NULL. The
                // nullable ones further down are checked first, so a SQL NULL becomes Kotlin null.
                _tmpIdPerUser = _stmt.getText(_columnIndexOfIdPerUser)
                val _tmpStateFileUrl: String
                _tmpStateFileUrl = _stmt.getText(_columnIndexOfStateFileUrl)
                // Timestamps are stored as text and converted by DateTimes.parse. For the four
                // required times (server, end, opened and grace period), a null result throws
                // IllegalStateException, which ends the whole query rather than skipping the row.
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfServerTime)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_columnIndexOfServerTime)
                }
                val _tmpServerTime: OffsetDateTime
                _tmpServerTime = DateTimes.parse(_tmp)
                    ?: throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                val _tmp_1: String?
                if (_stmt.isNull(_columnIndexOfEndTime)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfEndTime)
                }
                val _tmpEndTime: OffsetDateTime
                _tmpEndTime = DateTimes.parse(_tmp_1)
                    ?: throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                val _tmp_2: String?
                if (_stmt.isNull(_columnIndexOfOpenedTime)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getText(_columnIndexOfOpenedTime)
                }
                val _tmpOpenedTime: OffsetDateTime
                _tmpOpenedTime = DateTimes.parse(_tmp_2)
                    ?: throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                val _tmp_3: String?
                if (_stmt.isNull(_columnIndexOfGracePeriodTime)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmt.getText(_columnIndexOfGracePeriodTime)
                }
                val _tmpGracePeriodTime: OffsetDateTime
                _tmpGracePeriodTime = DateTimes.parse(_tmp_3)
                    ?: throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                val _tmpListingId: String
                _tmpListingId = _stmt.getText(_columnIndexOfListingId)
                val _tmpListingHash: String
                _tmpListingHash = _stmt.getText(_columnIndexOfListingHash)
                val _tmpListingDescription: String?
                if (_stmt.isNull(_columnIndexOfListingDescription)) {
                    _tmpListingDescription = null
                } else {
                    _tmpListingDescription = _stmt.getText(_columnIndexOfListingDescription)
                }
                val _tmpListingHasSecureSwap: Boolean
                // Flags are stored as integers: 0 reads as false and any other value, such as 1 or
                // -1, reads as true.
                _tmpListingHasSecureSwap =
                    _stmt.getLong(_columnIndexOfListingHasSecureSwap).toInt() != 0
                val _tmpEventId: String
                _tmpEventId = _stmt.getText(_columnIndexOfEventId)
                val _tmpEventName: String
                _tmpEventName = _stmt.getText(_columnIndexOfEventName)
                val _tmp_4: String?
                if (_stmt.isNull(_columnIndexOfEventStartDate)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _stmt.getText(_columnIndexOfEventStartDate)
                }
                val _tmpEventStartDate: OffsetDateTime
                // eventStartDate is required in the same way as the four times above.
                _tmpEventStartDate = DateTimes.parse(_tmp_4)
                    ?: throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                val _tmp_5: String?
                if (_stmt.isNull(_columnIndexOfEventEndDate)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _stmt.getText(_columnIndexOfEventEndDate)
                }
                // Unlike eventStartDate, there is no elvis here, so a NULL column or a null parse
                // result is passed on as null.
                val _tmpEventEndDate: OffsetDateTime?
                _tmpEventEndDate = DateTimes.parse(_tmp_5)
                val _tmpEventStartTimeIsUnknown: Boolean
                _tmpEventStartTimeIsUnknown =
                    _stmt.getLong(_columnIndexOfEventStartTimeIsUnknown).toInt() != 0
                // The location, price cap, event type and seller fields below are all nullable and
                // pass SQL NULL through unchanged.
                val _tmpEventLocationId: String?
                if (_stmt.isNull(_columnIndexOfEventLocationId)) {
                    _tmpEventLocationId = null
                } else {
                    _tmpEventLocationId = _stmt.getText(_columnIndexOfEventLocationId)
                }
                val _tmpEventLocationName: String?
                if (_stmt.isNull(_columnIndexOfEventLocationName)) {
                    _tmpEventLocationName = null
                } else {
                    _tmpEventLocationName = _stmt.getText(_columnIndexOfEventLocationName)
                }
                val _tmpEventLocationCityName: String?
                if (_stmt.isNull(_columnIndexOfEventLocationCityName)) {
                    _tmpEventLocationCityName = null
                } else {
                    _tmpEventLocationCityName = _stmt.getText(_columnIndexOfEventLocationCityName)
                }
                val _tmpEventLocationCountryName: String?
                if (_stmt.isNull(_columnIndexOfEventLocationCountryName)) {
                    _tmpEventLocationCountryName = null
                } else {
                    _tmpEventLocationCountryName =
                        _stmt.getText(_columnIndexOfEventLocationCountryName)
                }
                val _tmpEventPriceCapPercentage: Int?
                if (_stmt.isNull(_columnIndexOfEventPriceCapPercentage)) {
                    _tmpEventPriceCapPercentage = null
                } else {
                    // Integer columns are read as 64-bit values and narrowed with toInt, which
                    // keeps the low 32 bits. A stored 4294967297 would read as 1.
                    _tmpEventPriceCapPercentage =
                        _stmt.getLong(_columnIndexOfEventPriceCapPercentage).toInt()
                }
                val _tmpEventTypeId: String?
                if (_stmt.isNull(_columnIndexOfEventTypeId)) {
                    _tmpEventTypeId = null
                } else {
                    _tmpEventTypeId = _stmt.getText(_columnIndexOfEventTypeId)
                }
                val _tmpEventTypeName: String?
                if (_stmt.isNull(_columnIndexOfEventTypeName)) {
                    _tmpEventTypeName = null
                } else {
                    _tmpEventTypeName = _stmt.getText(_columnIndexOfEventTypeName)
                }
                val _tmp_6: String?
                if (_stmt.isNull(_columnIndexOfEventTypeStartDate)) {
                    _tmp_6 = null
                } else {
                    _tmp_6 = _stmt.getText(_columnIndexOfEventTypeStartDate)
                }
                // The event type dates are nullable, so null parse results are kept rather than
                // rejected.
                val _tmpEventTypeStartDate: OffsetDateTime?
                _tmpEventTypeStartDate = DateTimes.parse(_tmp_6)
                val _tmp_7: String?
                if (_stmt.isNull(_columnIndexOfEventTypeEndDate)) {
                    _tmp_7 = null
                } else {
                    _tmp_7 = _stmt.getText(_columnIndexOfEventTypeEndDate)
                }
                val _tmpEventTypeEndDate: OffsetDateTime?
                _tmpEventTypeEndDate = DateTimes.parse(_tmp_7)
                val _tmpEvleZaCount: Int?
                if (_stmt.isNull(_columnIndexOfEvleZaCount)) {
                    _tmpEvleZaCount = null
                } else {
                    _tmpEvleZaCount = _stmt.getLong(_columnIndexOfEvleZaCount).toInt()
                }
                val _tmpSellerFirstName: String?
                if (_stmt.isNull(_columnIndexOfSellerFirstName)) {
                    _tmpSellerFirstName = null
                } else {
                    _tmpSellerFirstName = _stmt.getText(_columnIndexOfSellerFirstName)
                }
                val _tmpSellerAvatarUrl: String?
                if (_stmt.isNull(_columnIndexOfSellerAvatarUrl)) {
                    _tmpSellerAvatarUrl = null
                } else {
                    _tmpSellerAvatarUrl = _stmt.getText(_columnIndexOfSellerAvatarUrl)
                }
                // sellerPhoneVerified goes through an Int? first, which gives three states. NULL
                // stays null, 0 becomes false, and any other number becomes true.
                val _tmp_8: Int?
                if (_stmt.isNull(_columnIndexOfSellerPhoneVerified)) {
                    _tmp_8 = null
                } else {
                    _tmp_8 = _stmt.getLong(_columnIndexOfSellerPhoneVerified).toInt()
                }
                val _tmpSellerPhoneVerified: Boolean?
                _tmpSellerPhoneVerified = _tmp_8?.let { it != 0 }
                val _tmpSellerSuccessfullySoldCount: Int?
                if (_stmt.isNull(_columnIndexOfSellerSuccessfullySoldCount)) {
                    _tmpSellerSuccessfullySoldCount = null
                } else {
                    _tmpSellerSuccessfullySoldCount =
                        _stmt.getLong(_columnIndexOfSellerSuccessfullySoldCount).toInt()
                }
                val _tmpSellerFacebookFriendsCount: Int?
                if (_stmt.isNull(_columnIndexOfSellerFacebookFriendsCount)) {
                    _tmpSellerFacebookFriendsCount = null
                } else {
                    _tmpSellerFacebookFriendsCount =
                        _stmt.getLong(_columnIndexOfSellerFacebookFriendsCount).toInt()
                }
                // Both prices stay as text, so this read does no numeric parsing or rounding.
                val _tmpTotalPrice: String
                _tmpTotalPrice = _stmt.getText(_columnIndexOfTotalPrice)
                val _tmpOriginalPrice: String
                _tmpOriginalPrice = _stmt.getText(_columnIndexOfOriginalPrice)
                // file holds JSON text. A NULL column skips parsing and yields null; otherwise the
                // text is decoded below.
                val _tmpFile: RaffleFile?
                val _tmp_9: String?
                if (_stmt.isNull(_columnIndexOfFile)) {
                    _tmp_9 = null
                } else {
                    _tmp_9 = _stmt.getText(_columnIndexOfFile)
                }
                if (_tmp_9 != null) {
                    // The target type comes from the type property of a new RaffleFileAdapter, and
                    // a new Gson is created for each row. Anything fromJson throws on bad text
                    // propagates and ends the query. The decoded value is then cast to RaffleFile.
                    _tmpFile = RaffleFileAdapter().type.let { __fileObjectType ->
                        Gson().fromJson(
                            StringReader(_tmp_9),
                            TypeToken.get(__fileObjectType),
                        ) as RaffleFile
                    }
                } else {
                    _tmpFile = null
                }
                val _tmpCountdownValue: Int?
                if (_stmt.isNull(_columnIndexOfCountdownValue)) {
                    _tmpCountdownValue = null
                } else {
                    _tmpCountdownValue = _stmt.getLong(_columnIndexOfCountdownValue).toInt()
                }
                val _tmpJoined: Boolean
                // joined and loggedInUserId are required and are read without isNull checks.
                _tmpJoined = _stmt.getLong(_columnIndexOfJoined).toInt() != 0
                val _tmpLoggedInUserId: String
                _tmpLoggedInUserId = _stmt.getText(_columnIndexOfLoggedInUserId)
                val _tmpLoggedInUserAvatarUrl: String?
                if (_stmt.isNull(_columnIndexOfLoggedInUserAvatarUrl)) {
                    _tmpLoggedInUserAvatarUrl = null
                } else {
                    _tmpLoggedInUserAvatarUrl = _stmt.getText(_columnIndexOfLoggedInUserAvatarUrl)
                }
                // The validity window is optional, and each bound may be null independently of the
                // other.
                val _tmp_10: String?
                if (_stmt.isNull(_columnIndexOfValidityStartDate)) {
                    _tmp_10 = null
                } else {
                    _tmp_10 = _stmt.getText(_columnIndexOfValidityStartDate)
                }
                val _tmpValidityStartDate: OffsetDateTime?
                _tmpValidityStartDate = DateTimes.parse(_tmp_10)
                val _tmp_11: String?
                if (_stmt.isNull(_columnIndexOfValidityEndDate)) {
                    _tmp_11 = null
                } else {
                    _tmp_11 = _stmt.getText(_columnIndexOfValidityEndDate)
                }
                val _tmpValidityEndDate: OffsetDateTime?
                _tmpValidityEndDate = DateTimes.parse(_tmp_11)
                // Arguments are positional and must match the order of Raffle's constructor.
                // Adding or moving a column means changing both the index lookups above and this
                // call.
                _item =
                        Raffle(_tmpIdPerUser,_tmpStateFileUrl,_tmpServerTime,_tmpEndTime,_tmpOpenedTime,_tmpGracePeriodTime,_tmpListingId,_tmpListingHash,_tmpListingDescription,_tmpListingHasSecureSwap,_tmpEventId,_tmpEventName,_tmpEventStartDate,_tmpEventEndDate,_tmpEventStartTimeIsUnknown,_tmpEventLocationId,_tmpEventLocationName,_tmpEventLocationCityName,_tmpEventLocationCountryName,_tmpEventPriceCapPercentage,_tmpEventTypeId,_tmpEventTypeName,_tmpEventTypeStartDate,_tmpEventTypeEndDate,_tmpEvleZaCount,_tmpSellerFirstName,_tmpSellerAvatarUrl,_tmpSellerPhoneVerified,_tmpSellerSuccessfullySoldCount,_tmpSellerFacebookFriendsCount,_tmpTotalPrice,_tmpOriginalPrice,_tmpFile,_tmpCountdownValue,_tmpJoined,_tmpLoggedInUserId,_tmpLoggedInUserAvatarUrl,_tmpValidityStartDate,_tmpValidityEndDate)
                _result.add(_item)
            }
            // The list is the value of the try block, and finally closes the statement before the
            // caller receives it.
            _result
        } finally {
            _stmt.close()
        }
    }
}


/**
 * The type that captured must have depends on kind: BrushShader for 0, VenueViewModel for 1, a
 * String id for 2, and NavTarget for every other kind. A mismatch fails only when invoke casts it.
 */
class RaffleLambda(val captured: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                val brushShader = captured as BrushShader
                val scope = argument as DrawCacheScope
                // Passes a BrushDrawLambda of kind 1 to onDraw and returns whatever onDraw
                // returns.
                scope.onDraw(BrushDrawLambda(brushShader, 1))
            }
            1 -> {
                val viewModel = captured as VenueViewModel
                val category = argument as Category
                // The category only changes while the venue screen is loaded.
                val loaded = viewModel.mutableState.value as? VenueViewModel.VenueUiState.Loaded
                // Any state other than Loaded, including null, drops the category without starting
                // work, and Unit is returned either way.
                if (loaded != null) {
                    // 2 leaves the start mode at its default.
                    CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        viewModel.dispatchers.io,
                        null,
                        ChangeCategoryContinuation(viewModel, loaded, category, null),
                        2,
                    )
                }
                Unit
            }
            2 -> {
                // Runs the query at once on the given connection and returns the List<Raffle>,
                // which may be empty.
                rafflesByIdPerUser(captured as String)(argument as SQLiteConnection)
            }
            else -> {
                // else covers kind 3 and every value outside 0..2, so any such kind ends here and
                // fails on this cast unless captured is a NavTarget.
                val navTarget = captured as NavTarget
                // navigateTo's own result is discarded, and Unit is returned instead.
                navigateTo(navTarget, 1)
                Unit
            }
        }
    }
}
