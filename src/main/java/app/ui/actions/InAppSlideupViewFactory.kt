/*
 * Builds a slideup in-app message view by inflating its layout, giving up when the view is not in
 * touch mode, and then copying the slideup message's image, colors, text, icon, chevron and
 * margins onto it. The companion object formats error strings for unsupported JWE encryption
 * methods, JWE algorithms and JWS algorithms, each listing the allowed values through joinWithOr.
 */
package app.ui.actions

import android.app.Activity
import android.view.View
import com.appboy.ui.R
import com.braze.ui.inappmessage.views.InAppMessageSlideupView
import messages.LogMessage
import images.InAppMessageImages
import app.logmessages.ImageLoader
import crypto.JweAlgorithm
import crypto.JweEncryption
import crypto.JwsAlgorithm
import inappmessages.InAppMessage
import inappmessages.SlideupMessage
import logging.Logger2
import ui2.InAppViewFactory

class InAppSlideupViewFactory : InAppViewFactory {
    override fun createView(activity: Activity, inAppMessage: InAppMessage): View? {
        val layoutInflater = activity.layoutInflater
        val inAppMessageView =
            layoutInflater.inflate(R.layout.com_braze_inappmessage_slideup, null) as InAppMessageSlideupView

        // When the inflated view is not in touch mode, the factory logs at level 5 and returns
        // null, so none of the message's properties are applied.
        if (!inAppMessageView.isInTouchMode) {
            Logger2.log<Any>(this, 5, null, LogMessage.ViewNotInTouchMode)
            return null
        }
        // Only slideup messages are handled here; the properties below are slideup-specific.
        inAppMessage as SlideupMessage

        val applicationContext = activity.applicationContext
        // The cast above throws ClassCastException for any message that is not a SlideupMessage,
        // so callers must route only slideups here.
        inAppMessageView.applyInAppMessageParameters(inAppMessage)

        val imageUrl = InAppMessageImages.imageUrl(inAppMessage)
        // The image is requested only for a non-null, non-empty URL and only when the view exposes
        // an image view; otherwise the view is returned without one.
        if (!imageUrl.isNullOrEmpty()) {
            val imageLoader = ImageLoader.get(applicationContext).requestFactory()
            inAppMessageView.getMessageImageView()?.let { imageView ->
                imageLoader.load(
                    applicationContext,
                    inAppMessage,
                    imageUrl,
                    imageView,
                    7
                )
            }
        }

        inAppMessageView.setMessageBackgroundColor(inAppMessage.backgroundColor)
        // Message text and the icon are set only when present, so a null leaves the layout's
        // defaults in place.
        inAppMessage.message?.let(inAppMessageView::setMessage)
        inAppMessageView.setMessageTextColor(inAppMessage.messageTextColor)
        inAppMessageView.setMessageTextAlign(inAppMessage.messageTextAlign)
        inAppMessage.icon?.let { iconHex ->
            inAppMessageView.setMessageIcon(iconHex, inAppMessage.iconColor, inAppMessage.iconSize)
        }
        inAppMessageView.setMessageChevron(inAppMessage.chevronVisible, inAppMessage.chevronColor)
        inAppMessageView.resetMessageMargins(inAppMessage.messageMargins)

        return inAppMessageView
    }

    companion object {
        const val VERSION_CODE: Int = 0
        const val REVISION_CODE: Int = 0

        @JvmStatic
        fun unsupportedJweEncryptionMessage(
            encryption: JweEncryption,
            expected: Collection<JweEncryption>
        ): String {
            return "Unsupported JWE encryption method $encryption, must be ${joinWithOr(expected)}"
        }

        @JvmStatic
        fun unsupportedJweAlgorithmMessage(
            algorithm: JweAlgorithm,
            expected: Collection<JweAlgorithm>
        ): String {
            return "Unsupported JWE algorithm $algorithm, must be ${joinWithOr(expected)}"
        }

        @JvmStatic
        fun unsupportedJwsAlgorithmMessage(
            algorithm: JwsAlgorithm,
            expected: Collection<JwsAlgorithm>
        ): String {
            return "Unsupported JWS algorithm $algorithm, must be ${joinWithOr(expected)}"
        }

        @JvmStatic
        fun joinWithOr(values: Collection<Any>): String = buildString {
            // Separators go before every value but the first: ", " before middle values and " or "
            // before the last, so [A, B, C] gives "A, B or C", [A] gives "A" and an empty
            // collection gives "".
            values.forEachIndexed { index, value ->
                if (index != 0) {
                    when {
                        index < values.size - 1 -> append(", ")
                        index == values.size - 1 -> append(" or ")
                    }
                }

                append(value.toString())
            }
        }
    }
}
