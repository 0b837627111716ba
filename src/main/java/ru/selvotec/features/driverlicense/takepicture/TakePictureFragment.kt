/*
 * Presents a bottom sheet for getting a driver-licence picture, either by shooting or by picking
 * one from the gallery. It hands the resulting file back to the previous back stack entry under
 * "TAKE_PICTURE_INTENT_RESULT" and then pops itself. The navigation argument mode sets the button
 * labels and whether delete is shown. The camera path is kept in photoPath, and
 * onSaveInstanceState and onCreate carry it across recreation, so the camera branch of
 * onActivityResult can still find the file.
 */
package ru.selvotec.features.driverlicense.takepicture

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.features.driverlicense.takepicture.BaseBottomSheetFragment
import app.core.features.driverlicense.takepicture.CancelClickListener
import app.core.features.driverlicense.takepicture.DeleteClickListener
import app.core.features.driverlicense.takepicture.GalleryClickListener
import app.core.features.driverlicense.takepicture.ShootClickListener
import app.core.features.driverlicense.takepicture.TakePictureFragmentArgs
import app.core.generateFileName
import app.core.setVisible
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.selvotec.R

class TakePictureFragment : BaseBottomSheetFragment() {
    companion object {
        const val NO_RESULT_CODE = 0
    }

    /**
     * Navigation arguments of this destination; only mode is read here.
     */
    private val viewModel: TakePictureFragmentArgs by navArgs()
    private var photoPath: String = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or failed activity returns here without touching navigation, so the sheet
        // stays open and photoPath keeps its old value.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        val navController = findNavController()
        when (requestCode) {
            // Image picked from the gallery
            101 -> {
                data ?: return
                val uri = data.data ?: return
                val activity = requireActivity()
                // Both gallery branches finish through this callback, which pushes only the file
                // to the previous entry; the name argument is not stored.
                val onReady = ResultCallback(navController)
                val scheme = uri.scheme?.toLowerCase(Locale.getDefault())
                // Only "content" and "file" schemes are handled; any other scheme falls through
                // both branches and nothing is returned.
                if (scheme == "content") {
                    // Copy the picked content into the cache directory
                    val file = File.createTempFile(generateFileName(), null, activity.cacheDir)
                    // If openInputStream returns null, the copy is skipped and an empty temp file
                    // is still handed on.
                    FileOutputStream(file).use { output ->
                        activity.contentResolver.openInputStream(uri)?.use { input -> input.copyTo(output) }
                    }
                    // The provider is queried only for its "_display_name" column, and the
                    // callback fires from inside the cursor block, so a null cursor means no
                    // result is delivered.
                    activity.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                        val columnIndex = cursor.getColumnIndex("_display_name")
                        cursor.moveToFirst()
                        val filename = cursor.getString(columnIndex)
                        onReady(file, filename)
                    }
                } else if (scheme == "file") {
                    val path = uri.path
                    if (path != null) {
                        // The source is copied into the cache instead of being passed on by path,
                        // so the caller gets a file inside this app's cache directory.
                        val cachedFile = File.createTempFile(generateFileName(), ".jpg", activity.cacheDir)
                        val fileFromUri = File(path)
                        FileOutputStream(cachedFile).use { output ->
                            FileInputStream(fileFromUri).use { input -> input.copyTo(output) }
                        }
                        onReady(cachedFile, fileFromUri.name)
                    }
                }
            }
            // Photo taken with the camera into photoPath
            100 -> {
                // Reads photoPath, which createImageFile must have set before the camera ran; if
                // it is still empty, File("") is returned.
                navController
                    .previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("TAKE_PICTURE_INTENT_RESULT", File(photoPath))
                navController.popBackStack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Ordinal 0 is the fresh-capture wording with delete hidden, and 1 is the replace wording
        // with delete shown; any other ordinal keeps the layout's own texts.
        when (viewModel.mode.ordinal) {
            0 -> {
                requireView().findViewById<TextView>(R.id.tvShoot).setText(R.string.shoot)
                requireView().findViewById<TextView>(R.id.tvTakeFromGallery).setText(R.string.take_from_gallery_img)
                requireView().findViewById<View>(R.id.tvDelete).setVisible(false)
            }
            1 -> {
                requireView().findViewById<TextView>(R.id.tvShoot).setText(R.string.reshoot)
                requireView().findViewById<TextView>(R.id.tvTakeFromGallery).setText(R.string.replace_with_gallery_img)
                requireView().findViewById<View>(R.id.tvDelete).setVisible(true)
            }
        }

        requireView().findViewById<TextView>(R.id.tvShoot).setOnClickListener(ShootClickListener(this))
        requireView().findViewById<TextView>(R.id.tvTakeFromGallery).setOnClickListener(GalleryClickListener(this))
        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener(CancelClickListener(this))
        // Unlike the other three listeners, delete uses a shared instance that is not given this
        // fragment.
        requireView().findViewById<TextView>(R.id.tvDelete).setOnClickListener(DeleteClickListener.INSTANCE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The camera app may cause this fragment to be recreated, so the saved path is restored
        // here; without it, the camera branch would read an empty path.
        photoPath = savedInstanceState?.getString("TAKE_PICTURE_PHOTO_PATH") ?: photoPath
        // DialogFragment applies the style when it builds the dialog, so it has to be set here in
        // onCreate, before that happens.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.DimmedBottomSheetDialogTheme
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("TAKE_PICTURE_PHOTO_PATH", photoPath)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_driver_license_menu, container, false)

    @Throws(IOException::class)
    fun createImageFile(): File {
        // The prefix is day, month and year, then an underscore, then the time to the second;
        // createTempFile adds its own unique part, so two calls within one second still give
        // distinct files.
        val timeStamp = SimpleDateFormat("ddMMyyyy_HHmmss", Locale.getDefault()).format(Date())
        val storageDir: File = requireActivity().cacheDir
        val image = File.createTempFile(timeStamp, ".jpg", storageDir)
        // This is kept in this field and the saved state, for the camera branch of onActivityResult to read back.
        photoPath = image.absolutePath
        return image
    }

    /**
     * Adapts a (File, String) function type so the gallery branches can call onReady(file, name)
     * directly.
     */
    private class ResultCallback(
        private val controller: NavController,
    ) : (File, String) -> Unit {
        override fun invoke(file: File, ignored: String) {
            controller
                .previousBackStackEntry
                ?.savedStateHandle
                ?.set("TAKE_PICTURE_INTENT_RESULT", file)
            controller.popBackStack()
        }
    }
}
