package orders.reducers

import app.chip.ChipState
import app.context.SimpleContext
import app.model.contractor.ProfessionModel
import builders.FormParts
import dravetor.CalendarDayItem
import dravetor.CalendarItem
import dravetor.DayOfWeekNameItem
import orders.contractor.ContractorSettingsViewModel
import orders.contractor.DraveTorState
import orders.schedule.item.AddressSelectorItem
import orders.schedule.item.EmptyItem
import orders.schedule.item.MedicalBookItem
import orders.schedule.item.ProfessionsItem
import orders.schedule.item.TitleItem
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.model.`DraveTorTitleItem$DraveTorActionType` as DraveTorActionType
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * Rebuilds the schedule screen's rows from the view model's loaded settings and selections: the
 * address, the offered professions under their title (whose action chooses them all, or drops them
 * all once all are chosen), the medical book and the calendar of the offered dates (weekday names,
 * then the days, the first week padded so that each day stands under its weekday), the chosen
 * professions and days marked.
 * The apply button shows once the settings are loaded; loading is kept as it is.
 */
class SettingsStateReducer(private val viewModel: ContractorSettingsViewModel) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? {
        val state = (context as SimpleContext<*>).state as DraveTorState
        val settings = viewModel.state ?: return state
        val chosen = viewModel.dateBuffer.snapshotSet()
        val address = viewModel.selectedAddress?.let { listOf(it.city, it.street).filter(String::isNotBlank).joinToString(", ") }
        val calendar = FormParts()
        DayOfWeek.values().forEach { calendar.add(DayOfWeekNameItem(it.getDisplayName(TextStyle.SHORT, locale))) }
        val dates = settings.scheduleDates.map { it as LocalDate }
        dates.firstOrNull()?.let { first -> repeat(first.dayOfWeek.ordinal) { calendar.add(EmptyItem.INSTANCE) } }
        dates.forEach { date ->
            val weekend = date.dayOfWeek == DayOfWeek.SATURDAY || date.dayOfWeek == DayOfWeek.SUNDAY
            calendar.add(CalendarDayItem(date, date.dayOfMonth.toString(), weekend, date in chosen))
        }
        val professionIds = viewModel.addressIds.snapshotSet()
        val professions = settings.professions.map { it as ProfessionModel }
            .map { ChipState(it.professionId, it.professionTitle, it.professionId in professionIds) }
        val professionsAction = if (viewModel.hasAllAddresses()) R.string.orders_schedule_professions_drop_all else R.string.orders_schedule_professions_choose_all
        val professionsTitle = TitleItem(DraveTorActionType.PROFESSIONS, StringResource.IntResource(R.string.orders_schedule_professions_title), professionsAction)
        val items = listOf(
            AddressSelectorItem(address), professionsTitle, ProfessionsItem(professions),
            MedicalBookItem(viewModel.hasMore), CalendarItem(calendar.build()),
        )
        return DraveTorState(items, true, state.isLoading)
    }

    private companion object {
        val locale = Locale("ru", "RU")
    }
}
