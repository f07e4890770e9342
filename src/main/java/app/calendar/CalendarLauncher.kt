package app.calendar

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.dallaza.android.feature.calendar.EventCalendarActivity

class CalendarLauncher(
    val context: Context,
) {
    // Opens the calendar without a public user id
    fun createIntent(): Intent =
        Intent(context, EventCalendarActivity::class.java)
            .putExtra("arg_public_user_id", null as Parcelable?)
}
