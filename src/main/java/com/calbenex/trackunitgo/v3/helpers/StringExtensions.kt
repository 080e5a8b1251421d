/*
 * Groups hex, MD5, Base64 and JSON helpers. The Base64 helpers return null on failure instead of
 * throwing, and failed JSON parsing yields an empty set.
 */
package com.calbenex.trackunitgo.v3.helpers

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.BigInteger
import java.security.MessageDigest
import org.json.JSONArray

/**
 * Helper method to wrap Kotlin functionalities. For example: convert hex to hex string or MD5,
 * base64Decode, etc..
 */
object StringExtensions {
    /**
     * Masks to the low byte, so -1 gives "FF".
     */
    fun toHex(byte: Int) = String.format("%02X", byte and 0xFF)

    /**
     * BigInteger drops leading zeros, so padStart restores the full 32 hex digits.
     */
    fun MD5(input: String) =
        BigInteger(1, MessageDigest.getInstance("MD5")
            .digest(input.toByteArray()))
            .toString(16)
            .padStart(32, '0')

    /**
     * Uses the URL-safe alphabet without line wraps. Invalid input gives null, and the bytes are
     * read as UTF-8.
     */
    fun base64Decoded(string: String) = try {
        String(Base64.decode(string, Base64.URL_SAFE or Base64.NO_WRAP), Charsets.UTF_8)
    } catch (ignored: java.lang.Exception) {
        null
    }

    fun base64Encoded(string: String) = try {
        Base64.encodeToString(string.toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP)
    } catch (ignored: java.lang.Exception) {
        null
    }

    fun JSONArray.forEachString(action: (String) -> Unit) {
        for (i in 0 until this.length()) {
            action(getString(i))
        }
    }

    fun jsonStringToHashSet(jsonString: String?): HashSet<String> = try {
        // Gson returns null for null input, so `!!` throws. The catch turns both that and
        // malformed JSON into an empty set.
        Gson().fromJson<HashSet<String>>(jsonString, object : TypeToken<HashSet<String>>() {}.type)!!
    } catch (ignored: java.lang.Exception) {
        HashSet()
    }

    /**
     * Uses the standard alphabet, unlike base64Encoded, which is URL-safe.
     */
    fun ByteArray.toBase64(): String? = try {
        Base64.encodeToString(this, Base64.NO_WRAP)
    } catch (ignored: java.lang.Exception) {
        null
    }

    /**
     * Transforms a byte array into a decimal.
     */
    fun ByteArray.toDec(): Long {
        var value: Long = 0
        var i: Long = 1

        for (item in this) {
            // Little-endian order: the bytes [0x01, 0x02] give 1 + 2 * 256 = 513.
            value += (item.toInt() and 0xFF) * i
            i *= 256
        }
        return value
    }

    /**
     * @return The literal 1 byte hex representation.
     */
    fun ByteArray.toHex() = joinToString("") { "%02X".format(0xFF and it.toInt()) }

    /**
     * Byte array to Hex.
     *
     * @return A reversed hex string
     */
    fun ByteArray.toHexReversed() = joinToString("") { "%02X".format(0xFF and it.toInt()) }.reversed()
}
