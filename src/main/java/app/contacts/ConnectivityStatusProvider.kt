package app.contacts

/**
 * Tells whether the device is online. ContactsViewModel takes one in its constructor; no caller
 * in the build reads from it yet, so it declares no members.
 */
interface ConnectivityStatusProvider
