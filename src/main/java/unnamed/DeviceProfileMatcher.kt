package unnamed

import alignment.Remainder
import android.os.Build
import bitmix.PairMix
import bitwise.BitMerge
import indexing.IndexMath
import mixing.Blender
import scramble.IndexStep
import scramble.StateKey
import java.io.File
import java.nio.charset.StandardCharsets

class DeviceProfileMatcher {
    class DeviceProfile(
        val product: String? = null,
        val hardware: String? = null,
        val board: String? = null,
        val abi: String? = null,
        val device: String? = null,
        val model: String? = null,
        val release: String? = null,
        val propFile: String? = null,
        val tag: String? = null
    ) {
        var matchCount = 0

        // Number of criteria (all but the tag) that are set on this profile.
        val requiredMatches: Int

        init {
            var count = 0
            if (product != null) count++
            if (hardware != null) count++
            if (board != null) count++
            if (abi != null) count++
            if (device != null) count++
            if (model != null) count++
            if (release != null) count++
            if (propFile != null) count++
            requiredMatches = count
        }

        companion object {
            init {
                val decodedString0 = byteArrayOf()
                decode(decodedString0, byteArrayOf())
                String(decodedString0, StandardCharsets.UTF_8).intern()
                val decodedString1 = byteArrayOf()
                decode(decodedString1, byteArrayOf())
                String(decodedString1, StandardCharsets.UTF_8).intern()
                val decodedString2 = byteArrayOf()
                decode(decodedString2, byteArrayOf())
                String(decodedString2, StandardCharsets.UTF_8).intern()
                val decodedString3 = byteArrayOf()
                decode(decodedString3, byteArrayOf())
                String(decodedString3, StandardCharsets.UTF_8).intern()
                val decodedString4 = byteArrayOf()
                decode(decodedString4, byteArrayOf())
                String(decodedString4, StandardCharsets.UTF_8).intern()
                val decodedString5 = byteArrayOf()
                decode(decodedString5, byteArrayOf())
                String(decodedString5, StandardCharsets.UTF_8).intern()
                val decodedString6 = byteArrayOf()
                decode(decodedString6, byteArrayOf())
                String(decodedString6, StandardCharsets.UTF_8).intern()
                val decodedString7 = byteArrayOf()
                decode(decodedString7, byteArrayOf())
                String(decodedString7, StandardCharsets.UTF_8).intern()
                val decodedString8 = byteArrayOf()
                decode(decodedString8, byteArrayOf())
                String(decodedString8, StandardCharsets.UTF_8).intern()
                val decodedString9 = byteArrayOf()
                decode(decodedString9, byteArrayOf())
                String(decodedString9, StandardCharsets.UTF_8).intern()
                val decodedString10 = byteArrayOf(3, -60)
                decode(decodedString10, byteArrayOf())
                String(decodedString10, StandardCharsets.UTF_8).intern()
                val decodedString11 = byteArrayOf()
                decode(decodedString11, byteArrayOf())
                String(decodedString11, StandardCharsets.UTF_8).intern()
                val decodedString12 = byteArrayOf()
                decode(decodedString12, byteArrayOf())
                String(decodedString12, StandardCharsets.UTF_8).intern()
            }

            // Decodes [data] in place with [key].
            @JvmStatic
            fun decode(data: ByteArray, key: ByteArray) {
                val source = data
                var keyBuffer: ByteArray? = null
                var state = 1516727821
                var offset = 0
                var blockIndex = 0
                var remainder = 0
                var buffer: ByteArray? = null
                while (true) {
                    val highBit = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                    val shifted = state ushr 8
                    val blended = Blender.blend(0x26cc2060 and highBit.inv() and shifted, shifted, highBit, (highBit or 0x26cc2060) and shifted)
                    val folded = (blended xor 0x264c5215) + (blended and 0x264c5215) * 2
                    state = -365117735
                    var flag = 1
                    when ((folded.inv() + (folded or 1) * 2) xor 0x3962f1ef) {
                        -1896910703 -> {
                            val length = buffer!!.size
                            val negOffset = 0 - offset
                            val keyIndex = (length xor negOffset) + (length and negOffset) * 2
                            val current = keyBuffer!![keyIndex]
                            val length1 = buffer.size
                            val back = 0 - negOffset
                            val combined = back or length1
                            val other = keyBuffer[IndexMath.offset(back, 2, combined, length1 xor back xor combined)]
                            keyBuffer[keyIndex] = ((2 * (other.toInt() or current.toInt()).toByte()).toByte() - (other.toInt() xor current.toInt()).toByte()).toByte()
                            state = -746753280
                            continue
                        }
                        -1725904394 -> {
                            remainder = buffer!!.size % 4
                            if (((remainder.toLong().compareTo(1L) ushr 31) and 1) != 0) {
                                state = -458924450
                                continue
                            }
                        }
                        -1399959314 -> {
                            val top = Blender.blend(0xb82b9fa4.toInt() and blockIndex, blockIndex, 3, 0xb82b9fa7.toInt() and blockIndex)
                            val keyTop = keyBuffer!![top].toInt()
                            val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                            val previous = blockIndex - 1
                            val third = previous - (blockIndex or 0xfffffffd.toInt())
                            val keyThird = keyBuffer[third].toInt() and 0xff
                            val keyThirdShifted = keyThird * (keyThird.inv() and 0x10000)
                            val keyUpper = BitMerge.merge(keyThirdShifted, keyHigh, 1, (-1 - keyThirdShifted) or (-1 - keyHigh))
                            val second = previous - (blockIndex or 0xfffffffe.toInt())
                            val keySecond = keyBuffer[second].toInt() and 0xff
                            val keySecondShifted = keySecond * (keySecond.inv() and 0x100)
                            val keyLower = keySecondShifted - 1 - (keyUpper.inv() or keySecondShifted)
                            val keyFirst = keyBuffer[blockIndex].toInt() and 0xff
                            val keyWord = BitMerge.merge(keyLower, keyFirst, 1, (-1 - keyLower) or (-1 - keyFirst))
                            val dataTop = buffer!![top].toInt()
                            val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                            val dataThird = buffer[third].toInt() and 0xff
                            val dataUpper = ((dataThird * (dataThird.inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                            val dataSecond = buffer[second].toInt() and 0xff
                            val dataSecondShifted = dataSecond * (dataSecond.inv() and 0x100)
                            val dataLower = ((dataSecondShifted.inv() or 0x3652d953 or dataUpper) - ((dataSecondShifted and 0x3652d953) or dataUpper)).inv()
                            val dataFirst = buffer[blockIndex].toInt() and 0xff
                            val dataWord = ((dataLower.inv() or 0x557285b4 or dataFirst) - ((dataLower and 0x557285b4) or dataFirst)).inv()
                            val keyAsDouble = keyWord.toDouble()
                            val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                            val adjusted = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                            val result = adjusted + dataWord - (adjusted and dataWord) * 2
                            buffer[blockIndex] = result.toByte()
                            buffer[second] = (result ushr 8).toByte()
                            buffer[third] = (result ushr 16).toByte()
                            buffer[top] = (result ushr 24).toByte()
                            blockIndex = (blockIndex xor 4) + (blockIndex and 4) * 2
                            val length = buffer.size
                            val negRemainder = 0 - buffer.size % 4
                            val limit = LimitMath.bound((length and 2) or PairMix.combine(negRemainder, length), negRemainder * 3).toLong()
                            val below = (blockIndex.toLong().compareTo(limit) ushr 31) and 1
                            state = if (below != 0) -1605440657 else -365117735
                            if (below != 0) {
                                continue
                            }
                            state = -169475207
                            continue
                        }
                        -1135475043 -> return
                        180635757 -> {
                            val length = data.size
                            val negRemainder = 0 - data.size % 4
                            if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                                flag = 0
                            }
                            state = if (flag != 0) -1605440657 else -365117735
                            if (flag == 0) {
                                state = -169475207
                            }
                            keyBuffer = key
                            buffer = source
                            blockIndex = 0
                            continue
                        }
                        511524454 -> {
                            val length = buffer!!.size
                            val negOffset = 0 - offset
                            val back = 0 - negOffset
                            val length1 = buffer.size
                            val current = buffer[(length1 or negOffset) * 2 - (length1 xor negOffset)]
                            val length2 = buffer.size
                            val keyByte = keyBuffer!![(negOffset xor length2) + (length2 and negOffset) * 2]
                            buffer[(length xor back) - (length.inv() and back) * 2] = ((keyByte - current).toByte() + (2 * (keyByte.toInt().inv() and current.toInt()).toByte()).toByte()).toByte()
                            remainder = IndexStep.next(offset, 3, offset.inv() * 2)
                            if (((offset.toLong().compareTo(2L) ushr 31) and 1) != 0) {
                                state = -458924450
                                continue
                            }
                        }
                        961838909 -> {
                            val length = buffer!!.size
                            val negRemainder = 0 - remainder
                            val keyValue = keyBuffer!![(length or negRemainder) - (0x9dab291 and negRemainder.inv() and length) + ((negRemainder or 0x9dab291) and length)].toDouble()
                            if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                                flag = 0
                            }
                            if (flag == 0) {
                                state = 1093626513
                            }
                            if (flag != 0) {
                                state = -746753280
                            }
                            offset = remainder
                            continue
                        }
                        else -> {}
                    }
                    state = -365117735
                }
            }
        }
    }

    val profiles: List<DeviceProfile> = listOf(
        DeviceProfile(
            device = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            product = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            release = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            device = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            release = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            abi = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            model = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            product = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            release = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            product = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            release = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            model = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            release = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            model = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            release = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            abi = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            model = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            abi = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            model = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            abi = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            model = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            abi = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            model = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            abi = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            model = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            abi = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            model = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            abi = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            model = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            abi = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            model = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            abi = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            model = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            abi = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            model = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            abi = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            model = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            abi = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            model = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            abi = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            model = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            abi = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            model = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            abi = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            model = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            abi = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            model = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            abi = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            model = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            abi = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            model = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            hardware = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            propFile = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            hardware = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            propFile = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            hardware = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            propFile = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            hardware = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            propFile = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            board = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            propFile = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        ),
        DeviceProfile(
            board = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            propFile = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() },
            tag = run { val decodedString = byteArrayOf(); decodeValue(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern() }
        )
    )

    // A profile matches when the device meets every criterion the profile sets.
    fun findMatchingProfiles(): ArrayList<DeviceProfile> {
        val matchingProfiles = ArrayList<DeviceProfile>()
        for (profile in profiles) {
            profile.matchCount = 0
            profile.product?.let { product: String ->
                val matchResult = try {
                    Build.PRODUCT?.contains(product, ignoreCase = false) ?: false
                } catch (e: NoSuchFieldError) {
                    val decodedString = byteArrayOf(); DeviceProfile.decode(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern()
                    val decodedString2 = byteArrayOf(); DeviceProfile.decode(decodedString2, byteArrayOf()); String(decodedString2, StandardCharsets.UTF_8).intern()
                    false
                }
                if (matchResult) profile.matchCount++
            }
            profile.hardware?.let { hardwareValue: String ->
                val matchResult = try {
                    Build.HARDWARE?.contains(hardwareValue, ignoreCase = false) ?: false
                } catch (e: NoSuchFieldError) {
                    val decodedString = byteArrayOf(); DeviceProfile.decode(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern()
                    val decodedString2 = byteArrayOf(); DeviceProfile.decode(decodedString2, byteArrayOf()); String(decodedString2, StandardCharsets.UTF_8).intern()
                    false
                }
                if (matchResult) profile.matchCount++
            }
            profile.board?.let { board: String ->
                val matchResult = try {
                    Build.BOARD?.contains(board, ignoreCase = false) ?: false
                } catch (e: NoSuchFieldError) {
                    val decodedString = byteArrayOf(); DeviceProfile.decode(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern()
                    val decodedString2 = byteArrayOf(); DeviceProfile.decode(decodedString2, byteArrayOf()); String(decodedString2, StandardCharsets.UTF_8).intern()
                    false
                }
                if (matchResult) profile.matchCount++
            }
            profile.abi?.let { abi ->
                val matchResult = try {
                    Build.SUPPORTED_ABIS?.contains(abi) ?: false
                } catch (e: NoSuchFieldError) {
                    val decodedString = byteArrayOf(); DeviceProfile.decode(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern()
                    val decodedString2 = byteArrayOf(); DeviceProfile.decode(decodedString2, byteArrayOf()); String(decodedString2, StandardCharsets.UTF_8).intern()
                    false
                }
                if (matchResult) profile.matchCount++
            }
            profile.device?.let { device ->
                val matchResult = try {
                    device == Build.DEVICE
                } catch (e: NoSuchFieldError) {
                    val decodedString = byteArrayOf(); DeviceProfile.decode(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern()
                    val decodedString2 = byteArrayOf(); DeviceProfile.decode(decodedString2, byteArrayOf()); String(decodedString2, StandardCharsets.UTF_8).intern()
                    false
                }
                if (matchResult) profile.matchCount++
            }
            profile.model?.let { model ->
                val matchResult = try {
                    model == Build.MODEL
                } catch (e: NoSuchFieldError) {
                    val decodedString = byteArrayOf(); DeviceProfile.decode(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern()
                    val decodedString2 = byteArrayOf(); DeviceProfile.decode(decodedString2, byteArrayOf()); String(decodedString2, StandardCharsets.UTF_8).intern()
                    false
                }
                if (matchResult) profile.matchCount++
            }
            profile.release?.let { release ->
                val matchResult = try {
                    Build.VERSION.RELEASE == release
                } catch (e: NoSuchFieldError) {
                    val decodedString = byteArrayOf(); DeviceProfile.decode(decodedString, byteArrayOf()); String(decodedString, StandardCharsets.UTF_8).intern()
                    val decodedString2 = byteArrayOf(); DeviceProfile.decode(decodedString2, byteArrayOf()); String(decodedString2, StandardCharsets.UTF_8).intern()
                    false
                }
                if (matchResult) profile.matchCount++
            }
            profile.propFile?.let { propFile ->
                // Entries read before a failure are kept.
                val propertyContents = LinkedHashMap<String, String>()
                try {
                    val decodedString = byteArrayOf(); DeviceProfile.decode(decodedString, byteArrayOf())
                    File(String(decodedString, StandardCharsets.UTF_8).intern()).bufferedReader().use { reader ->
                        for (line in reader.lineSequence()) {
                            val decodedString1 = byteArrayOf(1, 57); DeviceProfile.decode(decodedString1, byteArrayOf())
                            val parts = line.split(String(decodedString1, StandardCharsets.UTF_8).intern())
                            if (parts.size > 1) {
                                propertyContents[parts[0].trim()] = parts[1].trim()
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                val firstKey = byteArrayOf(); DeviceProfile.decode(firstKey, byteArrayOf())
                val firstValue = propertyContents[String(firstKey, StandardCharsets.UTF_8).intern()]
                val propertyMatch = if (firstValue != null && firstValue.contains(propFile, ignoreCase = false)) {
                    true
                } else {
                    val secondKey = byteArrayOf(); DeviceProfile.decode(secondKey, byteArrayOf())
                    val secondValue = propertyContents[String(secondKey, StandardCharsets.UTF_8).intern()]
                    if (secondValue != null && secondValue.contains(propFile, ignoreCase = false)) {
                        true
                    } else {
                        val thirdKey = byteArrayOf(); DeviceProfile.decode(thirdKey, byteArrayOf())
                        val thirdValue = propertyContents[String(thirdKey, StandardCharsets.UTF_8).intern()]
                        thirdValue != null && thirdValue.contains(propFile, ignoreCase = false)
                    }
                }
                if (propertyMatch) profile.matchCount++
            }
            if (profile.matchCount == profile.requiredMatches) matchingProfiles.add(profile)
        }
        return matchingProfiles
    }

    companion object {
        // Decodes [data] in place with [key].
        @JvmStatic
        fun decodeValue(data: ByteArray, key: ByteArray) {
            val source = data
            var buffer: ByteArray? = null
            var offset = 0
            var blockIndex = 0
            var remainder = 0
            var state = -585497720
            var keyBuffer: ByteArray? = null
            while (true) {
                val highBit = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val merged = ((shifted.inv() or 0xf1cb17fb.toInt() or highBit) - ((shifted and 0xf1cb17fb.toInt()) or highBit)).inv()
                val folded = -1081514022 - ((merged and 2) or (-10362931 - merged))
                val branch = StateKey.derive(folded or 0xe67a7917.toInt(), folded, -428181225)
                var nextState = 2100390411
                state = -897645243
                var flag = 1
                when (branch) {
                    -1819084085 -> {
                        val length = buffer!!.size
                        val negOffset = 0 - offset
                        val length1 = buffer.size
                        val back = 0 - negOffset
                        val current = buffer[(length1 and back.inv()) - (length1.inv() and back)]
                        val length2 = buffer.size
                        val keyByte = keyBuffer!![(length2 or negOffset) - (0x9bfb9859.toInt() and negOffset.inv() and length2) + ((negOffset or 0x9bfb9859.toInt()) and length2)]
                        buffer[(length or negOffset) * 2 - (length xor negOffset)] = (((2 * (keyByte.toInt() or current.toInt()).toByte()).toByte() - keyByte).toByte() - current).toByte()
                        remainder = 4 - ((5 - offset) or (offset and 2))
                        val below = (offset.toLong().compareTo(2L) ushr 31) and 1
                        if (below == 0) {
                            nextState = -897645243
                        }
                        if (below != 0) {
                            state = nextState
                            continue
                        }
                    }
                    -1350640889 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) + ((negRemainder or 0x3831aa16) and length) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        keyBuffer = key
                        buffer = source
                        blockIndex = 0
                        continue
                    }
                    -477594107 -> {
                        val length = buffer!!.size
                        val negOffset = 0 - offset
                        val keyIndex = (length or negOffset) - (0xe14783f0.toInt() and negOffset.inv() and length) + ((negOffset or 0xe14783f0.toInt()) and length)
                        val current = keyBuffer!![keyIndex]
                        val length1 = buffer.size
                        val other = keyBuffer[(negOffset or length1) * 2 - (length1 xor negOffset)]
                        val negated = 0 - current
                        val combined = negated or other.toInt()
                        keyBuffer[keyIndex] = ((combined.toByte() - (2 * negated.toByte()).toByte()).toByte() + (other.toInt() xor negated xor combined).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    769572960 -> return
                    783648904 -> {
                        val top = blockIndex + 4 + ((-1 - blockIndex) or 0xfffffffc.toInt())
                        val keyTop = keyBuffer!![top].toInt()
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val evenBit = blockIndex and 2
                        val third = blockIndex + 2 - evenBit
                        val keyThird = keyBuffer[third].toInt() and 0xff
                        val keyThirdShifted = keyThird * (keyThird.inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyThirdShifted.inv() or 0x1bdaa809)) - ((keyThirdShifted and 0x1bdaa809) or keyHigh)).inv()
                        val second = blockIndex + 1 - (blockIndex and 1)
                        val keySecond = keyBuffer[second].toInt() and 0xff
                        val keySecondShifted = keySecond * (keySecond.inv() and 0x100)
                        val keyLower = ((keyUpper or (keySecondShifted.inv() or 0x4f34c9ef)) - ((keySecondShifted and 0x4f34c9ef) or keyUpper)).inv()
                        val keyFirst = keyBuffer[blockIndex].toInt() and 0xff
                        val keyWord = BitMerge.merge(keyLower, keyFirst, 1, (-1 - keyLower) or (-1 - keyFirst))
                        val dataTop = buffer!![top].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataThird = buffer[third].toInt() and 0xff
                        val dataThirdShifted = dataThird * (dataThird.inv() and 0x10000)
                        val dataUpper = Blender.blend(dataHigh.inv() and 0x622bed86 and dataThirdShifted, dataThirdShifted, dataHigh, (dataHigh or 0x622bed86) and dataThirdShifted)
                        val dataSecond = buffer[second].toInt() and 0xff
                        val dataSecondShifted = dataSecond * (dataSecond.inv() and 0x100)
                        val dataLower = ((dataUpper or (dataSecondShifted.inv() or 0x853f6546.toInt())) - ((dataSecondShifted and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataFirst = buffer[blockIndex].toInt() and 0xff
                        val dataWord = BitMerge.merge(dataLower, dataFirst, 1, (-1 - dataLower) or (-1 - dataFirst))
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val result = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        buffer[blockIndex] = result.toByte()
                        buffer[second] = (result ushr 8).toByte()
                        buffer[third] = (result ushr 16).toByte()
                        buffer[top] = (result ushr 24).toByte()
                        blockIndex = -11 - ((-15 - blockIndex) or evenBit)
                        val length = buffer.size
                        val tail = Remainder.of(buffer.size)
                        val limit = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
                        val below = (blockIndex.toLong().compareTo(limit) ushr 31) and 1
                        if (below == 0) {
                            state = 1251644638
                        }
                        if (below != 0) {
                            state = -1469476344
                            continue
                        }
                        continue
                    }
                    1758587480 -> {
                        val length = buffer!!.size
                        val negRemainder = 0 - remainder
                        val keyValue = keyBuffer!![(length or negRemainder) - (0x310b7971 and negRemainder.inv() and length) + ((negRemainder or 0x310b7971) and length)].toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            state = -897645243
                        } else {
                            state = -1057239115
                        }
                        offset = remainder
                        continue
                    }
                    2013813686 -> {
                        remainder = buffer!!.size % 4
                        val below = (remainder.toLong().compareTo(1L) ushr 31) and 1
                        if (below == 0) {
                            nextState = -897645243
                        }
                        if (below != 0) {
                            state = nextState
                            continue
                        }
                    }
                    else -> continue
                }
                state = -2079636786
            }
        }
    }
}
