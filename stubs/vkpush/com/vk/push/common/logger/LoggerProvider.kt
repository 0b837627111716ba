/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: what hands the SDK's
 * parts their logger (the image downloader reads it as getLogger, the logger suppliers as
 * provideLogger: both give the same logger).
 */
package com.vk.push.common.logger

import com.vk.push.common.Logger

@JvmDefaultWithCompatibility
interface LoggerProvider {
    fun getLogger(): Logger

    fun provideLogger(): Logger = getLogger()
}
