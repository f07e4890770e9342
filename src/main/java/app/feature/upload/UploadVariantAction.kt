/*
 * Runs one of three actions picked by kind, casting target to the type that action needs: kind 0
 * shows the uploading-tickets help collection on a FileUploadVariantFragment, kind 1 posts a close
 * event on a HelpViewModel, and any other kind runs an integrity check on an AppIntegrity. The
 * check reads the installed package file, appends a xor checksum byte, masks every byte and hands
 * the result to a native call. The reply is unmasked, its checksum is verified, and a four-byte
 * payload becomes an Int. A target of the wrong type throws ClassCastException.
 */
package app.feature.upload

import AppIntegrity
import androidx.security.BNatives
import app.help2.HelpViewModel
import app.support.EventState
import com.dallaza.android.feature.sell.flow.experiment.FileUploadVariantFragment
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import kotlin.experimental.xor
import util.readFileBytes

/**
 * invoke returns Unit for kinds 0 and 1 and an Int or null for any other kind, so callers must
 * check the type of the result.
 */
class UploadVariantAction(val target: Any, public val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val sell = target as FileUploadVariantFragment
                sell.intercomManager.showCollections(EventState.IntercomCollection.UploadingTickets)
                Unit
            }
            1 -> {
                val help = target as HelpViewModel
                help.closeEvent.postEvent(Unit)
                Unit
            }
            else -> {
                val integrity = target as AppIntegrity
                // Used as the input bytes when the package path is null, and also rejected if the
                // native reply's payload equals it.
                val decoyFileBlock = AppIntegrity.zeros
                val obfuscatedSignature = byteArrayOf(15, -60, -107, -56, -42, -1)
                AppIntegrity.decode(obfuscatedSignature, byteArrayOf(-110, 124, 18, -93, -14, -49, 105, -41))
                String(obfuscatedSignature, StandardCharsets.UTF_8).intern()
                var obfuscatedSignature2 = Xu.q_2.z(qv.c_2.b.h())
                val signatureReference = Xu.q_2.z(qv.c_2.b.h())
                val jniClass = BNatives.instance
                val apkPath = integrity.context.packageResourcePath
                // Input for the native check: the bytes plus a xor checksum byte, all masked with signatureReference
                val canonicalSignature = if (apkPath != null) {
                    val newSignature = apkPath.readFileBytes()
                    var localReference = obfuscatedSignature2
                    // Example: seed s and bytes [a, b] give the checksum s xor a xor b, which is
                    // appended as the last byte before masking.
                    for (value in newSignature) {
                        localReference = (localReference xor value)
                    }
                    (newSignature + localReference).map { it xor signatureReference }
                } else {
                    var localReference = obfuscatedSignature2
                    for (value in decoyFileBlock) {
                        localReference = (localReference xor value)
                    }
                    (decoyFileBlock + localReference).map { it xor signatureReference }
                }
                // The native reply is handled below as a masked payload followed by one checksum
                // byte; a null or empty reply yields null.
                val deobfuscateHiddenHash = jniClass.n(canonicalSignature.toByteArray(), obfuscatedSignature2, signatureReference)
                val verifiedBytes = if (deobfuscateHiddenHash != null && deobfuscateHiddenHash.isNotEmpty()) {
                    val byteTail = deobfuscateHiddenHash.map { it xor signatureReference }
                    val deobfuscateHiddenHash1 = byteTail.dropLast(1).toByteArray()
                    // The last byte is the xor checksum of the payload
                    val lastItem = byteTail.last()
                    // A one-byte reply has an empty payload, so the seed is left as it is and the
                    // empty check below rejects it.
                    if (deobfuscateHiddenHash.size != 1) {
                        for (byte in deobfuscateHiddenHash1) {
                            // The earlier loops changed only local copies, so this checksum starts
                            // from the original seed, just as the input checksum did.
                            obfuscatedSignature2 = obfuscatedSignature2 xor byte
                        }
                    }
                    // The result is rejected if the payload is empty, its checksum does not match,
                    // or it equals one of the three fixed AppIntegrity byte blocks.
                    if (deobfuscateHiddenHash1.isEmpty() || lastItem != obfuscatedSignature2 || deobfuscateHiddenHash1.contentEquals(AppIntegrity.ones) || deobfuscateHiddenHash1.contentEquals(AppIntegrity.maskBytes) || deobfuscateHiddenHash1.contentEquals(decoyFileBlock)) {
                        null
                    } else {
                        deobfuscateHiddenHash1
                    }
                } else {
                    null
                }
                // BigInteger reads the bytes as a big-endian two's-complement number, so [0, 0, 1,
                // 0] gives 256 and [-1, -1, -1, -1] gives -1; any length other than 4 gives null.
                if (verifiedBytes != null && verifiedBytes.size == 4) BigInteger(verifiedBytes).toInt() else null
            }
        }
    }
}
