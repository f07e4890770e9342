/*
 * Declares a suspending hook that turns an activity's result intent into some value.
 */
package app.intent

import android.app.Activity
import android.content.Intent

interface IntentResultHandler {

    suspend fun handleResult(activity: Activity, result: Intent): Any?
}
