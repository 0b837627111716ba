/*
 * Builds the referral lines screen. When the container starts, it loads the lines through the
 * repository's execute wrapper, turns each line into a display row and stores the rows in state,
 * or shows the failure. Tapping a row posts an effect that carries the row's line number.
 */
package referrallines

import android.content.res.Resources
import app.common.result.Failure
import app.common.result.Success
import app.company.model.ChannelViewModel
import app.referrals.lines.ReferralsLinesEffect
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import referrals.ReferralsRepository
import referrals.showFailure
import ru.selvotec.R
import ru.selvotec.feature_referrals.data.model.LineResp
import java.math.BigDecimal

/** What the referral lines screen shows (SideEffectHandler kind 3 renders it). */
typealias ReferralsLinesState = app.referrals.lines.ReferralsLinesModel

/**
 * A referral line's row: its title, description and the bonus it has brought, signed, with its
 * currency ([isPositive]: more than nothing).
 */
data class ReferralsLineItem(
    val line: Int,
    val title: String,
    val description: String,
    val amount: String,
    val isPositive: Boolean,
)

/** The referral lines: loaded from the server; a tapped line opens its invitees. */
class ReferralsLinesVm(
    private val repository: ReferralsRepository,
    private val resources: Resources,
) : ChannelViewModel(), ContainerHost<ReferralsLinesState, ReferralsLinesEffect> {

    override val container: Container<ReferralsLinesState, ReferralsLinesEffect> =
        container(ReferralsLinesState(title = resources.getString(R.string.referrals_lines_title))) {
            // getLines runs inside execute, so a thrown error comes back as a Failure rather than
            // escaping the container's start block.
            when (val result = repository.execute { repository.getLines() }) {
                is Success<*> -> {
                    // Success is matched without its type argument here, so the value is cast back
                    // to the list that getLines returns.
                    @Suppress("UNCHECKED_CAST")
                    val items = (result.value as List<LineResp>).map { it.toItem() }
                    reduce { state.copy(items = items) }
                }
                is Failure -> showFailure(result)
            }
        }

    fun onLineClick(item: ReferralsLineItem) = intent {
        // Only the line number is passed on; the receiver of the effect opens that line's
        // invitees.
        postSideEffect(ReferralsLinesEffect(item.line))
    }

    private fun LineResp.toItem(): ReferralsLineItem {
        // The sign is taken apart from the digits. For -12.500 RUB, the sign is "-" and abs with
        // stripTrailingZeros gives 12.5, so the text is "-12.5 RUB". toPlainString keeps 100 as
        // "100" rather than "1E+2". Zero gets no sign and isPositive false.
        val sign = when (bonus.amount.signum()) {
            1 -> "+"
            -1 -> "-"
            else -> ""
        }
        return ReferralsLineItem(
            line = line,
            title = resources.getString(R.string.referrals_lines_item_title, line.toString()),
            description = description,
            amount = "$sign${bonus.amount.abs().stripTrailingZeros().toPlainString()} ${bonus.currency}",
            isPositive = bonus.amount > BigDecimal.ZERO,
        )
    }
}
