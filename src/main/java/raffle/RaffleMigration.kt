package raffle

import C4.E_2
import I4.p_2
import M4.a_2
import M4.b_2
import com.dallaza.android.raffle.database.RaffleDatabase_Impl
import java.util.LinkedHashMap

public class RaffleMigration(
    public val `database`: RaffleDatabase_Impl,
) : E_2(1, "4a77f6f05638c3c195802010313254f7", "cf3d2678ba56a87db0bbca5649d7edae") {
    public override fun a(connection: b_2) {
        // Every column here must match the expected list in g, by name, type and NOT NULL, or
        // validation fails for this table. IF NOT EXISTS lets this run against a connection that
        // already has the table.
        a_2.a(connection, "CREATE TABLE IF NOT EXISTS `raffle` (`idPerUser` TEXT NOT NULL, `stateFileUrl` TEXT NOT NULL, `serverTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `openedTime` TEXT NOT NULL, `gracePeriodTime` TEXT NOT NULL, `listingId` TEXT NOT NULL, `listingHash` TEXT NOT NULL, `listingDescription` TEXT, `listingHasSecureSwap` INTEGER NOT NULL, `eventId` TEXT NOT NULL, `eventName` TEXT NOT NULL, `eventStartDate` TEXT NOT NULL, `eventEndDate` TEXT, `eventStartTimeIsUnknown` INTEGER NOT NULL, `eventLocationId` TEXT, `eventLocationName` TEXT, `eventLocationCityName` TEXT, `eventLocationCountryName` TEXT, `eventPriceCapPercentage` INTEGER, `eventTypeId` TEXT, `eventTypeName` TEXT, `eventTypeStartDate` TEXT, `eventTypeEndDate` TEXT, `evleZaCount` INTEGER, `sellerFirstName` TEXT, `sellerAvatarUrl` TEXT, `sellerPhoneVerified` INTEGER, `sellerSuccessfullySoldCount` INTEGER, `sellerFacebookFriendsCount` INTEGER, `totalPrice` TEXT NOT NULL, `originalPrice` TEXT NOT NULL, `file` TEXT, `countdownValue` INTEGER, `joined` INTEGER NOT NULL, `loggedInUserId` TEXT NOT NULL, `loggedInUserAvatarUrl` TEXT, `validityStartDate` TEXT, `validityEndDate` TEXT, PRIMARY KEY(`idPerUser`))")
        // AUTOINCREMENT makes SQLite never reuse an id, even after the highest row is deleted.
        a_2.a(connection, "CREATE TABLE IF NOT EXISTS `raffleError` (`perUserRaffleId` TEXT NOT NULL, `type` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `message` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        a_2.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This hash must equal the first hash passed to the constructor; change both together
        // whenever the schema changes. OR REPLACE keeps exactly one row with id 42.
        a_2.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4a77f6f05638c3c195802010313254f7')")
    }

    public override fun b(connection: b_2) {
        // IF EXISTS makes this a no-op on a missing table. Neither table declares foreign keys, so
        // the drop order does not matter.
        a_2.a(connection, "DROP TABLE IF EXISTS `raffle`")
        a_2.a(connection, "DROP TABLE IF EXISTS `raffleError`")
    }

    public override fun c(connection: b_2) {
    }

    public override fun d(connection: b_2) {
        `database`.r(connection)
    }

    public override fun e(connection: b_2) {
    }

    public override fun f(connection: b_2) {
        I4.b_2.a(connection)
    }

    /**
     * Checks each table in turn and returns on the first mismatch, so a failing raffle table means
     * raffleError is never compared.
     */
    public override fun g(connection: b_2): E_2.a_2 {
        // LinkedHashMap keeps insertion order, so the "Expected" text lists columns in declaration
        // order.
        val _columnsRaffle: MutableMap<String, p_2.a_2> = LinkedHashMap()
        // The first argument is 1 only for the primary-key column of the CREATE statement and 0
        // otherwise. The last argument is true exactly where the column is NOT NULL, for example
        // false for listingDescription.
        _columnsRaffle.put("idPerUser", p_2.a_2(1, 1, "idPerUser", "TEXT", null, true))
        _columnsRaffle.put("stateFileUrl", p_2.a_2(0, 1, "stateFileUrl", "TEXT", null, true))
        _columnsRaffle.put("serverTime", p_2.a_2(0, 1, "serverTime", "TEXT", null, true))
        _columnsRaffle.put("endTime", p_2.a_2(0, 1, "endTime", "TEXT", null, true))
        _columnsRaffle.put("openedTime", p_2.a_2(0, 1, "openedTime", "TEXT", null, true))
        _columnsRaffle.put("gracePeriodTime", p_2.a_2(0, 1, "gracePeriodTime", "TEXT", null, true))
        _columnsRaffle.put("listingId", p_2.a_2(0, 1, "listingId", "TEXT", null, true))
        _columnsRaffle.put("listingHash", p_2.a_2(0, 1, "listingHash", "TEXT", null, true))
        _columnsRaffle.put("listingDescription", p_2.a_2(0, 1, "listingDescription", "TEXT", null, false))
        _columnsRaffle.put("listingHasSecureSwap", p_2.a_2(0, 1, "listingHasSecureSwap", "INTEGER", null, true))
        _columnsRaffle.put("eventId", p_2.a_2(0, 1, "eventId", "TEXT", null, true))
        _columnsRaffle.put("eventName", p_2.a_2(0, 1, "eventName", "TEXT", null, true))
        _columnsRaffle.put("eventStartDate", p_2.a_2(0, 1, "eventStartDate", "TEXT", null, true))
        _columnsRaffle.put("eventEndDate", p_2.a_2(0, 1, "eventEndDate", "TEXT", null, false))
        _columnsRaffle.put("eventStartTimeIsUnknown", p_2.a_2(0, 1, "eventStartTimeIsUnknown", "INTEGER", null, true))
        _columnsRaffle.put("eventLocationId", p_2.a_2(0, 1, "eventLocationId", "TEXT", null, false))
        _columnsRaffle.put("eventLocationName", p_2.a_2(0, 1, "eventLocationName", "TEXT", null, false))
        _columnsRaffle.put("eventLocationCityName", p_2.a_2(0, 1, "eventLocationCityName", "TEXT", null, false))
        _columnsRaffle.put("eventLocationCountryName", p_2.a_2(0, 1, "eventLocationCountryName", "TEXT", null,
                false))
        _columnsRaffle.put("eventPriceCapPercentage", p_2.a_2(0, 1, "eventPriceCapPercentage", "INTEGER", null,
                false))
        _columnsRaffle.put("eventTypeId", p_2.a_2(0, 1, "eventTypeId", "TEXT", null, false))
        _columnsRaffle.put("eventTypeName", p_2.a_2(0, 1, "eventTypeName", "TEXT", null, false))
        _columnsRaffle.put("eventTypeStartDate", p_2.a_2(0, 1, "eventTypeStartDate", "TEXT", null, false))
        _columnsRaffle.put("eventTypeEndDate", p_2.a_2(0, 1, "eventTypeEndDate", "TEXT", null, false))
        _columnsRaffle.put("evleZaCount", p_2.a_2(0, 1, "evleZaCount", "INTEGER", null,
                false))
        _columnsRaffle.put("sellerFirstName", p_2.a_2(0, 1, "sellerFirstName", "TEXT", null, false))
        _columnsRaffle.put("sellerAvatarUrl", p_2.a_2(0, 1, "sellerAvatarUrl", "TEXT", null, false))
        _columnsRaffle.put("sellerPhoneVerified", p_2.a_2(0, 1, "sellerPhoneVerified", "INTEGER", null,
                false))
        _columnsRaffle.put("sellerSuccessfullySoldCount", p_2.a_2(0, 1, "sellerSuccessfullySoldCount", "INTEGER",
                null, false))
        _columnsRaffle.put("sellerFacebookFriendsCount", p_2.a_2(0, 1, "sellerFacebookFriendsCount", "INTEGER",
                null, false))
        _columnsRaffle.put("totalPrice", p_2.a_2(0, 1, "totalPrice", "TEXT", null, true))
        _columnsRaffle.put("originalPrice", p_2.a_2(0, 1, "originalPrice", "TEXT", null, true))
        _columnsRaffle.put("file", p_2.a_2(0, 1, "file", "TEXT", null, false))
        _columnsRaffle.put("countdownValue", p_2.a_2(0, 1, "countdownValue", "INTEGER", null, false))
        _columnsRaffle.put("joined", p_2.a_2(0, 1, "joined", "INTEGER", null, true))
        _columnsRaffle.put("loggedInUserId", p_2.a_2(0, 1, "loggedInUserId", "TEXT", null, true))
        _columnsRaffle.put("loggedInUserAvatarUrl", p_2.a_2(0, 1, "loggedInUserAvatarUrl", "TEXT", null,
                false))
        _columnsRaffle.put("validityStartDate", p_2.a_2(0, 1, "validityStartDate", "TEXT", null,
                false))
        _columnsRaffle.put("validityEndDate", p_2.a_2(0, 1, "validityEndDate", "TEXT", null, false))
        // These sets stay empty because the CREATE statement declares no foreign keys or indices.
        val _foreignKeysRaffle: MutableSet<p_2.d_2> = mutableSetOf()
        val _indicesRaffle: MutableSet<p_2.e_2> = mutableSetOf()
        val _infoRaffle: p_2 = p_2("raffle", _columnsRaffle, _foreignKeysRaffle, _indicesRaffle)
        val _existingRaffle: p_2 = p_2.b_2.a(connection, "raffle")
        // Any difference in a column, its type, nullability, key position, foreign keys or indices
        // fails the check. The message embeds both descriptions for diagnosis.
        if (!_infoRaffle.equals(_existingRaffle)) {
            return E_2.a_2(false,
                    "raffle(com.dallaza.android.raffle.database.Raffle).\n Expected:\n" + _infoRaffle +
                    "\n Found:\n" + _existingRaffle)
        }
        val _columnsRaffleError: MutableMap<String, p_2.a_2> = LinkedHashMap()
        _columnsRaffleError.put("perUserRaffleId", p_2.a_2(0, 1, "perUserRaffleId", "TEXT", null,
                true))
        _columnsRaffleError.put("type", p_2.a_2(0, 1, "type", "TEXT", null, true))
        _columnsRaffleError.put("timestamp", p_2.a_2(0, 1, "timestamp", "INTEGER", null, true))
        _columnsRaffleError.put("message", p_2.a_2(0, 1, "message", "TEXT", null, false))
        // id is the primary key here, so it carries 1 even though it is declared last.
        _columnsRaffleError.put("id", p_2.a_2(1, 1, "id", "INTEGER", null, true))
        val _foreignKeysRaffleError: MutableSet<p_2.d_2> = mutableSetOf()
        val _indicesRaffleError: MutableSet<p_2.e_2> = mutableSetOf()
        val _infoRaffleError: p_2 = p_2("raffleError", _columnsRaffleError, _foreignKeysRaffleError,
                _indicesRaffleError)
        val _existingRaffleError: p_2 = p_2.b_2.a(connection, "raffleError")
        if (!_infoRaffleError.equals(_existingRaffleError)) {
            return E_2.a_2(false,
                    "raffleError(com.dallaza.android.raffle.database.RaffleError).\n Expected:\n" +
                    _infoRaffleError + "\n Found:\n" + _existingRaffleError)
        }
        // Success, with a null message, only when both tables match.
        return E_2.a_2(true, null)
    }
}
