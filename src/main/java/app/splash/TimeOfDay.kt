package app.splash

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dallaza.dallaza.R

/**
 * The part of the day the splash greets the user for, with its greeting and background image.
 */
enum class TimeOfDay(@StringRes val greetingRes: Int, @DrawableRes val imageRes: Int) {
    Morning(R.string.splash_greeting_morning, R.drawable.splash_morning),
    Afternoon(R.string.splash_greeting_afternoon, R.drawable.splash_afternoon),
    Evening(R.string.splash_greeting_evening, R.drawable.splash_evening),
    Night(R.string.splash_greeting_night, R.drawable.splash_night),
    ;

    companion object {
        /**
         * hour is the local hour of the day, 0 to 23: morning from 5, afternoon from 12, evening
         * from 18 and night from 22 until 5.
         */
        fun fromHour(hour: Int): TimeOfDay = when (hour) {
            in 5..11 -> Morning
            in 12..17 -> Afternoon
            in 18..21 -> Evening
            else -> Night
        }
    }
}
