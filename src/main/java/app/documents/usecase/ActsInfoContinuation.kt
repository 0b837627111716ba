/*
 * Reads the stored act counts per status into an ActsInfoModel, taking each missing count as zero.
 */
package app.documents.usecase

import app.model.ActsInfoModel

internal suspend fun CacheRepository.fetchActsInfo(): ActsInfoModel {
    val from = localStore.fetchActsCount().data
    return ActsInfoModel(
        from.cancelled ?: 0,
        from.done ?: 0,
        from.inProcessing ?: 0,
        from.pendingCompanySignature ?: 0,
        from.pendingEmployeeSignature ?: 0,
    )
}
