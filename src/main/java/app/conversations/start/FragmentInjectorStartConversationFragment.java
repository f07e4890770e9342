package app.conversations.start;

/**
 * The fragment component's injector for the conversation graph's start page (StartConversationFragment): its Hilt
 * base casts the component to it; nothing is injected (its view model comes from the activity's view-model map).
 */
public interface FragmentInjectorStartConversationFragment {
}
