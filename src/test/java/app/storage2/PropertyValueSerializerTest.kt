package app.storage2

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import ru.tinkoff.events.kit.storage.PropertyOperation
import ru.tinkoff.events.kit.storage.UserPropertyCategory

/** The analytics database's value converter: each value keeps its type through a write and a read. */
class PropertyValueSerializerTest {
    private val serializer = PropertyValueSerializer()

    private fun bytes(vararg values: Any?): ByteArray {
        val out = ByteArrayOutputStream()
        DataOutputStream(out).use { stream -> values.forEach { serializer.writeValue(stream, it) } }
        return out.toByteArray()
    }

    @Test
    fun valuesComeBackWithTheirTypesAndAnUnstorableOneFails() {
        for (value in listOf("text", 7, 7L, 2.5, 1.5f, true)) assertEquals(value, serializer.deserialize(bytes(value)))
        // An enum is kept as its text, an array as JSON.
        assertEquals("SET", serializer.deserialize(bytes(PropertyOperation.SET)))
        assertArrayEquals(arrayOf<Any>("a", "b"), serializer.deserialize(bytes(arrayOf("a", "b"))) as Array<*>)
        assertNull(serializer.deserialize(null))
        // null and types without a tag read back as null: a single value must not be null.
        assertThrows(IllegalArgumentException::class.java) { serializer.deserialize(bytes(null)) }
        assertThrows(IllegalArgumentException::class.java) { serializer.deserialize(bytes(Any())) }
    }

    @Test
    fun operationsAndCategoriesParseFromTheirTextsOnly() {
        assertEquals(PropertyOperation.INCREMENT, PropertyValueSerializer.parseOperation("increment"))
        assertEquals(UserPropertyCategory.AB_GROUP, PropertyValueSerializer.parseCategory("abGroup"))
        assertNull(PropertyValueSerializer.parseOperation(null))
        assertThrows(IllegalStateException::class.java) { PropertyValueSerializer.parseOperation("INCREMENT") }
        assertThrows(IllegalStateException::class.java) { PropertyValueSerializer.parseCategory("other") }
    }
}
