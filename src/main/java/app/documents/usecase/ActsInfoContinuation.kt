package app.documents.usecase

import app.model.ActsInfoModel

internal suspend fun CacheRepository.fetchActsInfo(): ActsInfoModel {
    val from = localStore.fetchActsCount().data
    // Any count absent from the response becomes zero, so all five fields are always filled.
    return ActsInfoModel(
        cancelled = from.cancelled ?: 0,
        done = from.done ?: 0,
        inProcessing = from.inProcessing ?: 0,
        pendingCompanySignature = from.pendingCompanySignature ?: 0,
        pendingEmployeeSignature = from.pendingEmployeeSignature ?: 0,
    )
}
