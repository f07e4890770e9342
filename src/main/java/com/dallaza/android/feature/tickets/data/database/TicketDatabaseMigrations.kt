/*
 * Room schema migrations for the tickets database, each moving one version step by altering or
 * rebuilding the ticket, event, file and imported_ticket tables with raw SQL. Room chains
 * Migration objects by their start and end versions and runs them in ascending order during an
 * upgrade, so a database at version 1 runs 1→2, then 2→3, and so on. The empty AutoMigrationSpec
 * classes carry no annotations and override nothing. Each migration instance is created once and
 * shared through a static field.
 */
package com.dallaza.android.feature.tickets.data.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object TicketDatabaseMigrations {

    @JvmField val migration1to2 = Migration1To2()
    @JvmField val migration2to3 = Migration2To3()
    @JvmField val migration3to4 = Migration3To4()
    @JvmField val migration4to5 = Migration4To5()
    @JvmField val migration5To6 = Migration5To6()
    @JvmField val migration6To7 = Migration6To7()
    @JvmField val migration8to9 = Migration8To9()
    @JvmField val migration10To11 = Migration10To11()
    @JvmField val migration14To15 = Migration14To15()
    @JvmField val migration15To16 = Migration15To16()
    @JvmField val migration17To18 = Migration17To18()
    @JvmField val migration18To19 = Migration18To19()
    @JvmField val migration20To21 = Migration20To21()
    @JvmField val migration21To22 = Migration21To22()
    @JvmField val migration22To23 = Migration22To23()
    @JvmField val migration23To24 = Migration23To24()
    @JvmField val migration24to25 = Migration24To25()
    @JvmField val migration26to27 = Migration26To27()
    @JvmField val migration27to28 = Migration27To28()
    @JvmField val migration28to29 = Migration28To29()
    @JvmField val migration29to30 = Migration29To30()
    /**
     * All five columns are added as nullable with no default, so rows that existed before the
     * upgrade read NULL for every one of them.
     */
    class Migration1To2 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE ticket ADD COLUMN display_ticket INTEGER")
            database.execSQL("ALTER TABLE ticket ADD COLUMN display_type TEXT")
            database.execSQL("ALTER TABLE ticket ADD COLUMN display_ticket_at TEXT")
            database.execSQL("ALTER TABLE ticket ADD COLUMN barcode_type TEXT")
            database.execSQL("ALTER TABLE ticket ADD COLUMN barcode_value TEXT")
        }
    }

    class Migration2To3 : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.run {
                // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given.
                // That default also becomes the value of every existing row, so old tickets start
                // unshareable with status 'Unshared'.
                execSQL("ALTER TABLE ticket ADD COLUMN is_shareable INTEGER NOT NULL DEFAULT 0")
                execSQL("ALTER TABLE ticket ADD COLUMN sharing_status TEXT NOT NULL DEFAULT 'Unshared'")
                execSQL("ALTER TABLE ticket ADD COLUMN shared_with_name TEXT")
                execSQL("ALTER TABLE ticket ADD COLUMN shared_with_avatar TEXT")
            }
        }
    }

    class Migration3To4 : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.run {
                // Default 1 marks every ticket stored before this step as owned. The shared_by
                // columns stay NULL for those rows.
                execSQL("ALTER TABLE ticket ADD COLUMN is_owned INTEGER NOT NULL DEFAULT 1")
                execSQL("ALTER TABLE ticket ADD COLUMN shared_by_name TEXT")
                execSQL("ALTER TABLE ticket ADD COLUMN shared_by_avatar TEXT")
            }
        }
    }

    /**
     * Declares no renamed or deleted tables or columns, so an auto migration using it relies only
     * on Room's own schema diff.
     */
    class Spec1 : AutoMigrationSpec

    class Migration4To5 : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.run {
                execSQL("ALTER TABLE ticket ADD COLUMN is_sellable INTEGER NOT NULL DEFAULT 0")
            }
        }
    }

    class Migration5To6 : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.run {
                // Alters the event table rather than ticket. All three columns are nullable, so
                // existing events get NULL.
                execSQL("ALTER TABLE event ADD COLUMN closed_loop_ticket_provider TEXT")
                execSQL("ALTER TABLE event ADD COLUMN closed_loop_tickets_url TEXT")
                execSQL("ALTER TABLE event ADD COLUMN closed_loop_auth_url TEXT")
            }
        }
    }

    class Spec2 : AutoMigrationSpec

    class Migration6To7 : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.run {
                execSQL("ALTER TABLE event ADD COLUMN event_status TEXT")
            }
        }
    }

    class Spec3 : AutoMigrationSpec

    class Migration8To9 : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.run {
                execSQL("ALTER TABLE ticket ADD COLUMN barcode_format TEXT")
            }
        }
    }

    class Spec4 : AutoMigrationSpec

    class Migration10To11 : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.run {
                // Existing tickets start as not listed for resale because of the 0 default.
                execSQL("ALTER TABLE ticket ADD COLUMN is_listed_for_resell INTEGER NOT NULL DEFAULT 0")
            }
        }
    }

    class Migration14To15 : Migration(14, 15) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.run {
                execSQL("ALTER TABLE ticket ADD COLUMN listing_id TEXT")
                execSQL("ALTER TABLE ticket ADD COLUMN listing_hash TEXT")
            }
        }
    }

    class Migration15To16 : Migration(15, 16) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.run {
                execSQL("ALTER TABLE ticket ADD COLUMN transfer_url TEXT")
            }
        }
    }

    class Migration17To18 : Migration(17, 18) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.run {
                execSQL("ALTER TABLE event ADD COLUMN image_url TEXT")
            }
        }
    }

    class Migration18To19 : Migration(18, 19) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.run {
                // Drops the table with all its rows instead of altering it, so imported tickets
                // saved before version 19 are gone afterwards. With no IF EXISTS, this statement
                // fails and aborts the upgrade if the table is absent.
                execSQL("DROP TABLE imported_ticket")
                // The foreign key ties each row to imported_file.imported_file_id. Deleting an
                // imported file cascades to its tickets, and a file_id with no matching file is
                // rejected while foreign keys are enforced.
                execSQL("CREATE TABLE IF NOT EXISTS imported_ticket (id TEXT NOT NULL PRIMARY KEY, download_path TEXT NOT NULL, local_file_name TEXT, file_id TEXT NOT NULL, FOREIGN KEY(file_id) REFERENCES imported_file(imported_file_id) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // Index names follow Room's index_<table>_<column> pattern, which Room compares
                // when it validates the migrated schema against the entity.
                execSQL("CREATE UNIQUE INDEX index_imported_ticket_id ON imported_ticket (id)")
                execSQL("CREATE INDEX index_imported_ticket_file_id ON imported_ticket (file_id)")
            }
        }
    }

    class Migration20To21 : Migration(20, 21) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.run {
                // Targets the file table. Migration29To30 later copies this column when it
                // rebuilds that table.
                execSQL("ALTER TABLE file ADD COLUMN preview_file_name TEXT")
            }
        }
    }

    class Migration21To22 : Migration(21, 22) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.run {
                execSQL("ALTER TABLE imported_ticket ADD COLUMN preview_file_name TEXT")
            }
        }
    }

    class Migration22To23 : Migration(22, 23) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.run {
                execSQL("ALTER TABLE ticket ADD COLUMN transfer_url_clicked INTEGER")
            }
        }
    }

    class Migration23To24 : Migration(23, 24) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.run {
                execSQL("ALTER TABLE ticket ADD COLUMN listing_description TEXT")
            }
        }
    }

    class Migration24To25 : Migration(24, 25) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.run {
                // SQLite accepts DEFAULT and NOT NULL in either order. Existing events get 0.
                execSQL("ALTER TABLE event ADD COLUMN has_ongoing_event_type INTEGER DEFAULT 0 NOT NULL")
            }
        }
    }

    class Migration26To27 : Migration(26, 27) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.run {
                execSQL("ALTER TABLE ticket ADD COLUMN is_repersonalisation_allowed INTEGER DEFAULT 0 NOT NULL")
            }
        }
    }

    class Migration27To28 : Migration(27, 28) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.run {
                execSQL("ALTER TABLE event ADD COLUMN is_start_time_unknown INTEGER DEFAULT 0 NOT NULL")
            }
        }
    }

    class Spec5 : AutoMigrationSpec

    class Migration28To29 : Migration(28, 29) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.run {
                execSQL("ALTER TABLE ticket ADD COLUMN is_late_release INTEGER DEFAULT 0 NOT NULL")
            }
        }
    }

    class Migration29To30 : Migration(29, 30) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.run {
                // SQLite's ALTER TABLE cannot change an existing table's columns or constraints,
                // so the table is rebuilt: create the new shape, copy rows, drop the old table,
                // then rename the new one into place.
                execSQL("CREATE TABLE IF NOT EXISTS file_v30 (ticket_id TEXT NOT NULL PRIMARY KEY, checksum TEXT, file_name TEXT, download_error TEXT, preview_file_name TEXT)")
                // Only these five columns carry over; any other column of the old file table is
                // discarded. A row whose ticket_id is NULL or repeated breaks the NOT NULL PRIMARY
                // KEY and fails the insert.
                execSQL("INSERT INTO file_v30 (ticket_id, checksum, file_name, download_error, preview_file_name) SELECT ticket_id, checksum, file_name, download_error, preview_file_name FROM file")
                // The drop must follow the copy, and the rename must follow the drop, because
                // file_v30 cannot take the name file while the old table still holds it.
                execSQL("DROP TABLE file")
                execSQL("ALTER TABLE file_v30 RENAME TO file")
            }
        }
    }
}
