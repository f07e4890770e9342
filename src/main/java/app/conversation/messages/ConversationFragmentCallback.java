package app.conversation.messages;

import com.dallaza.android.feature.conversations.ui.detail.ConversationFragment;

/** The injector that the conversation page's Hilt base casts its fragment component to. */
public interface ConversationFragmentCallback {

    void bindFragment(ConversationFragment fragment);
}
