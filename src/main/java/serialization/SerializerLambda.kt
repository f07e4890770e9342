/*
 * Implements a one-argument function whose body is picked by id. Each case casts receiver and p1
 * to the types that case expects and returns Unit. Case 0 fills a descriptor builder for a
 * PolymorphicSerializer. Case 1 forwards a LocalDate to NewEventViewModel.onDateSelected. Case 2
 * hands a list of Uris to a TwoSidesDocumentFragment's adapter. Any other id calls g with new
 * ProofOfAddressArgs on Zb.a_2.b of a KycOverviewFragment. A receiver that does not match its id
 * throws ClassCastException.
 */
package serialization

import android.net.Uri
import com.dallaza.android.feature.userdetails.verification.kyc.document.TwoSidesDocumentFragment
import com.dallaza.android.feature.userdetails.verification.kyc.overview.KycOverviewFragment
import java.time.LocalDate
import app.ui.kyc.ProofOfAddressArgs
import newevent.ui.NewEventViewModel

/**
 * Single-argument callbacks; [id] selects which body runs against [receiver].
 */
public class SerializerLambda(
    @JvmField public val receiver: Any,
    @JvmField public val id: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? = when (id) {
        // This is the builder callback from DeferredSupplier case 0. The value element's name
        // embeds the simple name, so a baseClass of String gives
        // "kotlinx.serialization.Polymorphic<String>".
        0 -> {
            val serialType = receiver as PolymorphicSerializer<*>
            val buildSerialDescriptor = p1 as Vw.a_2
            Vw.a_2.a(buildSerialDescriptor, "type", Xw.O0_2.b)
            Vw.a_2.a(
                buildSerialDescriptor,
                "value",
                Vw.l.d(
                    "kotlinx.serialization.Polymorphic<" + serialType.baseClass.simpleName + ">",
                    Vw.m_2.a_2.a,
                    emptyArray<Vw.f_2>()
                )
            )
            buildSerialDescriptor.b = serialType.classAnnotations
            Unit
        }
        1 -> {
            val thisObj = receiver as NewEventViewModel
            val date = p1 as LocalDate
            thisObj.onDateSelected(date)
            Unit
        }
        2 -> {
            val it = p1 as List<Uri?>
            val thisObj = receiver as TwoSidesDocumentFragment
            thisObj.adapter.c(it)
            Unit
        }
        else -> {
            val it = p1 as Unit
            val thisObj = receiver as KycOverviewFragment
            Zb.a_2.b(thisObj).g(ProofOfAddressArgs())
            Unit
        }
    }
}
