/*
 * Stores and reads payment status rows in the payment_status table through Room's connection API.
 * upsert hands the entity to PaymentStatusInsertionAdapter, whose INSERT OR REPLACE statement
 * writes the row. observeByHash returns a Flow that Room re-runs whenever payment_status is
 * invalidated, mapping the first row with that hash back into a PaymentStatusEntity, or null if
 * there is none. Status text is turned back into the enum by parseStatus, whose strings must match
 * the ones the adapter writes.
 */
package com.dallaza.android.feature.checkout.payment_status

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import payment.status.PaymentStatusCompletionEntity
import payment.status.PaymentStatusDao

public class PaymentStatusDaoImpl(
  __db: RoomDatabase,
) : PaymentStatusDao {
    private val _db: RoomDatabase = __db

  private val __insertionAdapter: EntityInsertAdapter<PaymentStatusEntity> =
      PaymentStatusInsertionAdapter()

  override suspend fun upsert(statusEntity: PaymentStatusEntity) {
    // Runs as a write (not read-only) inside a transaction; the adapter binds and executes its
    // statement on the connection this block receives.
    performSuspending(_db, false, true) { _connection ->
      __insertionAdapter.insert(_connection, statusEntity)
    }
  }

  override fun observeByHash(hash: String): Flow<PaymentStatusEntity?> {
    val _sql: String = "SELECT * FROM payment_status WHERE hash=?"
    // Not wrapped in a transaction; the table list tells Room to re-run the query and emit again
    // each time payment_status is written.
    return createFlow(_db, false, arrayOf("payment_status")) { _connection ->
      val _stmt = _connection.prepare(_sql)
      // The finally closes the statement even when a column lookup or parseStatus throws, so the
      // prepared statement is not left open.
      try {
        val _argIndex: Int = 1
        _stmt.bindText(_argIndex, hash)
        // Columns are found by name, so the column order of SELECT * does not matter; a missing
        // column throws instead of reading the wrong field.
        val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _cursorIndexOfContainsTickets: Int = getColumnIndexOrThrow(_stmt, "contains_tickets")
        // The contains_late_release column fills the entity's containsTalriTro field, the same
        // pairing the adapter uses when writing.
        val _cursorIndexOfContainsTalriTro: Int = getColumnIndexOrThrow(_stmt, "contains_late_release")
        val _cursorIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "error_message")
        val _cursorIndexOfRedirectUrl: Int = getColumnIndexOrThrow(_stmt, "redirect_payment_url")
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "completion_title")
        val _cursorIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "completion_body")
        val _cursorIndexOfCta: Int = getColumnIndexOrThrow(_stmt, "completion_cta_text")
        val _cursorIndexOfCtaUrl: Int = getColumnIndexOrThrow(_stmt, "completion_cta_url")
        val _cursorIndexOfCtaOpenInExternalBrowser: Int = getColumnIndexOrThrow(_stmt, "completion_cta_external")
        val _result: PaymentStatusEntity?
        if (_stmt.step()) {
          val _tmpHash: String
          _tmpHash = _stmt.getText(_cursorIndexOfHash)
          val _tmpStatus: PaymentStatusEntity.Status
          val _tmp: String
          _tmp = _stmt.getText(_cursorIndexOfStatus)
          // A status text outside the four known names throws here, and the exception ends the
          // Flow for the collector.
          _tmpStatus = parseStatus(_tmp)
          val _tmpContainsTickets: Boolean
          val _tmp_1: Int
          // Booleans are stored as integers and any non-zero value reads as true, e.g. 1 gives
          // true and 0 gives false.
          _tmp_1 = _stmt.getLong(_cursorIndexOfContainsTickets).toInt()
          _tmpContainsTickets = _tmp_1 != 0
          val _tmpContainsTalriTro: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_cursorIndexOfContainsTalriTro).toInt()
          _tmpContainsTalriTro = _tmp_2 != 0
          val _tmpErrorMessage: String?
          if (_stmt.isNull(_cursorIndexOfErrorMessage)) {
            _tmpErrorMessage = null
          } else {
            _tmpErrorMessage = _stmt.getText(_cursorIndexOfErrorMessage)
          }
          val _tmpRedirectUrl: String?
          if (_stmt.isNull(_cursorIndexOfRedirectUrl)) {
            _tmpRedirectUrl = null
          } else {
            _tmpRedirectUrl = _stmt.getText(_cursorIndexOfRedirectUrl)
          }
          // Completion is null only when all five completion columns are NULL; if any one is set,
          // all five are read as non-null values. The adapter writes either all five or none.
          val _tmpCompletion: PaymentStatusCompletionEntity?
          if (!(_stmt.isNull(_cursorIndexOfTitle) && _stmt.isNull(_cursorIndexOfBody) &&
              _stmt.isNull(_cursorIndexOfCta) && _stmt.isNull(_cursorIndexOfCtaUrl) &&
              _stmt.isNull(_cursorIndexOfCtaOpenInExternalBrowser))) {
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
            val _tmpBody: String
            _tmpBody = _stmt.getText(_cursorIndexOfBody)
            val _tmpCta: String
            _tmpCta = _stmt.getText(_cursorIndexOfCta)
            val _tmpCtaUrl: String
            _tmpCtaUrl = _stmt.getText(_cursorIndexOfCtaUrl)
            val _tmpCtaOpenInExternalBrowser: Boolean
            val _tmp_3: Int
            _tmp_3 = _stmt.getLong(_cursorIndexOfCtaOpenInExternalBrowser).toInt()
            _tmpCtaOpenInExternalBrowser = _tmp_3 != 0
            _tmpCompletion = PaymentStatusCompletionEntity(_tmpTitle, _tmpBody, _tmpCta,
                _tmpCtaUrl, _tmpCtaOpenInExternalBrowser)
          } else {
            _tmpCompletion = null
          }
          _result = PaymentStatusEntity(_tmpHash, _tmpStatus, _tmpContainsTickets,
              _tmpContainsTalriTro, _tmpCompletion, _tmpErrorMessage, _tmpRedirectUrl)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  companion object {
    /**
     * Exact, case-sensitive inverse of the status names written in
     * PaymentStatusInsertionAdapter.bind; adding an enum constant needs a branch in both places.
     */
    private fun parseStatus(_value: String): PaymentStatusEntity.Status {
        return when (_value) {
            "Success" -> PaymentStatusEntity.Status.Success
            "PendingRedirect" -> PaymentStatusEntity.Status.PendingRedirect
            "Polling" -> PaymentStatusEntity.Status.Polling
            "Failed" -> PaymentStatusEntity.Status.Failed
            else ->  {
                throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
            }
        }
    }
  }
}
