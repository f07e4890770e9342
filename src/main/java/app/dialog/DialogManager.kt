package app.dialog

import android.content.Context

/**
 * The dialog manager that the activity graph builds on the application context, one per injected
 * activity (ActivityComponentImpl: ListingManagementActivity and the Account tab's CityScreen /
 * NotificationsScreen). No caller reads a member of it yet.
 */
class DialogManager(val context: Context)
