/*
 * Dispatches a one-argument callback by id, like UiActionHandler. Id 0 clips a graphics layer to a
 * rounded shape sized by a ButtonSize, 1 forwards a list type to a Combiner's listener, and 2
 * fills a class serial descriptor. Id 3 and any other id show a generic error dialog for a
 * Throwable on a document or overview fragment. Each branch casts env and argument, so a
 * mismatched pair throws ClassCastException.
 */
package ui.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.combine.Combiner
import app.paymentsheet.ach.SealedLambda
import app.paymentsheet.ach.ViewModelComponentModule
import com.dallaza.android.feature.userdetails.verification.kyc.document.TwoSidesDocumentFragment
import com.dallaza.android.feature.userdetails.verification.kyc.overview.KycOverviewFragment
import errors.showGenericErrorDialog
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

// Runs one of several small callbacks, chosen by [id], against the captured [env].
class UiEventHandler(
    val env: Any,
    val id: Int,
) : (Any?) -> Unit {
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override fun invoke(argument: Any?) {
        when (id) {
            0 -> {
                val env = env as ButtonSize
                (argument as GraphicsLayerScope).run {
                    shape = RoundedCornerShape(env.cornerRadius)
                    // clip must be true for the shape to cut the drawn content, because setting
                    // shape alone does not clip it.
                    clip = true
                }
            }
            1 -> {
                val env = env as Combiner
                (env.listener.handle(argument as ViewModelComponentModule.ListType))
            }
            // Two elements are added in order, "type" then "value", so their indices are 0 and 1.
            // The value element is a contextual descriptor whose name wraps text taken from env in
            // kotlinx.serialization.Sealed<...>.
            2 -> {
                val env = env as Tw.g_2<*>
                (argument as ClassSerialDescriptorBuilder).run {
                    (element("type", Xw.O0_2.b))
                    (element(
                        "value",
                        buildSerialDescriptor(
                            "kotlinx.serialization.Sealed<" + env.a.t() + ">",
                            SerialKind.CONTEXTUAL,
                            builder = SealedLambda(env, 1)
                        )
                    ))
                    annotations = env.b
                }
            }
            3 -> {
                val env = env as TwoSidesDocumentFragment
                (env.showGenericErrorDialog(argument as Throwable))
            }
            else -> {
                val env = env as KycOverviewFragment
                env.showGenericErrorDialog(argument as Throwable)
            }
        }
    }
}
