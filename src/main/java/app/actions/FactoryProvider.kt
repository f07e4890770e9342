/*
 * Returns a value chosen by type: the application itself, a newly built SQLiteOpenHelper
 * configured from an O4.f_2, or Unit after running a callback.
 */
package app.actions

import android.app.Application
import android.database.sqlite.SQLiteOpenHelper
import kotlin.jvm.functions.Function0
import java.io.File

class FactoryProvider(@JvmField val data: Any, @JvmField val type: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (type) {
            0 -> {
                return data as Application
            }

            1 -> {
                val factoryParams = data as O4.f_2
                val name = factoryParams.c
                val instance: SQLiteOpenHelper
                // A file path is built only when a name is present and e is true; otherwise c is
                // passed unchanged, including when it is null.
                if (name != null && factoryParams.e) {
                    // Named databases may be kept in the no-backup files directory
                    val file = File(factoryParams.b.noBackupFilesDir, name)
                    instance = O4.f_2.b_2(factoryParams.b, file.absolutePath, O4.f_2.a_2(), factoryParams.d, factoryParams.f)
                } else {
                    instance = O4.f_2.b_2(factoryParams.b, factoryParams.c, O4.f_2.a_2(), factoryParams.d, factoryParams.f)
                }
                // Write-ahead logging is set after construction from h, for both branches.
                instance.setWriteAheadLoggingEnabled(factoryParams.h)
                return instance
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val lambda = data as Function0<Unit>
                lambda()
                return Unit
            }
        }
    }
}
