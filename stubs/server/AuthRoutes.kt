/*
 * Server stand-in: the sign-in calls of the app's start (AuthApi, AuthTokenApi, TermsApi,
 * DeviceTrustApi, the companies and their settings of app.wallet.remote.WalletApi, and the
 * circuit breaker settings).
 */
package stubs.server

import java.time.Instant

internal fun StubServer.authRoutes() {
    route("POST", "wallet/auth/otp") {
        val phone = state.normalPhone(str("phone").orEmpty())
        if (phone.length !in 10..15) throw ApiException(422, "Неверный номер телефона", "phone")
        state.restricted[phone]?.let { throw ApiException(423, "Доступ ограничен", detail = it) }
        if (body.getAsJsonObject("device")?.get("model").text().isNullOrBlank()) throw ApiException(422, "Не указано устройство", "device")
        val otp = Otp(state.randomHex(16), phone, state.randomDigits(4), Instant.now())
        state.otps[otp.hash] = otp
        // Logged always, so that the start command's output shows the code a real server would send by SMS.
        state.log("code for +$phone: ${otp.code}", always = true)
        mapOf("hash" to otp.hash)
    }
    route("POST", "wallet/auth/otp/confirm") {
        val hash = str("hash").orEmpty()
        // The hash of the sending answer; a phone with a pending code is taken as well.
        val otp = state.otps[hash] ?: state.otps.values.lastOrNull { it.phone == state.normalPhone(hash) && !it.used }
        if (otp == null || otp.used || otp.attempts >= 3 || otp.createdAt.plusSeconds(state.otpLifetimeSeconds).isBefore(Instant.now())) {
            throw ApiException(422, "Код устарел, запросите новый", "hash")
        }
        if (otp.code != str("code")) {
            otp.attempts++
            throw ApiException(422, "Неверный код", "code")
        }
        otp.used = true
        credentials(state.openSession(state.users.getOrPut(otp.phone) { state.newUser(otp.phone) }))
    }
    route("GET", "wallet/auth/autoregistration/{company_id}") {
        val company = state.company(id(0))
        val phone = state.normalPhone(q("phone").orEmpty())
        // A phone that already works for the company needs no registration link.
        val link = if (state.users[phone]?.companyIds?.contains(company.id) == true) null
        else "${state.baseUrl}register/${company.id}?phone=$phone"
        mapOf("data" to mapOf("link" to link))
    }
    route("PATCH", "wallet/auth/token") {
        val old = state.sessions.firstOrNull { it.refreshToken == token || it.accessToken == token }
            ?: throw ApiException(401, "Сессия завершена")
        state.sessions -= old
        credentials(state.openSession(old.user))
    }
    route("DELETE", "wallet/auth/token") {
        user
        state.sessions.removeAll { it.accessToken == token }
        Unit
    }

    route("GET", "wallet/boot") {
        val signed = state.userOfAccessToken(token)?.signed.orEmpty()
        mapOf("terms_of_use" to state.termsOfUse.map { termsResp(it, signed) })
    }
    route("GET", "wallet/documents") {
        // The agreements of the company that the request names (the app's Company-Id), else of all the user's companies.
        val named = qLong("company_id") ?: headers["company-id"]?.toLongOrNull()
        val agreements = user.companyIds.filter { named == null || it == named }.map(state::company).flatMap { it.agreements }
        mapOf("data" to mapOf(
            "agreements" to agreements.map { termsResp(it, user.signed) + ("id" to it.id) },
            "terms_of_use" to state.termsOfUse.map { termsResp(it, user.signed) },
        ))
    }
    route("POST", "wallet/documents/sign_all") {
        val companyDocuments = qLong("company_id")?.let { state.company(it).agreements }.orEmpty()
        val now = Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString()
        (state.termsOfUse + companyDocuments).forEach { user.signed.putIfAbsent(it.id, now) }
        Unit
    }
    route("GET", "wallet/documents/agent/{id}") {
        val document = state.document(id(0)) ?: throw ApiException(404, "Документ не найден")
        Reply(200, pdf("Document ${document.id}", if (document.id in user.signed) "Signed" else "Not signed"), "application/pdf",
            mapOf("Content-Disposition" to "attachment; filename=\"document-${document.id}.pdf\""))
    }

    route("GET", "stub/icons/{name}") { Reply(200, iconPng(group(0).removeSuffix(".png")), "image/png") }

    route("POST", "wallet/device/trust") {
        val deviceId = body.get("device_id")?.asLong ?: throw ApiException(422, "Не указано устройство", "device_id")
        user.trustedDevices[deviceId] = body.get("confidence")?.asBoolean ?: false
        Unit
    }

    route("GET", "wallet/companies") {
        val companies = user.companyIds.map(state::company)
        mapOf("items" to companies.map {
            mapOf("id" to it.id, "name" to it.name, "type" to mapOf("id" to it.typeId, "title" to it.typeTitle), "is_anonymous" to it.isAnonymous)
        }, "meta" to mapOf("current_page" to 1, "last_page" to 1, "total" to companies.size))
    }
    route("GET", "wallet") {
        val company = state.company(companyId)
        if (company.id !in user.companyIds) throw ApiException(403, "Нет доступа к компании")
        val unsigned = company.agreements.filter { it.id !in user.signed }
        mapOf("data" to mapOf(
            "menu" to company.menu.map { type ->
                mapOf("title" to menuTitle(type), "type" to type, "is_active" to true, "is_home" to (type == "home"), "icon" to icon(type))
            },
            "config" to mapOf(
                "currency" to mapOf("code" to state.currencyCode, "symbol" to state.currencySymbol),
                "constraints" to if (q("is_show_agreement") == "1") mapOf("agreements" to unsigned.map { termsResp(it, user.signed) + ("id" to it.id) }) else null,
            ),
        ))
    }

    route("GET", "wallet/circuit-breaker-settings/android") { mapOf("data" to state.circuitBreaker) }
}

