package norlavo.render

/**
 * SampleRateSampler
 *
 * Simple, deterministic sampler to decide whether to sample a given sessionId
 *
 * - Returns true if the given sessionId is sampled
 * - Caches results per sessionId
 * */
class SampleRateSampler(
    sampleRate: Number,
) {
    private val sampleRate: Double = sampleRate.toDouble()
    private val sampledCache = LinkedHashMap<Long, Boolean>()

    /**
     * Same id always gives the same answer; the first result is cached.
     */
    fun shouldSample(sessionId: Long): Boolean {
        if (sampledCache.containsKey(sessionId)) {
            return sampledCache[sessionId]!!
        }
        val str = sessionId.toString()
        var h = 0L
        if (str.isNotEmpty()) {
            for (i in str.indices) {
                val ch = str[i].toLong()
                // Computes h * 31 + ch; Long arithmetic wraps silently on overflow.
                h = (h shl 5) - h + ch
            }
        }
        // For id 12, h = 49*31 + 50 = 1569; 1569*31 % 100 = 39, bucket 0.39.
        val bucket = (kotlin.math.abs(h) * 31 % 100) / 100.0
        // Buckets range 0.00 to 0.99, so rate 1.0 always samples and 0 never does.
        val sampled = bucket < sampleRate
        sampledCache[sessionId] = sampled
        return sampled
    }
}
