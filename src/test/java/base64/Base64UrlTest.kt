package base64

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Base64

class Base64UrlTest {
    @Test
    fun encodesUrlSafeUnpaddedAndDecodesEitherAlphabet() {
        // Every sextet 0..63 appears, and the three tail lengths (0, 1, 2 bytes left over).
        val bytes = ByteArray(48) { (it * 5 + 0xF8).toByte() } + byteArrayOf(-1, -2, -3)
        for (n in listOf(49, 50, 51)) {
            val part = bytes.copyOf(n)
            val encoded = EncodedBase64.encode(part).toString()
            assertEquals(Base64.getUrlEncoder().withoutPadding().encodeToString(part), encoded)
            assertArrayEquals(part, EncodedBase64(encoded).decode())
            assertArrayEquals(part, Base64Value(Base64.getEncoder().encodeToString(part)).decode())
        }
        // Padding and characters outside both alphabets are skipped; a lone trailing sextet is dropped.
        assertArrayEquals("a?~".toByteArray(), Base64Value("YT\n9+=").decode())
        assertArrayEquals("a?~".toByteArray(), Base64Value("YT9-").decode())
        assertArrayEquals("ab".toByteArray(), Base64Value("YWJ").decode())
        assertEquals("", EncodedBase64.encode(null).toString())
    }
}
