package events

/**
 * The app's event repository as the app root's view model and the event type screen take it in
 * their constructors. Neither calls a member of it.
 */
interface EventRepository
