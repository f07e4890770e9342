/*
 * Binds one PaymentStatusEntity to an INSERT OR REPLACE into payment_status, filling the eleven
 * placeholders in the column order of createQuery. Status is stored as text, booleans as 0 or 1,
 * and nullable fields as NULL. The completion block fills either all five completion columns or
 * none of them, which is the shape PaymentStatusDaoImpl.observeByHash expects when it rebuilds the
 * entity.
 */
package com.dallaza.android.feature.checkout.payment_status

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import payment.status.PaymentStatusCompletionEntity

class PaymentStatusInsertionAdapter : EntityInsertAdapter<PaymentStatusEntity>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `payment_status` (`hash`,`status`,`contains_tickets`,`contains_late_release`,`error_message`,`redirect_payment_url`,`completion_title`,`completion_body`,`completion_cta_text`,`completion_cta_url`,`completion_cta_external`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Placeholder indexes start at 1 and must follow the column list in createQuery; moving a
     * column there means renumbering here.
     */
    override fun bind(statement: SQLiteStatement, entity: PaymentStatusEntity) {
        statement.bindText(1, entity.hash)
        // The when covers every enum constant, so a new constant will not compile here until it is
        // mapped; the strings must match parseStatus in PaymentStatusDaoImpl.
        val status: String = when (entity.status) {
            PaymentStatusEntity.Status.Polling -> "Polling"
            PaymentStatusEntity.Status.PendingRedirect -> "PendingRedirect"
            PaymentStatusEntity.Status.Success -> "Success"
            PaymentStatusEntity.Status.Failed -> "Failed"
        }
        statement.bindText(2, status)
        // For example, containsTickets = true binds 1 and false binds 0.
        val _tmp: Int = if (entity.containsTickets) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        // containsTalriTro is written to the contains_late_release column.
        val _tmp_1: Int = if (entity.containsTalriTro) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        val _tmpErrorMessage: String? = entity.errorMessage
        if (_tmpErrorMessage == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpErrorMessage)
        }
        val _tmpRedirectUrl: String? = entity.redirectUrl
        if (_tmpRedirectUrl == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpRedirectUrl)
        }
        val _tmpCompletion: PaymentStatusCompletionEntity? = entity.completion
        if (_tmpCompletion != null) {
            statement.bindText(7, _tmpCompletion.title)
            statement.bindText(8, _tmpCompletion.body)
            statement.bindText(9, _tmpCompletion.cta)
            statement.bindText(10, _tmpCompletion.ctaUrl)
            val _tmp_2: Int = if (_tmpCompletion.ctaOpenInExternalBrowser) 1 else 0
            statement.bindLong(11, _tmp_2.toLong())
            // Returning early means the NULL bindings below only run when completion is absent.
            return
        }
        statement.bindNull(7)
        statement.bindNull(8)
        statement.bindNull(9)
        statement.bindNull(10)
        statement.bindNull(11)
    }
}
