package app.auth

import auth.EndpointAuthInterceptor
import com.squareup.moshi.Moshi
import credentials.CredentialsStore
import kotlinx.coroutines.runBlocking
import network.client.RetrofitFactory
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import ru.selvotec.feature_auth_impl.auth.data.model.IxmeZoReq
import ru.selvotec.feature_auth_impl.auth.data.model.OtpSendingReq
import stubs.server.StubServer
import tokens.TokenStorage
import wallet.auth.AuthApi

/**
 * Test helper: signs [phone] in at the server stand-in with the code that it sent, keeps the
 * session's tokens as the app does, and gives the app's Retrofit whose calls carry the access token.
 */
internal class SignedIn(val server: StubServer, phone: String = "79123456789") {
    val moshi: Moshi = Moshi.Builder().build()
    val tokens = TokenStorage(CredentialsStore(RuntimeEnvironment.getApplication()))

    init {
        val authApi = RetrofitFactory.createRetrofit(OkHttpClient(), moshi, server.url).create(AuthApi::class.java)
        runBlocking {
            val hash = authApi.sendOtp(OtpSendingReq(phone, OtpSendingReq.OtpDeviceInfoReq("Pixel", "Android 15"))).hash
            val credentials = authApi.confirmOtp(IxmeZoReq(hash, server.state.lastCode(phone)!!))
            tokens.credentialsStore.accessToken = credentials.accessToken
            tokens.credentialsStore.refreshToken = credentials.refreshToken
        }
    }

    fun retrofit(client: OkHttpClient = OkHttpClient.Builder().addInterceptor(EndpointAuthInterceptor(tokens)).build()): Retrofit =
        RetrofitFactory.createRetrofit(client, moshi, server.url)
}
