/*
 * Checks the kotlinx serializers of the API models. Every model must survive an encode-decode
 * round trip, and the exact JSON of two models shows which fields are written at all. Decoding
 * must reject absent required fields and an element index the descriptor lacks, each with the
 * library's own exception.
 */
package app.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: on a plain JVM, Kotlin's platform check would load android-all's Build without its natives.
@RunWith(RobolectricTestRunner::class)
class ModelsTest {
    /**
     * Shared values reused by both the round trip and the exact-JSON checks.
     */
    private val push = AndroidProPushParam("token-1")
    private val item = NotificationItem(15, "task", "{\"id\":7}", "New offer", "A cleaner answered")
    private val response = NotificationResponse(3, true, listOf(item))

    @Test
    fun eachModelEncodesAndDecodesThroughItsCompanionSerializer() {
        val models = listOf(
            UpdateRequest.Companion.serializer() to UpdateRequest("1.8.381", "maker model", "15"),
            UpdateModel.Companion.serializer() to UpdateModel(1, ProUpdateModel(3, 300, 400)),
            ProUpdateModel.Companion.serializer() to ProUpdateModel(3, 300, 400),
            AndroidProPushParam.Companion.serializer() to push,
            NotificationPushTokenParam.Companion.serializer() to NotificationPushTokenParam(push),
            NotificationResponse.Companion.serializer() to response,
            NotificationItem.Companion.serializer() to item,
        )
        for ((serializer, value) in models) {
            // Equality after the round trip relies on each model's equals comparing field values.
            assertEquals(value, Json.decodeFromString(serializer, Json.encodeToString(serializer, value)))
        }
        // NotificationResponse's 3 and NotificationItem's 15 do not appear in the JSON, yet the
        // round trip above still restores them. So these fields decode back to those values
        // without being written.
        assertEquals(
            """{"success":true,"value":[{"notifType":"task","data":"{\"id\":7}","title":"New offer","body":"A cleaner answered"}]}""",
            Json.encodeToString(NotificationResponse.Companion.serializer(), response))
        // Likewise, UpdateModel's 1 and ProUpdateModel's 3 are absent from the output, and only
        // hard and bundle are written.
        assertEquals("""{"pro":{"hard":300,"bundle":400}}""", Json.encodeToString(UpdateModel.Companion.serializer(), UpdateModel(1, ProUpdateModel(3, 300, 400))))
    }

    @OptIn(ExperimentalSerializationApi::class)
    @Test
    fun missingFieldsAndUnknownIndicesFail() {
        val missing = assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(UpdateRequest.Companion.serializer(), """{"versionName":"1.8.381","appType":"x"}""")
        }
        // versionName and appType are present, so only the two absent required fields are listed.
        assertEquals(listOf("deviceModelName", "androidVersion"), missing.missingFields)
        assertThrows(MissingFieldException::class.java) {
            // A nested object lacking bundle fails the decode of the whole UpdateModel.
            Json.decodeFromString(UpdateModel.Companion.serializer(), """{"pro":{"hard":300}}""")
        }

        // This decoder answers 4 to every index request, which drives the generated deserializer
        // into its branch for an index the descriptor does not have.
        val decoder = object : AbstractDecoder() {
            override val serializersModule = EmptySerializersModule()
            override fun decodeElementIndex(descriptor: SerialDescriptor) = 4
        }
        val unknown = assertThrows(SerializationException::class.java) { NotificationItem.Companion.serializer().deserialize(decoder) }
        // The message confirms that NotificationItem's descriptor has no element 4, so it
        // serializes fewer elements than its five constructor arguments.
        assertEquals("An unknown field for index 4", unknown.message)
    }
}
