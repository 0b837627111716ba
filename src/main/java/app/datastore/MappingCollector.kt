/*
 * Adapts a single upstream flow by forwarding each value to delegate, either transformed or
 * filtered. The fixed caseIndex selects one branch, which casts the value to the type that branch
 * expects. Branches that filter skip emitting rather than sending a placeholder, so downstream
 * sees fewer values than upstream.
 */
package app.datastore

import app.payment2.PaymentLoadingState
import app.payment2.PaymentProcessingState
import app.payment2.PaymentState
import inputstate.EmailInputState
import kotlinx.coroutines.flow.FlowCollector
import orderdetails.OrderDetailsViewModel
import orderstate.DetailedOption
import orderstate.OrderState
import ru.tinkoff.acquiring.sdk.models.enums.ResponseStatus
import java.util.regex.Pattern

/** Forwards values to [delegate], mapped or filtered according to [caseIndex]. */
class MappingCollector(
    private val delegate: FlowCollector<Any?>,
    private val caseIndex: Int,
) : FlowCollector<Any?> {

    /**
     * A value of the wrong type for the chosen case throws ClassCastException here rather than
     * being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val state = value as StoreState<*>
                // Error states rethrow their stored error, so the collecting flow fails instead of
                // receiving a value.
                val data = when (state) {
                    is StoreReadError -> throw state.error
                    is StoreTerminalError -> throw state.error
                    is StoreData -> state.value
                    is StoreUninitialized -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542".toString())
                }
                delegate.emit(data)
            }
            // Nulls are dropped.
            1 -> if (value != null) {
                delegate.emit(value)
            }
            2 -> delegate.emit((value as IndexedValue<*>).value)
            // Empty strings are dropped.
            3 -> if ((value as String).length > 0) {
                delegate.emit(value)
            }
            4 -> {
                val state = value as EmailInputState
                delegate.emit(Triple(state.email, state.cursorPosition, state.errorHighlighted))
            }
            5 -> {
                val state = value as PaymentState
                // Emits true while loading or processing, and false for any other payment state.
                delegate.emit(state is PaymentLoadingState || state is PaymentProcessingState)
            }
            6 -> delegate.emit((value as OrderState).content.selected)
            7 -> delegate.emit((value as OrderState).content.options)
            // Emits nothing when the state is null, the selection is not a DetailedOption, or its
            // details are null.
            8 -> ((value as OrderState?)?.content?.selected as? DetailedOption)?.details?.let { delegate.emit(it) }
            9 -> (value as OrderDetailsViewModel).details?.let { delegate.emit(it) }
            10 -> {
                // Null or empty gives false; "123" gives true, while "12a" or "1234" give false.
                val p = value as String?
                val valid = if (p.isNullOrEmpty()) false else Pattern.compile("^[0-9]{3}\$").matcher(p).matches()
                delegate.emit(valid)
            }
            // Only true values pass.
            11 -> if (value as Boolean) {
                delegate.emit(value)
            }
            else -> {
                // Every unlisted index lands here, emitting the status only when
                // checkSuccessStatuses accepts it.
                val status = value as ResponseStatus?
                if (ResponseStatus.checkSuccessStatuses(status)) delegate.emit(value)
            }
        }
    }
}