private fun Call.credentials(session: Session) = mapOf(
    "access_token" to session.accessToken,
    "refresh_token" to session.refreshToken,
    "expires_in" to state.tokenLifetimeSeconds.toString(),
    "created_at" to session.createdAt.epochSecond.toString(),
)

private fun Call.termsResp(document: Document, signed: Map<Long, String>) = mapOf(
    "title" to document.title,
    "text" to document.text,
    "url" to "${state.baseUrl}wallet/documents/agent/${document.id}",
    "signed_at" to signed[document.id],
)

/** An icon's address: the stand-in serves each icon itself (the stub/icons route). */
internal fun Call.icon(name: String) = mapOf("normal" to "${state.baseUrl}stub/icons/$name.png", "overlay" to false)

/** The menu types in the order of their colours and shapes; other icons take both from their name. */
private val menuTypes = listOf("home", "payment_requests", "addition", "profile", "orders", "statements", "acts", "vacations", "payslips", "document_management_system")
private val colours = listOf(0x1E88E5, 0x43A047, 0x8E24AA, 0xF4511E, 0xFDD835, 0x00ACC1, 0x6D4C41, 0xD81B60, 0x3949AB, 0x7CB342)

/**
 * The shapes after the first (a circle), in the order of the colours: corners, the inner radius of
 * a star's points (1 for a plain polygon) and the turn in degrees: square, triangle, diamond,
 * pentagon, hexagon, five-pointed star, triangle pointing down, four- and six-pointed stars. The
 * bottom bar tints its icons one colour, so the shape alone tells the types apart there.
 */
private val shapes = listOf(Triple(4, 1.0, 45.0), Triple(3, 1.0, 0.0), Triple(4, 1.0, 0.0), Triple(5, 1.0, 0.0),
    Triple(6, 1.0, 0.0), Triple(5, 0.45, 0.0), Triple(3, 1.0, 180.0), Triple(4, 0.4, 0.0), Triple(6, 0.5, 0.0))

private fun shape(index: Int): java.awt.Shape {
    if (index == 0) return java.awt.geom.Ellipse2D.Double(4.0, 4.0, 40.0, 40.0)
    val (corners, inner, turn) = shapes[index - 1]
    val points = if (inner < 1) corners * 2 else corners
    return java.awt.Polygon().apply {
        for (i in 0 until points) {
            val radius = if (i % 2 == 1 && inner < 1) 20 * inner else 20.0
            val angle = Math.toRadians(turn - 90 + 360.0 * i / points)
            addPoint(Math.round(24 + radius * Math.cos(angle)).toInt(), Math.round(24 + radius * Math.sin(angle)).toInt())
        }
    }
}

/** A plain placeholder icon: one solid shape, in the colour and shape of its type. */
private fun iconPng(name: String): ByteArray {
    val index = menuTypes.indexOf(name).takeIf { it >= 0 } ?: Math.floorMod(name.hashCode(), colours.size)
    val image = java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_ARGB)
    image.createGraphics().apply {
        color = java.awt.Color(colours[index])
        fill(shape(index))
        dispose()
    }
    return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
}

private fun menuTitle(type: String) = when (type) {
    "home" -> "Главная"
    "payment_requests" -> "Заявки"
    "addition" -> "Ещё"
    "profile" -> "Профиль"
    "orders" -> "Заказы"
    "statements" -> "Заявления"
    "acts" -> "Акты"
    "vacations" -> "Отпуска"
    "payslips" -> "Расчётные листки"
    "document_management_system" -> "Документы"
    else -> type
}

/** A one-page PDF that shows two lines of ASCII text. */
internal fun pdf(title: String, text: String): ByteArray {
    val content = "BT /F1 14 Tf 40 800 Td ($title) Tj 0 -24 Td ($text) Tj ET"
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${content.length} >>\nstream\n$content\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
    )
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}
