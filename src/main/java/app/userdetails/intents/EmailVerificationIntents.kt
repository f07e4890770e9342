/*
 * Builds an explicit intent that opens EmailVerificationActivity, with both hash extras present
 * but set to null.
 */
package app.userdetails.intents

import android.content.Context
import android.content.Intent
import com.dallaza.android.feature.userdetails.verification.email.EmailVerificationActivity

class EmailVerificationIntents(val context: Any) {

    /**
     * Since context is typed Any, this cast throws ClassCastException unless a Context was passed
     * in.
     */
    fun createIntent(): Intent = Intent(context as Context, EmailVerificationActivity::class.java)
        .putExtra("key_hash", null as String?)
        .putExtra("key_combinedHash", null as String?)
}
