package threeds.crypto

import com.stripe.android.stripe3ds2.exceptions.SDKRuntimeException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec

internal class EcKeyPairGenerator(
    private val errorReporter: dh.b_2
) {
    /**
     * [ALGORITHM] is type of asymmetric encryption designed to work with certain math properties.
     */
    private companion object {
        const val ALGORITHM = "EC"
    }

    /**
     * Generates a [KeyPair].
     */
    fun generateKeyPair(): KeyPair {
        // A missing EC provider or unsupported curve is reported, then rethrown as
        // SDKRuntimeException.
        return runCatching {
            KeyPairGenerator.getInstance(ALGORITHM).apply {
                // Both parties must use the same curve for key agreement to work.
                initialize(ECGenParameterSpec(md.a_2.d.c))
            }.generateKeyPair()
        }.onFailure(errorReporter::w)
            .getOrElse { throw SDKRuntimeException(it) }
    }
}
