/*
 * Server stand-in: documents to sign and the signing keys of the contractor (DocumentsApi,
 * ContractorKeysApi).
 */
package stubs.server

private const val DOCUMENTS_PAGE = 20

internal fun StubServer.documentRoutes() {
    route("GET", "documents/v1/contractors/signs/counts") {
        val docs = user.documents
        mapOf("data" to mapOf("counts" to mapOf(
            "need_contractor_signing" to docs.count { it.status == "pending" },
            "need_company_signing" to docs.count { it.status == "signed" && !it.managerSigned },
            "signed" to docs.count { it.status == "signed" },
        )))
    }
    route("GET", "documents/v2/documents") {
        val signed = q("is_signed_by_employee")
        val found = user.documents.filter {
            (signed == null || (it.status == "signed") == (signed == "1")) &&
                (q("need_sign_by_employee_id") == null || it.status == "pending") &&
                (q("signed_by_employee_id") == null || it.status == "signed") &&
                (q("rejected_by_employee_id") == null || it.status == "rejected") &&
                (q("is_signed_by_manager") == null || it.managerSigned == (q("is_signed_by_manager") == "1"))
        }.reversed()
        val page = q("page")?.toIntOrNull() ?: 1
        mapOf("items" to found.drop((page - 1) * DOCUMENTS_PAGE).take(DOCUMENTS_PAGE).map { documentResp(it) },
            "meta" to mapOf("current_page" to page, "last_page" to maxOf(1, (found.size + DOCUMENTS_PAGE - 1) / DOCUMENTS_PAGE), "total" to found.size))
    }
    route("GET", "documents/v2/documents/{id}") { mapOf("item" to documentResp(signDocument { it.id == group(0) })) }
    route("GET", "documents/v2/documents/{id}/preview/download") {
        val doc = signDocument { it.id == group(0) }
        Reply(200, pdf("Document ${doc.id}", "Status: ${doc.status}"), "application/pdf",
            mapOf("Content-Disposition" to "attachment; filename=\"document-${doc.id}.pdf\""))
    }
    route("PUT", "documents/v2/signatures/{id}/sign-on-client/gpg") {
        val doc = signDocument { it.signatureId == group(0) }
        if (user.keys.isEmpty()) throw ApiException(422, "Нет ключа подписи")
        if (doc.status != "pending") throw ApiException(422, "Документ уже обработан")
        if (str("value").isNullOrBlank()) throw ApiException(422, "Пустая подпись", "value")
        if (!verifies(str("value")!!, user.keys.last().second, documentHash(doc))) throw ApiException(422, "Подпись не сходится с ключом", "value")
        doc.status = "signed"
        doc.signedAt = java.time.Instant.now().toString()
        Unit
    }
    route("PUT", "documents/v2/signatures/{id}/reject") {
        val doc = signDocument { it.signatureId == group(0) }
        if (doc.status != "pending") throw ApiException(422, "Документ уже обработан")
        doc.rejectReason = str("reject_reason")?.ifBlank { null } ?: throw ApiException(422, "Укажите причину", "reject_reason")
        doc.status = "rejected"
        Unit
    }

    route("GET", "documents/v1/contractors/keys/current") {
        val key = user.keys.lastOrNull() ?: throw ApiException(404, "Ключ не найден")
        mapOf("item" to mapOf("id" to key.first, "key" to key.second))
    }
    // A new key comes with the user's approved identification request that it was made for.
    route("POST", "documents/v1/contractors/keys") {
        val key = str("key")?.ifBlank { null } ?: throw ApiException(422, "Пустой ключ", "key")
        val requestId = body.get("identification_request_id")?.takeIf { !it.isJsonNull }?.asLong
        if (user.identificationRequests.none { it.id == requestId && it.status == "approved" })
            throw ApiException(422, "Личность не подтверждена", "identification_request_id")
        val id = state.nextId()
        user.keys += id to key
        mapOf("item" to mapOf("id" to id, "key" to key))
    }
    route("GET", "documents/v1/contractors/keys/can-copy") {
        val ids = q("id").orEmpty().split(',').mapNotNull { it.trim().toLongOrNull() }
        mapOf("data" to ids.associate { id -> id.toString() to user.keys.any { it.first == id } })
    }
    route("POST", "documents/v1/contractors/keys/{id}/copy") {
        val source = user.keys.firstOrNull { it.first == id(0) } ?: throw ApiException(404, "Ключ не найден")
        val copy = state.nextId() to source.second
        user.keys += copy
        mapOf("item" to mapOf("id" to copy.first, "key" to copy.second))
    }
}

