/*
 * Unwraps an AidlResult whose data must be an AuthTokenResult into a success Result holding its
 * token; appInfo is ignored.
 */
package app.auth2

import com.vk.push.common.AppInfo
import com.vk.push.core.auth.AuthTokenResult
import com.vk.push.core.base.AidlResult

internal object TokenResultMapper : Function2<AidlResult, AppInfo, Result<String>> {

    override fun invoke(result: AidlResult, appInfo: AppInfo): Result<String> {
        val data = result.data as AuthTokenResult
        return Result.success(data.token)
    }
}
