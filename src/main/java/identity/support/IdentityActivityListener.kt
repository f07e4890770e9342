/*
 * Contract for code that needs to act once an IdentityActivity is ready.
 */
package identity.support

import com.stripe.android.identity.IdentityActivity

interface IdentityActivityListener {
    fun onIdentityActivityReady(activity: IdentityActivity)
}
