package review

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory

/** Asks Google Play for its in-app review prompt at the moments the app names. */
class InAppReviewManager(private val context: Context) {

    /** After a ticket is sold: Play decides whether the prompt shows; a failed request shows nothing. */
    fun initializeAfterTicketSold(activity: Activity) {
        val manager = ReviewManagerFactory.create(context)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful && !activity.isFinishing) manager.launchReviewFlow(activity, request.result)
        }
    }
}
