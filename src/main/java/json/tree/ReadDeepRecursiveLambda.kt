/*
 * Reads one JSON element by checking the next token and handing off to the matching reader method,
 * wrapped in a DeepRecursiveFunction so nested reads can recurse without growing the thread stack.
 */
package json.tree

import kotlinx.serialization.json.JsonElement

// Token codes: 1 string, 0 other literal, 6 object start, 8 array start.
internal fun readDeepRecursive(reader: JsonTreeReader): DeepRecursiveFunction<Unit, JsonElement> =
    DeepRecursiveFunction {
        val lexer = reader.lexer
        when (lexer.peekNextToken().toInt()) {
            1 -> reader.readValue(true)
            0 -> reader.readValue(false)
            6 -> with(reader) { readObject() }
            8 -> reader.readArray()
            else -> lexer.fail("Can't begin reading element, unexpected token")
        }
    }
