/*
 * Packs four callback bodies into one function object whose four captured values change meaning
 * with kind: kind 0 restores saved state, kind 1 registers a holder, kind 2 builds a
 * PaymentViewModel from CreationExtras, and any other kind fills in an AttachCardRequest. Each
 * branch casts p1 and the captured fields to the types it expects, so a caller must pair kind with
 * matching values or the casts throw ClassCastException.
 */
package app.acquiring

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions
import ru.tinkoff.acquiring.sdk.requests.AttachCardRequest
import ru.tinkoff.acquiring.sdk.responses.Check3dsVersionResponse
import app.replenishment.transfer.CalendarValidator
import app.wallet.bridge.WalletBridgeHelper
import app.privanex.PaymentPresenter as AttachPaymentPresenter

// Several one-argument lambda bodies share this class; [kind] selects which one runs.
class SwitchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Returns Unit for kind 0 and the default branch, null for kind 1, and the new view model for
     * kind 2.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val savedConfiguration = p1 as SessionState
            val enumEntries = first as Ref.BooleanRef
            // The flag is set before restore runs, so the holder of the BooleanRef sees it as true
            // even if restore throws.
            enumEntries.element = true
            val r8Util = second as StateRestorer
            val anyList = third as RestoreKey
            val stringList = fourth as Bundle?
            val dexBuilder = CacheDefaults.value
            r8Util.restore(anyList, stringList, savedConfiguration, dexBuilder)
            Unit
        }
        1 -> {
            val jvmNameResolver = p1 as KotlinTypeRefiner
            // A safe cast: a null first value, or one of another type, skips registration instead
            // of throwing.
            val collectionSizes = first as? DescriptorHolder
            if (collectionSizes != null) ModuleRegistry.register(collectionSizes)
            null
        }
        2 -> {
            val initializerScope = p1 as CreationExtras
            val savedStateHandleFactory = initializerScope.createSavedStateHandle()
            // Throws NullPointerException if KTypeBase.instance is still null when the factory
            // runs.
            val kTypeBase = KTypeBase.instance!!
            val paymentResultMapper = first as PaymentResultMapper
            val paymentStatusHolder = second as PaymentStatusHolder
            val walletBridgeHelper = third as WalletBridgeHelper
            val paymentOptions = fourth as PaymentOptions
            // Each view model gets a new CalendarValidator; the other dependencies come from the
            // captured values.
            val calendarValidator = CalendarValidator()
            PaymentViewModel(
                savedStateHandleFactory,
                kTypeBase,
                paymentResultMapper,
                paymentStatusHolder,
                walletBridgeHelper,
                paymentOptions,
                calendarValidator,
            )
        }
        else -> {
            val privaNexRequest = p1 as AttachCardRequest
            val string = first as String?
            val hashMap = second as Map<String, String>?
            val paymentPresenter = third as AttachPaymentPresenter
            val check3dsVersionResponse = fourth as Check3dsVersionResponse?
            val appVersion = Build.VERSION.SDK_INT.toString()
            privaNexRequest.requestKey = string
            privaNexRequest.data = hashMap
            // Card data is read from the presenter when the lambda runs, not when it is created.
            val objectList = paymentPresenter.cardData
            privaNexRequest.cardData = objectList
            // A null response, or one that is not version 2, leaves the content and user-agent
            // headers off the request.
            if (check3dsVersionResponse != null && check3dsVersionResponse.is3DsVersionV2()) {
                privaNexRequest.addContentHeader()
                privaNexRequest.addUserAgentHeader()
            }
            privaNexRequest.sdkVersion = "4.1.4"
            privaNexRequest.softwareVersion = appVersion
            privaNexRequest.deviceModel = Build.MODEL
            Unit
        }
    }
}
