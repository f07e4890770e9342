package elratix

import com.dallaza.android.feature.conversations.ui.ConversationsActivity

/**
 * The activity component's entry point for the conversations screen: [HiltConversationsActivity]
 * casts the component to this type to inject the activity.
 */
interface ConversationsActivityInjector {

    fun injectConversationsActivity(activity: ConversationsActivity)
}
