/*
 * Creates a plain explicit intent that starts PreferredCurrencyActivity from the held context,
 * with no extras.
 */
package app.userdetails.intents

import android.content.Context
import android.content.Intent
import com.dallaza.android.feature.userdetails.currency.PreferredCurrencyActivity

class PreferredCurrencyIntents(private val context: Context) {

    fun createIntent(): Intent =
        Intent(context, PreferredCurrencyActivity::class.java)
}
