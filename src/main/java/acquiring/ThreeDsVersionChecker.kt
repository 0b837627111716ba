/*
 * Asks the acquiring API which 3DS version a card uses, saves a label for that flow to
 * preferences, and collects extra parameters when the response has a server transaction id.
 * check3dsVersion drives the whole path and calls fetchThreeDsParams. Both use one shared scope:
 * it starts the storage write and supplies the context for the collection.
 */
package acquiring

import android.app.Application

import com.google.android.material.datepicker.c_2

import coroutineutils.runOn

import app.navigation.screen.a_2

import logging.logError

import preferences.ValueUpdate

import ru.tinkoff.acquiring.sdk.models.paysources.CardSource
import ru.tinkoff.acquiring.sdk.requests.Check3dsVersionRequest
import ru.tinkoff.acquiring.sdk.responses.Check3dsVersionResponse

import threeds.ThreeDsRepository

import threedsstorage.storageOf

class ThreeDsVersionChecker(val sdk: a_2, val application: Application, val repository: ThreeDsRepository) {
    val scope = c_2()
    val defaultVersion = "2"

    suspend fun check3dsVersion(orderId: Long, cardSource: CardSource): ThreeDsVersionInfo {
        val configurator = Check3dsOrQrConfigurator(orderId, cardSource, 0)
        val request = Check3dsVersionRequest()
        configurator(request)
        request.terminalKey = sdk.a
        request.publicKey = sdk.b
        var response = request.execute()
        try {
            // Persist which 3DS flow the card uses
            val versionLabel = if (response.isAppBase()) "2.0 app" else if (response.is3DsVersionV2()) "2.0 brw" else "1.0"
            scope.a {
                storageOf(application).update(ValueUpdate(versionLabel, 21))
            }
        } catch (e: Exception) {
            logError(e)
        }
        val data = fetchThreeDsParams(response)
        // When the response has no version, the result reports "2".
        val threeDsVersion = response.version ?: defaultVersion
        response.paymentSystem
        return ThreeDsVersionInfo(
            threeDsVersion,
            data,
            response
        )
    }

    suspend fun fetchThreeDsParams(threeDsVersionResponse: Check3dsVersionResponse): MutableMap<String, String> {
        return mutableMapOf<String, String>().also { data ->
            if (threeDsVersionResponse.serverTransId != null) {
                runOn(scope.c) {
                    data.putAll(repository.collect(application, threeDsVersionResponse))
                }
            }
        }
    }
}
