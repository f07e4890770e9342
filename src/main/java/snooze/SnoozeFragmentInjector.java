package snooze;

/**
 * The fragment component's injector for the snooze sheet (SnoozeConversationBottomsheetFragment): its Hilt base casts the component to it; nothing
 * is injected (its view model comes from the activity's view-model map).
 */
public interface SnoozeFragmentInjector {
}
