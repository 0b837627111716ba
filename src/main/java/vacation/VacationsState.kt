package vacation

import android.view.View
import app.company.model.CompanyInfo
import app.context3.ItemMatcher
import app.ui.delegates2.AdapterBindingScope
import ru.selvotec.feature_vacations.databinding.ItemVacationBinding
import ru.selvotec.feature_vacations.databinding.ItemVacationHeaderBinding

/** The vacations screen: the rows shown (a year's header, then its vacations), its loading flags and the toolbar's company. */
data class VacationsState(
    val items: List<Any> = emptyList(),
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val isEmpty: Boolean = false,
    val companyInfo: CompanyInfo = CompanyInfo(),
)

/** A vacation's row: its kind, its dates, its status and whether it has actions for the menu. */
data class VacationItem(
    val id: String,
    val title: String,
    val period: String,
    val status: String?,
    val hasMenu: Boolean,
) : ItemMatcher {
    override fun matchesItem(itemMatcher: ItemMatcher): Boolean = this == itemMatcher
    override fun matchesContent(itemMatcher: ItemMatcher): Boolean = itemMatcher is VacationItem && itemMatcher.id == id
}

/** A year's header; a tap folds or unfolds that year's vacations. */
data class VacationHeaderItem(val year: Int, val collapsed: Boolean) : ItemMatcher {
    override fun matchesItem(itemMatcher: ItemMatcher): Boolean = this == itemMatcher
    override fun matchesContent(itemMatcher: ItemMatcher): Boolean = itemMatcher is VacationHeaderItem && itemMatcher.year == year
}

/** Binds a vacation's row; the menu button shows only when the vacation has actions. */
fun AdapterBindingScope.bindVacation(onClick: (VacationItem) -> Unit, onMenuClick: (VacationItem) -> Unit) {
    val views = binding as ItemVacationBinding
    views.root.setOnClickListener { onClick(item as VacationItem) }
    views.menu.setOnClickListener { onMenuClick(item as VacationItem) }
    bind {
        val vacation = item as VacationItem
        views.title.text = vacation.title
        views.period.text = vacation.period
        views.status.text = vacation.status.orEmpty()
        views.status.visibility = if (vacation.status == null) View.GONE else View.VISIBLE
        views.menu.visibility = if (vacation.hasMenu) View.VISIBLE else View.GONE
    }
}

/** Binds a year's header: the year, with an arrow that tells whether it is folded. */
fun AdapterBindingScope.bindVacationHeader(onClick: (VacationHeaderItem) -> Unit) {
    val views = binding as ItemVacationHeaderBinding
    views.root.setOnClickListener { onClick(item as VacationHeaderItem) }
    bind {
        val header = item as VacationHeaderItem
        views.title.text = header.year.toString() + if (header.collapsed) " ▸" else " ▾"
    }
}
