package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.provider.Settings
import tasks.Producer
import java.nio.charset.StandardCharsets

/**
 * Runs a set of integrity checks when invoked and folds them into a SyncResult. It sets a
 * development-settings flag, compares the app's signing signature against the owner's override
 * hash list, checks the package name against the configured audience, and asks the owner whether
 * the device, runtime or install looks compromised. Findings go to owner.flags and owner.record
 * along the way, so the owner's config, flags and recording must be ready before invoke runs.
 */
internal class SignatureVerifier(
    val owner: SignatureVerifier2,
    val context: Context,
) : Producer {

    /**
     * Returns a SyncResult whose first value is true only when both the signature and package-name
     * checks pass, and whose second is true only when none of the three compromise checks fires.
     */
    override fun invoke(): Any {
        // Only read on releases before Android O
        val developmentSettings = if (Build.VERSION.SDK_INT < 26) {
            try {
                Settings.Secure.getInt(
                    context.contentResolver,
                    decoded(byteArrayOf(), byteArrayOf()),
                    0
                ) == 1
            } catch (e: Exception) {
                // Any read failure is treated as the setting being off, so the flag is still set.
                false
            }
        } else {
            false
        }

        owner.flags.setFlag(
            Constants.Keys.DEVELOPMENT_SETTINGS, developmentSettings
        )

        val packageName = context.packageName
        var packageInfo: PackageInfo? = null
        if (packageName != null) {
            val packageManager = context.packageManager
            if (packageManager != null) {
                try {
                    // A missing package leaves packageInfo null, which falls through to the
                    // empty-signature branch below.
                    packageInfo = packageManager.getPackageInfo(
                        packageName, PackageManager.GET_SIGNATURES
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }
        }

        val signingInfo: List<Signature> = packageInfo?.signatures?.toList() ?: emptyList()

        val size = signingInfo.size

        // true when the signature could not be matched against the known hashes
        var signatureHash = true

        // Exactly one signature is compared; for example, a hash found in
        // overrideNativeSignatureHashes gives matched true, so signatureHash becomes false and the
        // check passes.
        if (1 == size)
        {
            val signature = signingInfo[0]
            val matched = SignatureVerifier2.hash(signature.toByteArray()).fold(
                onSuccess = { hash ->
                    if (hash in owner.config.overrideNativeSignatureHashes) {
                        true
                    } else {
                        // An unknown hash is recorded along with the certificate, or the reason
                        // the certificate could not be read, before reporting no match.
                        owner.record(decoded(byteArrayOf(), byteArrayOf()), hash)
                        SignatureVerifier2.certificateOf(signature)
                            .onSuccess { certificate ->
                                owner.recordCertificate(decoded(byteArrayOf(), byteArrayOf()), certificate)
                            }
                            .onFailure { e ->
                                owner.record(decoded(byteArrayOf(), byteArrayOf()), SignatureVerifier2.describe(e))
                            }
                        false
                    }
                },
                onFailure = { e ->
                    owner.record(decoded(byteArrayOf(), byteArrayOf()), SignatureVerifier2.describe(e))
                    SignatureVerifier2.certificateOf(signature)
                        .onSuccess { certificate ->
                            owner.recordCertificate(decoded(byteArrayOf(), byteArrayOf()), certificate)
                        }
                        .onFailure { error ->
                            owner.record(decoded(byteArrayOf(), byteArrayOf()), SignatureVerifier2.describe(error))
                        }
                    false
                }
            )

            signatureHash = !matched
        } else if (size == 0) {
            owner.record(decoded(byteArrayOf(), byteArrayOf()), decoded(byteArrayOf(), byteArrayOf()))
            signatureHash = true
        } else {
            // Several signatures are recorded but not compared, leaving signatureHash at its
            // initial true.
            owner.record(decoded(byteArrayOf(), byteArrayOf()), decoded(byteArrayOf(), byteArrayOf()))
        }

        owner.flags.setFlag(
            Constants.Keys.SIGNATURES_VALID,
            signatureHash
        )

        val signatureAudience: Boolean
        // A null package name is replaced by a decoded fallback before the audience lookup; any
        // name not in pkgAudience is recorded and fails the check.
        when (context.packageName ?: decoded(byteArrayOf(), byteArrayOf())) {
            in owner.config.pkgAudience -> {
                signatureAudience = false
            }

            else -> {
                owner.record(decoded(byteArrayOf(), byteArrayOf()), context.packageName)
                signatureAudience = true
            }
        }

        // The || chain short-circuits, so later checks are skipped once one reports compromise.
        val compromised = owner.isDeviceCompromised(context) ||
                owner.isRuntimeCompromised(context) ||
                owner.isInstallCompromised(context)

        return SyncResult(
            !(signatureAudience || signatureHash),
            !compromised,
            true
        )
    }

    // Strings are kept encoded and decoded in place before use
    private fun decoded(encoded: ByteArray, key: ByteArray): String {
        SignatureVerifier2.decodeString(encoded, key)
        return String(encoded, StandardCharsets.UTF_8).intern()
    }
}
