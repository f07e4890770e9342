/*
 * Adapts a stored-status insert into a function of a SQLite connection: each call hands the held
 * entity to the DAO implementation's insert adapter.
 */
package payment.status

import androidx.sqlite.SQLiteConnection
import com.dallaza.android.feature.checkout.payment_status.PaymentStatusDaoImpl
import com.dallaza.android.feature.checkout.payment_status.PaymentStatusEntity

class InsertStatusCallback(
    private val dao: PaymentStatusDaoImpl,
    private val status: PaymentStatusEntity,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection): Unit = dao.__insertAdapterOfPaymentStatusEntity_1.insert(connection, status)
}
