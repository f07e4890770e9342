/*
 * Wraps one of three actions, chosen by kind, as a no-argument function. Kind 0 refreshes a
 * following-screen view model, kind 1 calls n4.E_2.h with "Steps", and any other kind reads a
 * ManageActivity's launch arguments.
 */
package account.following

import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentelement.embedded.manage.ManageContract

@Suppress("UNCHECKED_CAST")
class ViewModelAction(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as UserFollowingScreenViewModel).refresh()
            Unit
        }
        1 -> {
            n4.E_2.h(target as n4.X_2, "Steps", null, 6)
            Unit
        }
        else -> {
            val activity = target as ManageActivity
            val intent = activity.getIntent()
            val extras = intent.getExtras()
            // Returns null when the intent carries no extras; otherwise returns the value under
            // "extra_activity_args", read as ManageContract.a_2.
            if (extras != null) u2.b_2.a(extras, ManageContract.a_2::class.java, "extra_activity_args") else null
        }
    }
}
