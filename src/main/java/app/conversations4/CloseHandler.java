package app.conversations4;

/**
 * The fragment component's injector for the resolve-conversation sheet (ResolveConversationBottomsheetFragment): its Hilt base casts the component to it; nothing
 * is injected (its view model comes from the activity's view-model map).
 */
public interface CloseHandler {
}
