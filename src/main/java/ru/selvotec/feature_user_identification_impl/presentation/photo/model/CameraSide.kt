/*
 * Which camera the photo screen uses: the main camera or the selfie camera.
 */
package ru.selvotec.feature_user_identification_impl.presentation.photo.model

enum class CameraSide {
    MAIN, SELFIE
}