private fun Call.signDocument(match: (SignDocument) -> Boolean) =
    user.signDocuments.firstOrNull(match) ?: throw ApiException(404, "Документ не найден")

private fun Call.documentResp(d: SignDocument) = mapOf(
    "id" to d.id,
    "name" to d.name,
    "created_at" to d.createdAt,
    "hash" to documentHash(d),
    "document_type" to mapOf("id" to "contract", "name" to "Договор"),
    "employee_signatures" to listOf(mapOf(
        "id" to d.signatureId,
        "signed_at" to d.signedAt,
        "status" to mapOf("value" to d.status, "title" to mapOf("pending" to "Ожидает подписи", "signed" to "Подписан", "rejected" to "Отклонён")[d.status]),
        "provider" to mapOf("value" to d.provider, "title" to "Электронная подпись"),
        "abilities" to mapOf("can_sign" to (d.status == "pending")),
        "reject_reason" to d.rejectReason,
        "user" to mapOf("id" to user.id, "phone" to user.phone),
    )),
    "manager_signatures" to listOf(mapOf(
        "id" to "${d.signatureId}-m",
        "signed_at" to if (d.managerSigned) d.signedAt else null,
        "status" to mapOf("value" to if (d.managerSigned) "signed" else "pending"),
        "provider" to mapOf("value" to "gpg_on_client"),
        // The company's manager who signs for it: a signature without its user is dropped by the app.
        "user" to mapOf("id" to 0, "phone" to ""),
    )),
)

/** A document that the company gives the user to sign. */
class SignDocument(val id: String, val signatureId: String, val name: String, val createdAt: String) {
    var status = "pending"
    var signedAt: String? = null
    var rejectReason: String? = null
    var managerSigned = false
    /** The provider of the user's signature: gpg_on_client, astral_on_server or simple. */
    var provider = "gpg_on_client"
}

/** The hash of a document's content that the user's key signs: SHA-256 of its id, name and date, in hex. */
internal fun documentHash(d: SignDocument): String =
    java.security.MessageDigest.getInstance("SHA-256").digest("${d.id}:${d.name}:${d.createdAt}".toByteArray())
        .joinToString("") { "%02x".format(it) }

/** Whether [signature] (an OpenPGP signature packet) is one of [content] by the armored [publicKey]. */
private fun verifies(signature: String, publicKey: String, content: String): Boolean = try {
    val sig = (org.spongycastle.openpgp.bc.BcPGPObjectFactory(org.spongycastle.openpgp.PGPUtil.getDecoderStream(signature.byteInputStream()))
        .nextObject() as org.spongycastle.openpgp.PGPSignatureList)[0]
    val key = org.spongycastle.openpgp.PGPPublicKeyRingCollection(
        org.spongycastle.openpgp.PGPUtil.getDecoderStream(publicKey.byteInputStream()),
        org.spongycastle.openpgp.operator.bc.BcKeyFingerprintCalculator(),
    ).getPublicKey(sig.keyID)
    key != null && sig.run {
        init(org.spongycastle.openpgp.operator.bc.BcPGPContentVerifierBuilderProvider(), key)
        update(content.toByteArray())
        verify()
    }
} catch (e: Exception) {
    false
}

