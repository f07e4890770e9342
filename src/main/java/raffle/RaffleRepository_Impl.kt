/*
 * Stores and reads raffles and their join and leave errors. Both raffle read paths, the observed
 * flow and the one-shot fetch, go through read. Both write paths, update and sync, go through
 * write. write and read bind and fetch values by position in COLUMNS, so the values list, COLUMNS
 * and the Raffle constructor call must stay in the same order. Each observer flow re-runs its
 * query whenever its named table changes.
 */
package raffle

import adapters.DateTimes
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.dallaza.android.raffle.data.RaffleFile
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The raffle database's DAO, as Room's processor would write it (it is not run here): the `raffle` table holds
 * one row a per-user raffle id, in [Raffle]'s field order (dates as ISO-8601 text, the state file as JSON);
 * `raffleError` the failed joins and leaves.
 */
class RaffleRepository_Impl(private val db: RoomDatabase) : RaffleRepository {

    /**
     * Runs read when collected and again on each change to the raffle table, emitting null while
     * no row has the id.
     */
    override fun observeRaffle(id: String): Flow<Raffle?> =
        createFlow(db, false, arrayOf("raffle")) { connection -> read(connection, id) }

    /**
     * updateRaffle and syncRaffle are the same INSERT OR REPLACE through write.
     */
    override suspend fun updateRaffle(raffle: Raffle) = write(raffle)

    override suspend fun fetchRaffle(id: String): Raffle? =
        performSuspending(db, true, false) { connection -> read(connection, id) }

    override suspend fun syncRaffle(raffle: Raffle) = write(raffle)

    /**
     * Derived from observeRaffle without filtering, so it re-emits on every raffle table change,
     * even when the file is equal.
     */
    override fun observeRaffleFile(id: String): Flow<RaffleFile?> = observeRaffle(id).map { it?.file }

    /**
     * The block returns the same raffleError it was given, so its id is still the value passed in
     * (0 by default), not the id the row received.
     */
    override suspend fun enterRaffle(raffleError: RaffleError): Any? = performSuspending(db, false, true) { connection ->
        val statement = connection.prepare("INSERT INTO `raffleError` (`perUserRaffleId`,`type`,`timestamp`,`message`) VALUES (?,?,?,?)")
        try {
            statement.bindText(1, raffleError.raffleId)
            statement.bindText(2, raffleError.reason.name)
            statement.bindLong(3, raffleError.error)
            // A missing message is stored as SQL NULL, which observeRaffleError reads back as
            // null.
            raffleError.errorMessage?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
            statement.step()
        } finally {
            statement.close()
        }
        raffleError
    }

    /**
     * Picks only the newest error for the raffle (the highest id), or null when it has none.
     */
    override fun observeRaffleError(id: String): Flow<RaffleError?> =
        createFlow(db, false, arrayOf("raffleError")) { connection ->
            val statement = connection.prepare("SELECT * FROM `raffleError` WHERE `perUserRaffleId` = ? ORDER BY `id` DESC LIMIT 1")
            try {
                statement.bindText(1, id)
                // Returning from inside try still runs the finally block, so the statement is
                // closed.
                if (!statement.step()) return@createFlow null
                val message = getColumnIndexOrThrow(statement, "message")
                // raffleId comes from the argument, not from a column. Reason.valueOf throws if
                // the stored type text matches no Reason constant.
                RaffleError(
                    id, RaffleError.Reason.valueOf(statement.getText(getColumnIndexOrThrow(statement, "type"))),
                    statement.getLong(getColumnIndexOrThrow(statement, "timestamp")),
                    if (statement.isNull(message)) null else statement.getText(message), statement.getLong(getColumnIndexOrThrow(statement, "id")),
                )
            } finally {
                statement.close()
            }
        }

