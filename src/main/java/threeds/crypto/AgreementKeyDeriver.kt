/*
 * Derives a SecretKey from an ACS public key and a local EC private key, encoding the agreement
 * info to bytes before passing it on. Any failure is first handed to the error reporter and then
 * rethrown wrapped in SDKRuntimeException.
 */
package threeds.crypto

import com.stripe.android.stripe3ds2.exceptions.SDKRuntimeException
import java.io.Serializable
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import javax.crypto.SecretKey
import pc.s_2

internal class AgreementKeyDeriver(
    private val errorReporter: dh.d_2
) : Serializable {
    /**
     * Derive the [SecretKey] via Diffie-Hellman between the [privateKey] and the [acsPublicKey],
     * bound to the [agreementInfo].
     */
    fun deriveSecretKey(
        acsPublicKey: ECPublicKey,
        privateKey: ECPrivateKey,
        agreementInfo: String
    ): SecretKey {
        // The whole derivation runs inside runCatching, so reporting and wrapping cover every
        // step, the byte encoding included.
        return runCatching {
            jd.d_2().a(
                jd.g_2.a(acsPublicKey, privateKey),
                jd.d_2.b(null),
                jd.d_2.b(null),
                jd.d_2.b(
                    wd.b_2.c(
                        agreementInfo.toByteArray(wd.f_2.a)
                    ).a()
                ),
                s_2.b(256),
                ByteArray(0)
            )
        }.onFailure(errorReporter::w)
            .getOrElse { throw SDKRuntimeException(it) } as SecretKey
    }
}
