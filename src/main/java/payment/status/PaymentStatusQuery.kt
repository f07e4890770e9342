/*
 * Reads a single payment status row for a hash on a given connection and maps its columns into a
 * PaymentStatusEntity, or returns null when no row exists. The status text is converted by the
 * DAO's parseStatus. The five completion columns become an optional StoredPaymentCompletedScreen.
 * The prepared statement is closed on every path.
 */
package payment.status

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.dallaza.android.feature.checkout.payment_status.PaymentStatusDaoImpl
import com.dallaza.android.feature.checkout.payment_status.PaymentStatusEntity

class PaymentStatusQuery(
    private val hash: String,
    private val dao: PaymentStatusDaoImpl,
) : (SQLiteConnection) -> PaymentStatusEntity? {
    override fun invoke(connection: SQLiteConnection): PaymentStatusEntity? {
        val statement = connection.prepare("SELECT * FROM payment_status WHERE hash = ? LIMIT 1")
        return try {
            // SQLite bind indexes start at 1, which matches the single ? placeholder.
            var argIndex = 1
            statement.bindText(argIndex, hash)
            // Each index is looked up by name, so the column order in SELECT * does not matter. A
            // missing column throws instead of reading the wrong field.
            val cursorIndexOfHash = getColumnIndexOrThrow(statement, "hash")
            val cursorIndexOfStatus = getColumnIndexOrThrow(statement, "status")
            val cursorIndexOfContainsTickets = getColumnIndexOrThrow(statement, "contains_tickets")
            val cursorIndexOfContainsTalriTro = getColumnIndexOrThrow(statement, "contains_late_release")
            val cursorIndexOfErrorMessage = getColumnIndexOrThrow(statement, "error_message")
            val cursorIndexOfRedirectPaymentUrl = getColumnIndexOrThrow(statement, "redirect_payment_url")
            val cursorIndexOfTitle = getColumnIndexOrThrow(statement, "completion_title")
            val cursorIndexOfBody = getColumnIndexOrThrow(statement, "completion_body")
            val cursorIndexOfText = getColumnIndexOrThrow(statement, "completion_cta_text")
            val cursorIndexOfUrl = getColumnIndexOrThrow(statement, "completion_cta_url")
            val cursorIndexOfOpenInExternalBrowser = getColumnIndexOrThrow(statement, "completion_cta_external")
            // The first step returns false when no row matches, which gives the null result. Only
            // one step is taken because the hash is the primary key.
            val result = if (statement.step()) {
                val tmpHash: String
                tmpHash = statement.getText(cursorIndexOfHash)
                val tmpStatus: PaymentStatusEntity.PaymentStatus
                tmpStatus = dao.parseStatus(statement.getText(cursorIndexOfStatus))
                val tmpContainsTickets: Boolean
                val _tmp: Int
                // Booleans come back as integers, and any nonzero value counts as true. For
                // example, 1 or 2 maps to true and 0 maps to false.
                _tmp = statement.getLong(cursorIndexOfContainsTickets).toInt()
                tmpContainsTickets = _tmp != 0
                val tmpContainsTalriTro: Boolean
                val _tmp_1: Int
                _tmp_1 = statement.getLong(cursorIndexOfContainsTalriTro).toInt()
                tmpContainsTalriTro = _tmp_1 != 0
                val tmpErrorMessage: String?
                if (statement.isNull(cursorIndexOfErrorMessage)) {
                    tmpErrorMessage = null
                } else {
                    tmpErrorMessage = statement.getText(cursorIndexOfErrorMessage)
                }
                val tmpRedirectPaymentUrl: String?
                if (statement.isNull(cursorIndexOfRedirectPaymentUrl)) {
                    tmpRedirectPaymentUrl = null
                } else {
                    tmpRedirectPaymentUrl = statement.getText(cursorIndexOfRedirectPaymentUrl)
                }
                // The embedded completion screen is absent only when all of its columns are null
                val tmpCompletionScreen: StoredPaymentCompletedScreen?
                val _tmp_2: Boolean
                // The checks chain in column order: title and body, then text and URL, then the
                // external flag. Each stage is true only if all earlier columns were null.
                if (statement.isNull(cursorIndexOfTitle)) {
                    _tmp_2 = statement.isNull(cursorIndexOfBody)
                } else {
                    _tmp_2 = false
                }
                val _tmp_3: Boolean
                if (_tmp_2) {
                    if (statement.isNull(cursorIndexOfText)) {
                        _tmp_3 = statement.isNull(cursorIndexOfUrl)
                    } else {
                        _tmp_3 = false
                    }
                } else {
                    _tmp_3 = false
                }
                val _tmp_4: Boolean
                // For example, if title, body, text and URL are all null but the external flag is
                // 0, then _tmp_4 is false and a screen object is still built.
                if (_tmp_3) {
                    _tmp_4 = statement.isNull(cursorIndexOfOpenInExternalBrowser)
                } else {
                    _tmp_4 = false
                }
                if (_tmp_4) {
                    tmpCompletionScreen = null
                } else {
                    // This branch is reached when at least one of the five completion columns is
                    // not null. All five are then read as non-null values.
                    val tmpTitle: String
                    tmpTitle = statement.getText(cursorIndexOfTitle)
                    val tmpBody: String
                    tmpBody = statement.getText(cursorIndexOfBody)
                    val tmpText: String
                    tmpText = statement.getText(cursorIndexOfText)
                    val tmpUrl: String
                    tmpUrl = statement.getText(cursorIndexOfUrl)
                    val tmp_5: Int
                    // The external-browser flag uses the same integer-to-boolean rule, so 0 gives
                    // false.
                    tmp_5 = statement.getLong(cursorIndexOfOpenInExternalBrowser).toInt()
                    tmpCompletionScreen = StoredPaymentCompletedScreen(
                        title = tmpTitle,
                        body = tmpBody,
                        ctaText = tmpText,
                        ctaUrl = tmpUrl,
                        ctaOpenInExternalBrowser = tmp_5 != 0,
                    )
                }
                PaymentStatusEntity(
                    hash = tmpHash,
                    status = tmpStatus,
                    containsTickets = tmpContainsTickets,
                    containsTalriTro = tmpContainsTalriTro,
                    completionScreen = tmpCompletionScreen,
                    errorMessage = tmpErrorMessage,
                    redirectPaymentUrl = tmpRedirectPaymentUrl,
                )
            } else {
                null
            }
            result
        } finally {
            // Runs whether a row, null or an exception comes out of the block, so the statement is
            // always closed.
            statement.close()
        }
    }
}
