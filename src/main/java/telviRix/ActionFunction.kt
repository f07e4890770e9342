package telviRix

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent

// Opens the user's email app; does nothing if no email app is installed.
fun openEmailApp(activity: Activity) {
    // ACTION_MAIN with CATEGORY_APP_EMAIL opens the email app's main screen, not a compose screen.
    val intent = Intent(Intent.ACTION_MAIN)
    intent.addCategory(Intent.CATEGORY_APP_EMAIL)
    // NEW_TASK runs the email app in its own task.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    try {
        activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
}
