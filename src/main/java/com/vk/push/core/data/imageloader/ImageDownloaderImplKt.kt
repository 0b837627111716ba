/*
 * Factory function that hides the internal implementation behind the ImageDownloader interface.
 */
package com.vk.push.core.data.imageloader

import com.vk.push.common.logger.LoggerProvider

fun ImageDownloader(
    loggerProvider: LoggerProvider,
): ImageDownloader {
    return ImageDownloaderImpl(
        loggerProvider = loggerProvider,
    )
}
