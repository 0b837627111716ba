package requisite

import ru.selvotec.features.auth.choosecompany.data.entity.Icon

/** One requisite as the list shows it: its id, texts, icon and whether it is the selected one. */
data class RequisiteItem(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val icon: Icon?,
    val selected: Boolean,
)
