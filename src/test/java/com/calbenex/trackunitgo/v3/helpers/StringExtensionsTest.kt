/*
 * Checks that the StringExtensions base64 helpers round-trip a JSON string through the URL-safe
 * alphabet and return null for input that cannot be decoded.
 */
package com.calbenex.trackunitgo.v3.helpers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StringExtensionsTest {
    @Test
    fun base64RoundTripUsesTheUrlSafeAlphabetAndRejectsMalformedInput() {
        val encoded = StringExtensions.base64Encoded("{\"key\":\"a?b>\"}")!!
        assertEquals(false, encoded.contains('+') || encoded.contains('/'))
        assertEquals("{\"key\":\"a?b>\"}", StringExtensions.base64Decoded(encoded))
        // A single base64 character carries only six bits, too few for one byte, so it cannot
        // decode.
        assertNull(StringExtensions.base64Decoded("a"))
    }
}
