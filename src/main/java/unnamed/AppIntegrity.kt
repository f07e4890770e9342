package unnamed

import android.annotation.SuppressLint
import android.content.Context
import androidx.security.FNatives
import java.util.concurrent.CountDownLatch
import java.util.concurrent.locks.ReentrantLock
import java.util.zip.CRC32
import kotlin.concurrent.withLock

/**
 * Runs the native integrity check with the configured public key and region, the caller's value,
 * a masked checksum of the stored timestamp and the fingerprint of the app's signing certificate.
 */
class AppIntegrity(
    private val context: Context,
    private val config: ExtendedListener,
    private val storage: CachedRecord
) {
    private val ready = CountDownLatch(1)

    /**
     * Returns [response.Result.Success] with the native result, or [response.Result.Failure] when
     * the key, region or timestamp is unavailable, the native call returns null, or the result
     * matches the failure marker.
     */
    fun verifyIntegrity(providedHash: String): response.Result {
        val mirrorHost = (config as ConfigManager2).config

        val pinnedKeyRaw = mirrorHost.publicKey
        val remoteRegion = mirrorHost.region

        val publicKey = pinnedKeyRaw?.also { it.toString() }
        if (publicKey == null) return response.Result.Failure("")

        val envName = remoteRegion
        if (envName == null) return response.Result.Failure("")

        val serialized: String = try {
            val buildTimestamp: Long? = (config as ConfigManager2).marker.outer.config.updatedAt
            storage.toJson(buildTimestamp).toString()
        } catch (e: Exception) {
            return response.Result.Failure("")
        }

        val bytes = serialized.toByteArray(Charsets.UTF_8)
        val crc32 = CRC32()
        crc32.update(bytes)
        val checksumSnapshot = crc32.value

        TimestampCache.touch("")
        val pubkeyBytes = publicKey.encoded
        val sigBytes = providedHash.toByteArray(Charsets.UTF_8)

        // The serialized timestamp bytes are XOR-masked with the key table before the native call.
        val hashedBytes = bytes.mapIndexed { index, b ->
            (keyTable[index % keyTable.size].toInt() xor b.toInt()).toByte()
        }.toByteArray()

        CertificateStore.load { context }
        val certificates = CertificateStore.read().map { it.certificates }.getOrNull()
        val computedSig: String? = certificates?.firstOrNull()?.encoded?.let {
            SigningCertificate.fingerprint(it).getOrNull()
        }
        val finalHash: ByteArray? = computedSig?.toByteArray(Charsets.UTF_8)

        val resultPayload = FNatives.z(context, pubkeyBytes, envName, sigBytes, hashedBytes, finalHash, checksumSnapshot)

        TimestampCache.evict("")
        if (resultPayload == null) {
            return response.Result.Failure("")
        }

        return if (resultPayload.contentEquals("", ignoreCase = false)) {
            response.Result.Failure(resultPayload)
        } else {
            response.Result.Success(resultPayload)
        }
    }

    companion object {
        /** Guards creation of [instance]. */
        private val lock = ReentrantLock()

        private val zeroBytes = byteArrayOf(0, 0, 0, 0, 0)
        private val oneBytes = byteArrayOf(1, 1, 1, 1, 1)
        private val ffBytes = intArrayOf(255, 255, 255, 255, 255).map { it.toByte() }.toByteArray()

        // XOR mask for the serialized timestamp bytes.
        private val keyTable = ByteArray(64)

        @SuppressLint("StaticFieldLeak")
        @Volatile private var instance: AppIntegrity? = null

        /**
         * Returns the shared [AppIntegrity] instance, creating it under [lock] on the first call.
         */
        fun getInstance(context: Context, config: ExtendedListener, storage: CachedRecord): AppIntegrity {
            lock.withLock {
                if (instance == null) {
                    instance = AppIntegrity(context, config, storage)
                }
                return instance!!
            }
        }
    }
}
