package app.personalise

/**
 * The ticket personalisation handle that PersonaliseTicketActivity has injected. No caller reads
 * anything from it; the activity graph creates one for that activity.
 */
class PersonaliseTicketFactory
