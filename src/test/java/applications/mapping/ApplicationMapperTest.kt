/*
 * Checks ApplicationMapper, built over ApplicationMapperFactory and IconMapper(17), on responses
 * that differ only in operation type, theme and error reason. Lower-case server names map to enum
 * constants. An unknown theme falls back to INFO, an unknown reason to null, and an unknown
 * operation type makes map return null.
 */
package applications.mapping

import mappers.IconMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.selvotec.core.data.entity.IconResp
import ru.selvotec.feature_applications_api.data.ApplicationResp
import ru.selvotec.feature_applications_api.domain.model.ApplicationErrorReason
import ru.selvotec.feature_applications_api.domain.model.ApplicationOperationType
import ru.selvotec.feature_applications_api.domain.model.ThemeType
import java.math.BigDecimal
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class ApplicationMapperTest {

    // Built as the wiring builds it (createSerializer).
    private val mapper = ApplicationMapper(ApplicationMapperFactory(IconMapper(17)))

    /**
     * Every other field is fixed. The top icon has a name, no address and the overlay flag set,
     * and the receipt status is "active". The first account's icon has an address, and the second
     * account is null.
     */
    private fun application(type: String, theme: String, errorReason: String? = null) = ApplicationResp(
        7, type, IconResp("withdraw", null, true), "Вывод", null, errorReason,
        ApplicationResp.ReceiptResp("r1", "https://receipt.example/r1", "active"), "На карту", BigDecimal("-100.00"), theme,
        ApplicationResp.AccountResp(IconResp(null, "https://icons.example/b.png", false), "Основной", "Выплаты"), null,
        LocalDateTime.of(2026, 12, 16, 9, 0),
    )

    @Test
    fun anApplicationIsMappedFromTheServersLowerCaseNamesAndAnUnknownTypeIsDropped() {
        val model = mapper.map(application("write_off", "danger", "bank_processing"))!!
        assertEquals(ApplicationOperationType.WRITE_OFF, model.operationType)
        assertEquals(ThemeType.DANGER, model.themeType)
        assertEquals(ApplicationErrorReason.BANK_PROCESSING, model.errorReason)
        // The icon's name stands where it has no address.
        assertEquals("withdraw", model.icon)
        assertEquals(true, model.overlayIcon)
        assertEquals(true, model.receipt!!.isActive)
        assertEquals("https://icons.example/b.png", model.fromAccount!!.icon.url)
        assertNull(model.toAccount)

        // An unknown theme shows as INFO, an unknown error reason as none.
        val plain = mapper.map(application("deposit", "festive", "moon_phase"))!!
        assertEquals(ThemeType.INFO, plain.themeType)
        assertNull(plain.errorReason)

        // For the type "teleport", map returns null rather than throwing.
        assertNull(mapper.map(application("teleport", "info")))
    }
}
