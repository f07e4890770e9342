/*
 * Checks the older user-id operation without a network: a JSON reply is parsed from an okio buffer
 * into data wrapped in optionals, and the operation composes its own request body.
 */
package com.dallaza.query

import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The older operations parse and compose through the relocated Apollo Android 2 library. */
class OlderOperationTest {
    @Test
    fun parsesTheUserIdAsAnIdScalarAndComposesTheRequest() {
        val json = """{"data":{"loggedInUser":{"__typename":"User","id":"VXNlcjo0Mg=="}}}"""
        val response = GetUserId().parse(Buffer().writeUtf8(json))

        assertFalse(response.hasErrors())
        assertEquals("VXNlcjo0Mg==", response.data!!.get().loggedInUser.get().id)
        val body = GetUserId().composeRequestBody().utf8()
        assertTrue(body, body.contains("\"operationName\":\"GetUserId\""))
    }

    @Test
    fun anAbsentUserIsParsedAsAbsentAndErrorsAreKept() {
        val json = """{"data":{"loggedInUser":null},"errors":[{"message":"Not logged in"}]}"""
        val response = GetUserId().parse(Buffer().writeUtf8(json))

        // A null user becomes an empty optional rather than a failure, and the errors array is
        // still kept beside the data.
        assertFalse(response.data!!.get().loggedInUser.isPresent)
        assertEquals("Not logged in", response.errors!!.single().message)
    }
}
