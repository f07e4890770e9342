/*
 * Room open delegate for the single-table payment status database at schema version 1. It creates
 * the payment_status table and Room's master table, drops the table when asked, and starts
 * invalidation tracking on every open. Before the database is used, it checks that the live table
 * matches the entity's expected columns and keys.
 */
package payment.status

import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.dallaza.android.feature.checkout.payment_status.PaymentStatusDatabase_Impl

/**
 * The first hash string is the identity hash that createAllTables also writes into
 * room_master_table, so Room can compare the two when the database is opened later.
 */
class PaymentStatusOpenDelegate(private val database: PaymentStatusDatabase_Impl) : RoomOpenDelegate(1, "10ade9e10f55437ad811a62395968fec", "68725920a7b9b76879ea81e2f0888b33") {
    override fun createAllTables(connection: SQLiteConnection) {
        // Booleans are stored as INTEGER. The columns prefixed with completion_ hold an embedded
        // object, so every one of them is nullable.
        val SQL = "CREATE TABLE IF NOT EXISTS `payment_status` (`hash` TEXT NOT NULL, `status` TEXT NOT NULL, `contains_tickets` INTEGER NOT NULL, `contains_late_release` INTEGER NOT NULL, `error_message` TEXT, `redirect_payment_url` TEXT, `completion_title` TEXT, `completion_body` TEXT, `completion_cta_text` TEXT, `completion_cta_url` TEXT, `completion_cta_external` INTEGER, PRIMARY KEY(`hash`))"
        connection.execSQL(SQL)
        // Room's bookkeeping table stores the identity hash. It is written in the same step that
        // creates the tables, so a new database is never left without one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10ade9e10f55437ad811a62395968fec')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        val SQL = "DROP TABLE IF EXISTS `payment_status`"
        connection.execSQL(SQL)
    }

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {
        // Invalidation tracking must start here, or Flows such as observeByHash would not be told
        // when the table changes.
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {}

    override fun onPostMigrate(connection: SQLiteConnection) {
        // Runs after a migration so that no FTS sync triggers are left over, even though this
        // schema declares no FTS tables.
        dropFtsSyncTriggers(connection)
    }

    /**
     * Builds the expected table description and compares it with the one read from the live
     * database. The Column arguments are name, affinity, not-null flag, primary key position,
     * default value and origin, so only hash has position 1.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsPaymentStatus = mutableMapOf<String, TableInfo.Column>(
            "hash" to TableInfo.Column("hash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "status" to TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "contains_tickets" to TableInfo.Column("contains_tickets", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "contains_late_release" to TableInfo.Column("contains_late_release", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "error_message" to TableInfo.Column("error_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "redirect_payment_url" to TableInfo.Column("redirect_payment_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "completion_title" to TableInfo.Column("completion_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "completion_body" to TableInfo.Column("completion_body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "completion_cta_text" to TableInfo.Column("completion_cta_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "completion_cta_url" to TableInfo.Column("completion_cta_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "completion_cta_external" to TableInfo.Column("completion_cta_external", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        )
        val _foreignKeysPaymentStatus = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesPaymentStatus = mutableSetOf<TableInfo.Index>()
        val _infoPaymentStatus = TableInfo("payment_status", _columnsPaymentStatus, _foreignKeysPaymentStatus, _indicesPaymentStatus)
        val _existingPaymentStatus = TableInfo.read(connection, "payment_status")
        // Any difference, such as a changed type or nullability, fails validation. The message
        // prints both descriptions so the mismatch can be seen.
        if (!_infoPaymentStatus.equals(_existingPaymentStatus)) {
            return ValidationResult(false, "payment_status(com.dallaza.android.feature.checkout.payment_status.PaymentStatusEntity).\n Expected:\n${_infoPaymentStatus}\n Found:\n${_existingPaymentStatus}")
        }
        return ValidationResult(true, null)
    }
}
