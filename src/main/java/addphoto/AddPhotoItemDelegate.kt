package addphoto

import android.widget.TextView
import androidx.core.view.isVisible
import app.identification2.IdentificationChoosingPhotoItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ru.selvotec.R
import ru.selvotec.core_utils.resolve

/**
 * An identification step's place for a photo still to choose: a tap goes to [onClick] with its id;
 * the step's message (no photo at continue) shows under it.
 */
fun addPhotoItemDelegate(onClick: (String) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegate<IdentificationChoosingPhotoItem, Any>(R.layout.item_identification_add_photo) {
        val error = findViewById<TextView>(R.id.tv_identification_add_photo_error)
        findViewById<android.view.View>(R.id.btn_identification_add_photo).setOnClickListener { onClick(item.id) }
        bind {
            error.isVisible = item.error != null
            error.text = item.error?.resolve(context)
        }
    }
