package app.eventtickets

/**
 * The viewer's answer to an event: going, interested, or none yet.
 */
enum class RsvpStatus { Going, Interested, NotExpressed }
