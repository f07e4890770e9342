package elratix

import android.app.Activity
import com.dallaza.android.feature.conversations.databinding.ActivityConversationsBinding

/**
 * Inflates the conversations activity's root layout with the activity's own inflater; the activity
 * hands it to `lazy`, so the layout is inflated once, when the base first reads the binding.
 */
class ConversationsBindingFactory(
    private val activity: Activity
) : () -> ActivityConversationsBinding {

    override fun invoke(): ActivityConversationsBinding =
        ActivityConversationsBinding.inflate(activity.layoutInflater)
}
