/*
 * Dispatches no-argument actions by type: resetting state on an m_2 interactor, opening
 * NorveNiaActivity, running a callback, or returning a feature-flag check. Only the last returns
 * something other than Unit.
 */
package app.actions

import android.content.Intent
import com.stripe.android.paymentsheet.addresselement.m_2
import com.dallaza.android.feature.account.following.UserFollowingActivity
import com.dallaza.android.feature.norvenia.NorveNiaActivity
import app.deeplink.FeatureFlag
import app.deeplink.FeatureToggles
import app.sell.callbacks.isTreatment
import kotlin.jvm.functions.Function0

class ScreenAction(@JvmField val data: Any, @JvmField val type: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (type) {
            0 -> {
                val interactor = data as m_2
                val saveValue = interactor.k
                // The empty string is passed to a.g and its result to s before g is cleared.
                saveValue.s(saveValue.a.g(""))
                interactor.g.value = null
                return Unit
            }

            1 -> {
                val activity = data as UserFollowingActivity
                val factory = activity.norveNiaIntentFactory
                // The intent is built with the factory's context but started from the activity.
                activity.startActivity(
                    Intent(
                        factory.context, NorveNiaActivity::class.java
                    )
                )
                return Unit
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val block = data as Function0<Unit>
                block.invoke()
                return Unit
            }

            else -> {
                // Any type above 2 lands here and returns whether FollowingSheetEducation is in
                // treatment.
                return (data as FeatureToggles).isTreatment(FeatureFlag.FollowingSheetEducation)
            }
        }
    }

}
