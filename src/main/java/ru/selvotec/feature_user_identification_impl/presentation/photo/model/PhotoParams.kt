/*
 * Parcelable photo-screen arguments: photo id, destination file, starting camera side, and whether
 * the side may be switched.
 */
package ru.selvotec.feature_user_identification_impl.presentation.photo.model

import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoParams(
    @JvmField val photoId: String,
    @JvmField val fileToSave: File,
    @JvmField val startCameraSide: CameraSide,
    @JvmField val canChangeCameraSide: Boolean,
) : Parcelable