    private suspend fun write(raffle: Raffle) = performSuspending(db, false, true) { connection ->
        val values = with(raffle) {
            // There are 39 entries, one per COLUMNS name at the same index. For example, entry 12
            // is eventStartDate. Times passed through date store an empty string for null, while
            // the direct DateTimes.format calls may yield null, which is bound as NULL.
            listOf(
                idPerUser, stateFileUrl, date(serverTime), date(endTime), date(openedTime), date(gracePeriodTime),
                listingId, listingHash, listingDescription, listingHasSecureSwap, eventId, eventName,
                date(eventStartDate), DateTimes.format(eventEndDate), eventStartTimeIsUnknown, eventLocationId, eventLocationName,
                eventLocationCityName, eventLocationCountryName, eventPriceCapPercentage, eventTypeId,
                eventTypeName, DateTimes.format(eventTypeStartDate), DateTimes.format(eventTypeEndDate), evleZaCount, sellerFirstName,
                sellerAvatarUrl, sellerPhoneVerified, sellerSuccessfullySoldCount, sellerFacebookFriendsCount,
                totalPrice, originalPrice, file?.let { Gson().toJson(it) }, countDownValue, joined, loggedInUserPublicId,
                loggedInUserAvatarUrl, DateTimes.format(validityStartDate), DateTimes.format(validityEndDate),
            )
        }
        // The column list and the placeholders are both generated from COLUMNS, so they always
        // have the same count.
        val statement = connection.prepare(
            "INSERT OR REPLACE INTO `raffle` (${COLUMNS.joinToString(",") { "`$it`" }}) VALUES (${COLUMNS.joinToString(",") { "?" }})"
        )
        try {
            // SQLite parameters start at 1, hence i + 1. Booleans become 1 or 0, Int becomes a
            // long, and any other type is bound as its toString() text.
            values.forEachIndexed { i, value ->
                when (value) {
                    null -> statement.bindNull(i + 1)
                    is Boolean -> statement.bindLong(i + 1, if (value) 1L else 0L)
                    is Int -> statement.bindLong(i + 1, value.toLong())
                    else -> statement.bindText(i + 1, value.toString())
                }
            }
            statement.step()
        } finally {
            statement.close()
        }
        // Makes the block's result Unit, so updateRaffle and syncRaffle return Unit.
        Unit
    }

    private fun read(connection: SQLiteConnection, id: String): Raffle? {
        val statement = connection.prepare("SELECT * FROM `raffle` WHERE `idPerUser` = ?")
        try {
            statement.bindText(1, id)
            if (!statement.step()) return null
            // Column positions are looked up by name, so the order of columns in SELECT * does not
            // matter. A missing column throws.
            val c = COLUMNS.map { getColumnIndexOrThrow(statement, it) }
            // An empty text reads as null. So a null time stored as an empty string by date comes
            // back null, and a non-null String field stored empty comes back "" through its ?: "".
            fun text(i: Int) = if (statement.isNull(c[i])) null else statement.getText(c[i]).ifEmpty { null }
            fun int(i: Int) = if (statement.isNull(c[i])) null else statement.getLong(c[i]).toInt()
            // Any non-zero value reads as true, and NULL stays null.
            fun bool(i: Int) = int(i)?.let { it != 0 }
            fun time(i: Int) = DateTimes.parse(text(i))
            // text(0) and time(12) are asserted non-null, so a row whose idPerUser or
            // eventStartDate is NULL or empty throws here. Nullable booleans compared with == true
            // read as false when absent.
            return Raffle(
                text(0)!!, text(1) ?: "", time(2), time(3), time(4), time(5),
                text(6) ?: "", text(7) ?: "", text(8), bool(9) == true, text(10) ?: "", text(11) ?: "",
                time(12)!!, time(13), bool(14) == true, text(15), text(16),
                text(17), text(18), int(19), text(20),
                text(21), time(22), time(23), int(24), text(25),
                text(26), bool(27), int(28), int(29),
                text(30) ?: "", text(31) ?: "", text(32)?.let { Gson().fromJson(it, RaffleFile::class.java) }, int(33), bool(34) == true, text(35) ?: "",
                text(36), time(37), time(38),
            )
        } finally {
            statement.close()
        }
    }

    /**
     * Converts a null time into an empty string rather than NULL; read's text maps it back to
     * null.
     */
    private fun date(time: java.time.OffsetDateTime?) = DateTimes.format(time) ?: ""

    /**
     * COLUMNS is the single ordering shared by write's bindings and read's positions.
     */
    companion object {
        /** The `raffle` table's columns, in [Raffle]'s field order (RaffleMigration creates it). */
        private val COLUMNS = listOf(
            "idPerUser", "stateFileUrl", "serverTime", "endTime", "openedTime", "gracePeriodTime",
            "listingId", "listingHash", "listingDescription", "listingHasSecureSwap", "eventId", "eventName",
            "eventStartDate", "eventEndDate", "eventStartTimeIsUnknown", "eventLocationId", "eventLocationName",
            "eventLocationCityName", "eventLocationCountryName", "eventPriceCapPercentage", "eventTypeId",
            "eventTypeName", "eventTypeStartDate", "eventTypeEndDate", "evleZaCount", "sellerFirstName",
            "sellerAvatarUrl", "sellerPhoneVerified", "sellerSuccessfullySoldCount", "sellerFacebookFriendsCount",
            "totalPrice", "originalPrice", "file", "countdownValue", "joined", "loggedInUserId",
            "loggedInUserAvatarUrl", "validityStartDate", "validityEndDate",
        )
    }
}
