/*
 * Tells Room how to build, tear down and check the on-device SQLite schema for two tables: a
 * per-user raffle record keyed by idPerUser, and an error log with an auto-incremented id. Room
 * drives the class through its open lifecycle. For a new file it calls createAllTables and then
 * onCreate. It calls onPreMigrate and onPostMigrate around migrations, onValidateSchema to compare
 * the live tables with the expected shape, and onOpen each time the database opens. The identity
 * hash passed to the base class is the one stamped into room_master_table, which is how Room
 * notices that the stored schema differs from this one.
 */
package raffle

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.dallaza.android.raffle.database.RaffleDatabase_Impl
import java.util.LinkedHashMap

/**
 * The base-class arguments are the schema version, 1, then the identity hash, then a legacy hash.
 * The first hash must equal the value written at the end of createAllTables, or Room treats the
 * stored schema as changed. The database field is used only in onOpen.
 */
public class RaffleMigration(
    public val `database`: RaffleDatabase_Impl,
) : RoomOpenDelegate(1, "4a77f6f05638c3c195802010313254f7", "cf1303cb903ea17e5cf33cdf4bbb8537") {
    /**
     * Runs when no database file exists yet. IF NOT EXISTS makes a repeated call leave existing
     * tables alone, so a table of the wrong shape is not repaired here; onValidateSchema is what
     * detects that.
     */
    public override fun createAllTables(connection: SQLiteConnection) {
        // Column nullability here must agree with the notNull flags in onValidateSchema. For
        // example, listingDescription has no NOT NULL and is validated with notNull false, while
        // listingHasSecureSwap is NOT NULL and is validated with true.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `raffle` (`idPerUser` TEXT NOT NULL, `stateFileUrl` TEXT NOT NULL, `serverTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `openedTime` TEXT NOT NULL, `gracePeriodTime` TEXT NOT NULL, `listingId` TEXT NOT NULL, `listingHash` TEXT NOT NULL, `listingDescription` TEXT, `listingHasSecureSwap` INTEGER NOT NULL, `eventId` TEXT NOT NULL, `eventName` TEXT NOT NULL, `eventStartDate` TEXT NOT NULL, `eventEndDate` TEXT, `eventStartTimeIsUnknown` INTEGER NOT NULL, `eventLocationId` TEXT, `eventLocationName` TEXT, `eventLocationCityName` TEXT, `eventLocationCountryName` TEXT, `eventPriceCapPercentage` INTEGER, `eventTypeId` TEXT, `eventTypeName` TEXT, `eventTypeStartDate` TEXT, `eventTypeEndDate` TEXT, `evleZaCount` INTEGER, `sellerFirstName` TEXT, `sellerAvatarUrl` TEXT, `sellerPhoneVerified` INTEGER, `sellerSuccessfullySoldCount` INTEGER, `sellerFacebookFriendsCount` INTEGER, `totalPrice` TEXT NOT NULL, `originalPrice` TEXT NOT NULL, `file` TEXT, `countdownValue` INTEGER, `joined` INTEGER NOT NULL, `loggedInUserId` TEXT NOT NULL, `loggedInUserAvatarUrl` TEXT, `validityStartDate` TEXT, `validityEndDate` TEXT, PRIMARY KEY(`idPerUser`))")
        // AUTOINCREMENT means SQLite never reuses the id of a deleted row. perUserRaffleId is a
        // plain TEXT column with no foreign key, so error rows are not removed when the matching
        // raffle row is.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `raffleError` (`perUserRaffleId` TEXT NOT NULL, `type` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `message` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 is the single row Room reads back. INSERT OR REPLACE overwrites that row if this
        // runs again instead of adding a second one. The hash matches the first hash given to the
        // base class.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4a77f6f05638c3c195802010313254f7')")
    }

    /**
     * Used when Room resets the database destructively. Only the two entity tables are dropped, so
     * room_master_table stays and is overwritten on the next createAllTables.
     */
    public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `raffle`")
        connection.execSQL("DROP TABLE IF EXISTS `raffleError`")
    }

    /**
     * No extra work is done after the tables are first created.
     */
    public override fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * Called on every open, after creation or migration. The invalidation tracker needs the live
     * connection so that later writes to raffle or raffleError can notify observers of those
     * tables.
     */
    public override fun onOpen(connection: SQLiteConnection) {
        `database`.initInvalidationTracker(connection)
    }

    /**
     * Nothing runs before migrations.
     */
    public override fun onPreMigrate(connection: SQLiteConnection) {
    }

    public override fun onPostMigrate(connection: SQLiteConnection) {
        // Clears Room's full-text-search sync triggers after migrations have run.
        dropFtsSyncTriggers(connection)
    }

    /**
     * Checks raffle first and then raffleError, stopping at the first mismatch, so a broken
     * raffleError is reported only when raffle already matches. For each table it builds the
     * expected TableInfo, reads the actual one from the connection and compares the two with
     * equals.
     */
    public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // LinkedHashMap keeps insertion order, so columns appear in declared order in the Expected
        // part of a failure message. Each Column takes the name, SQL type, notNull flag, primary
        // key position (0 when outside the key), default value (none here) and where the
        // definition came from.
        val _columnsRaffle: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // idPerUser is primary key position 1 and is the whole key of raffle.
        _columnsRaffle.put("idPerUser", TableInfo.Column("idPerUser", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("stateFileUrl", TableInfo.Column("stateFileUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("serverTime", TableInfo.Column("serverTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("endTime", TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("openedTime", TableInfo.Column("openedTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("gracePeriodTime", TableInfo.Column("gracePeriodTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("listingId", TableInfo.Column("listingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("listingHash", TableInfo.Column("listingHash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("listingDescription", TableInfo.Column("listingDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("listingHasSecureSwap", TableInfo.Column("listingHasSecureSwap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("eventId", TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("eventName", TableInfo.Column("eventName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("eventStartDate", TableInfo.Column("eventStartDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("eventEndDate", TableInfo.Column("eventEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("eventStartTimeIsUnknown", TableInfo.Column("eventStartTimeIsUnknown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("eventLocationId", TableInfo.Column("eventLocationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("eventLocationName", TableInfo.Column("eventLocationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("eventLocationCityName", TableInfo.Column("eventLocationCityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("eventLocationCountryName", TableInfo.Column("eventLocationCountryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("eventPriceCapPercentage", TableInfo.Column("eventPriceCapPercentage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("eventTypeId", TableInfo.Column("eventTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("eventTypeName", TableInfo.Column("eventTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("eventTypeStartDate", TableInfo.Column("eventTypeStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("eventTypeEndDate", TableInfo.Column("eventTypeEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("evleZaCount", TableInfo.Column("evleZaCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("sellerFirstName", TableInfo.Column("sellerFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("sellerAvatarUrl", TableInfo.Column("sellerAvatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("sellerPhoneVerified", TableInfo.Column("sellerPhoneVerified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("sellerSuccessfullySoldCount", TableInfo.Column("sellerSuccessfullySoldCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("sellerFacebookFriendsCount", TableInfo.Column("sellerFacebookFriendsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("totalPrice", TableInfo.Column("totalPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("originalPrice", TableInfo.Column("originalPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("file", TableInfo.Column("file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("countdownValue", TableInfo.Column("countdownValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("joined", TableInfo.Column("joined", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("loggedInUserId", TableInfo.Column("loggedInUserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("loggedInUserAvatarUrl", TableInfo.Column("loggedInUserAvatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("validityStartDate", TableInfo.Column("validityStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffle.put("validityEndDate", TableInfo.Column("validityEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty sets, because the expected raffle table has no foreign keys and no indices.
        val _foreignKeysRaffle: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRaffle: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRaffle: TableInfo = TableInfo("raffle", _columnsRaffle, _foreignKeysRaffle, _indicesRaffle)
        // Reads the real column, foreign key and index layout of the table as it exists in the
        // file.
        val _existingRaffle: TableInfo = TableInfo.read(connection, "raffle")
        // Any difference, such as a column whose nullability differs from the CREATE statement,
        // returns a failure whose message holds both the expected and the found description. Room
        // then reports an error instead of opening the database.
        if (!_infoRaffle.equals(_existingRaffle)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "raffle(com.dallaza.android.raffle.database.Raffle).\n Expected:\n" + _infoRaffle +
                    "\n Found:\n" + _existingRaffle)
        }
        val _columnsRaffleError: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsRaffleError.put("perUserRaffleId", TableInfo.Column("perUserRaffleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffleError.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffleError.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRaffleError.put("message", TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // id has notNull true and key position 1, matching INTEGER PRIMARY KEY AUTOINCREMENT NOT
        // NULL in createAllTables.
        _columnsRaffleError.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRaffleError: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRaffleError: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRaffleError: TableInfo = TableInfo("raffleError", _columnsRaffleError, _foreignKeysRaffleError,
                _indicesRaffleError)
        // Reached only when raffle already matched.
        val _existingRaffleError: TableInfo = TableInfo.read(connection, "raffleError")
        if (!_infoRaffleError.equals(_existingRaffleError)) {
            return RoomOpenDelegate.ValidationResult(false,
                    "raffleError(com.dallaza.android.raffle.database.RaffleError).\n Expected:\n" +
                    _infoRaffleError + "\n Found:\n" + _existingRaffleError)
        }
        // Both tables matched, so no message is needed.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
