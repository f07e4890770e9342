/*
 * One-argument function whose constructor picks one of two modes: branch between confirm and
 * checkout on a Boolean result, or insert a record through the DAO on the SQLite connection it is
 * given.
 */
package app.listing.compose

import androidx.sqlite.SQLiteConnection
import app.storage.RecordDaoImpl
import app.storage.RecordEntity

class DispatchLambda private constructor(
    private val mode: Int,
    private val arg1: Any,
    private val arg2: Any
) : Function1<Any?, Unit> {
    public constructor(onConfirm: Function0<Unit>, onCheckout: Function0<Unit>) : this(0, onConfirm as Any, onCheckout as Any)

    public constructor(dao: RecordDaoImpl, entity: RecordEntity) : this(1, dao as Any, entity as Any)

    @Suppress("UNCHECKED_CAST")
    public override operator fun invoke(result: Any?) {
        if (mode == 0) {
            // Mode 0 expects a Boolean: true runs onConfirm and false runs onCheckout. A null or
            // non-Boolean argument throws at the cast.
            if (result as Boolean) {
                val onConfirm = arg1 as Function0<Unit>
                onConfirm.invoke()
            } else {
                val onCheckout = arg2 as Function0<Unit>
                onCheckout.invoke()
            }
        } else {
            val dao = arg1 as RecordDaoImpl
            val entity = arg2 as RecordEntity
            val connection = result as SQLiteConnection
            dao.insertAdapter.insert(connection, entity)
        }
    }
}
