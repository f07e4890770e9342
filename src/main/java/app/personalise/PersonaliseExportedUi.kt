package app.personalise

/**
 * The personalisation feature's UI handed to the organiser checkout: OrganiserCheckoutActivity
 * receives one per injection (ActivityComponentImpl.injectCheckoutActivity creates it with no
 * arguments) and passes it on to the product payment screen, which shows the ticket
 * personalisation form through it. It holds no state of its own.
 */
class PersonaliseExportedUi
