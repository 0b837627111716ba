/*
 * Builds the list delegate for a chosen identification photo: the holder's listeners are set once,
 * when it is created, and each bind loads the bound item's uri with Glide.
 */
package photo

import android.widget.ImageView
import app.identification2.IdentificationPhotoItem
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ru.selvotec.R

/** An identification step's chosen photo: a tap goes to [onClick], its cross to [onDelete]. */
fun photoItemDelegate(onClick: (IdentificationPhotoItem) -> Unit, onDelete: (IdentificationPhotoItem) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegate<IdentificationPhotoItem, Any>(R.layout.item_identification_photo) {
        val photo = findViewById<ImageView>(R.id.iv_identification_photo)
        // The item is read at tap time, so the holder reports the item it shows now.
        photo.setOnClickListener { onClick(item) }
        findViewById<android.view.View>(R.id.btn_identification_photo_delete).setOnClickListener { onDelete(item) }
        bind { Glide.with(photo).load(item.uri).into(photo) }
    }
