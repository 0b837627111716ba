package app.signing2

import app.common.result.Result
import app.documents.signing.DocumentGroupItem
import app.documents.signing.ProfileOwner
import app.paging.PagingController
import ru.selvotec.core.domain.entity.DocumentGroup

/**
 * The pager of [group]'s documents for the signed-in user, through the signing repository (its
 * documents source and the user's profile): a profile that cannot be had is the load's failure.
 */
internal suspend operator fun ProfileOwner.invoke(group: DocumentGroup): Result<PagingController> = execute {
    val profile = profileRepository.getProfile() ?: error("No profile of the signed-in user")
    PagingController(DocumentGroupItem(group, this, profile), this)
}
