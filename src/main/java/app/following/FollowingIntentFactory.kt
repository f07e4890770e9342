/*
 * Builds an explicit intent for the following-users screen from the stored context. Callers are
 * responsible for starting it.
 */
package app.following

import android.content.Context
import android.content.Intent
import com.dallaza.android.feature.account.following.UserFollowingActivity

/**
 * Creates the intent that opens [UserFollowingActivity].
 */
class FollowingIntentFactory(
    private val context: Context,
) {
    fun createIntent(): Intent = Intent(context, UserFollowingActivity::class.java)
}
