/*
 * Room DAO contract for payment status rows keyed by hash: writes go through an upsert, and reads
 * come back as a Flow of the matching row or null.
 */
package payment.status

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.dallaza.android.feature.checkout.payment_status.PaymentStatusEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PaymentStatusDao {

    @Upsert
    suspend fun upsert(paymentStatus: PaymentStatusEntity)

    /**
     * Emits null while no row has this hash; the primary key means at most one row matches.
     */
    @Transaction
    @Query("SELECT * FROM payment_status WHERE hash = :hash LIMIT 1")
    fun observeByHash(hash: String): Flow<PaymentStatusEntity?>
}
