package ru.selvotec.core.util

/** MIME types the app declares for the files it uploads. */
enum class MimeTypes(val value: String) {
    IMAGE_JPEG("image/jpeg")
}
