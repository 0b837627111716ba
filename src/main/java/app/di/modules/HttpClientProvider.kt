/*
 * Each call of the lambda builds a new HTTP client with a logging interceptor tagged from
 * ConfigModule and a headers interceptor carrying the SDK string and the app package name.
 */
package app.di.modules

import com.vk.push.core.network.http.HttpClientFactory
import com.vk.push.core.network.http.HttpHeadersInterceptorFactory
import com.vk.push.core.network.http.HttpLoggingInterceptorFactory

val HttpClientProvider = {
    HttpClientFactory.create(
        interceptors = arrayOf(
            HttpLoggingInterceptorFactory.create(ConfigModule.tag, false),
            HttpHeadersInterceptorFactory.create(
                "client_sdk/6.3.0",
                ConfigModule.applicationContext.packageName
            )
        )
    )
}
