/*
 * Unwraps an AidlResult whose data must be an AuthorizedResult into a success Result of its
 * isAuthorized flag; appInfo is ignored.
 */
package app.auth2

import com.vk.push.common.AppInfo
import com.vk.push.core.auth.AuthorizedResult
import com.vk.push.core.base.AidlResult

internal object AuthorizedResultMapper : Function2<AidlResult, AppInfo, Result<Boolean>> {

    override fun invoke(result: AidlResult, appInfo: AppInfo): Result<Boolean> {
        val data = result.data as AuthorizedResult
        return Result.success(data.isAuthorized)
    }
}
