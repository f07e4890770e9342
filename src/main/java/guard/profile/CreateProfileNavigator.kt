package guard.profile

import android.content.Intent
import com.dallaza.feature.social.SocialActivity
import io.reactivex.rxjava3.disposables.Disposable as DeviceEvent

// Opens the profile creation screen as soon as the dialog result is being listened for.
internal class CreateProfileNavigator(
    private val guard: SocialProfileGuardImpl,
) : (DeviceEvent) -> Unit {

    override fun invoke(event: DeviceEvent) {
        val intent = Intent(guard.application, SocialActivity::class.java)
        intent.putExtra("route", "create_profile_for_result")
        // Starting an activity from the application context rather than an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        guard.application.startActivity(intent)
    }
}
