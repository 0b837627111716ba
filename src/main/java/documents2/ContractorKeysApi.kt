package documents2

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.selvotec.core.data.entity.Data
import ru.selvotec.core.data.entity.Item
import ru.selvotec.feature_documents_impl.documents.data.model.ContractorKeyRes
import ru.selvotec.feature_documents_impl.documents.data.model.DocumentSignatureReq
import ru.selvotec.feature_documents_impl.documents.data.model.SignatureRejectReq
import ru.selvotec.feature_documents_impl.documents.data.model.UploadContractorPublicKeyReq

/**
 * Api для работы с ключами подрядчика
 */
interface ContractorKeysApi {

    /**
     * Получить активный ключ подрядчика
     */
    @GET("/documents/v1/contractors/keys/current")
    suspend fun getCurrentContractorKey(): Response<Item<ContractorKeyRes>>

    /**
     * Загрузить новый ключ
     */
    @POST("/documents/v1/contractors/keys")
    suspend fun uploadContractorKey(@Body body: UploadContractorPublicKeyReq): Item<ContractorKeyRes>

    /**
     * Узнать об ключах в профилях компаний, узнать имеет ли право текущий подрядчик скопировать профиль ключа с ключей других подрядчиков
     */
    @GET("/documents/v1/contractors/keys/can-copy")
    suspend fun canCopyKeys(
        @Query("id")
        ids: String
    ): Data<Map<Long, Boolean>>

    /**
     * Скопировать ключ из другого профиля
     */
    @POST("/documents/v1/contractors/keys/{id}/copy")
    suspend fun copyContractorKey(@Path("id") keyId: Long): Item<ContractorKeyRes>

    /**
     * Подписать документ с использованием ключа подрядчика
     */
    @PUT("/documents/v2/signatures/{id}/sign-on-client/gpg")
    suspend fun signOnClientGpg(
        @Path("id") signatureId: String,
        @Body body: DocumentSignatureReq
    ): Unit

    /**
     * Отклонить запрос на подписание
     */
    @PUT("/documents/v2/signatures/{id}/reject")
    suspend fun rejectSignature(
        @Path("id") signatureId: String,
        @Body signatureRejectReq: SignatureRejectReq
    ): Unit
}
