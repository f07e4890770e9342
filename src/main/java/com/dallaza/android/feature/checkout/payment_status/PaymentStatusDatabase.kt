/*
 * Room database type that exposes one DAO for payment status rows.
 */
package com.dallaza.android.feature.checkout.payment_status

import androidx.room.RoomDatabase
import payment.status.PaymentStatusDao

abstract class PaymentStatusDatabase : RoomDatabase() {
    abstract val dao: PaymentStatusDao
}
