/*
 * Hosts a card-entry web page in a WebView, loaded from the widgetUrl argument, and the page
 * reports its result back through a JavaScript interface bridge. A loader is shown before the load
 * starts. After that, the renderer drives the loader from the LOADING_STATE property. The WebView
 * follows the fragment's lifecycle: it is paused and resumed with the fragment and destroyed with
 * its view.
 */
package ru.selvotec.feature_requisites_impl.presentation.requisitecreation.bankcard

import kotlin.reflect.KProperty
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.requisites.BankCardModelObserver
import app.requisites.BankCardRequisiteCreationFunctions
import app.requisites.BankCardRequisiteCreationViewModel
import app.requisites.BankCardResultBridge
import app.requisites.ConsoleLogChromeClient
import app.requisites.LoadingStateProperty
import app.requisites.MoshiProvider
import app.requisites.MultiFragmentWebViewClient
import app.hilt2.HiltFragmentBase
import androidx.core.view.isVisible
import app.company.model.ChannelViewModel
import adapter.diff.ModelNode as StateRenderer
import ru.selvotec.R
import app.requisites.databinding.BankCardRequisiteCreationBinding as FragmentBankCardRequisiteCreationBinding
import app.sideeffects.SideEffectHandler
import app.storage2.SessionDao as StateRendererBuilder
import ru.selvotec.core.presentation.model.LoadingState
import viewbinding.viewBinding

class BankCardRequisiteCreationFragment : HiltFragmentBase(R.layout.fragment_bank_card_requisite_creation, 16) {
    lateinit var renderer: StateRenderer

    val binding: FragmentBankCardRequisiteCreationBinding by viewBinding {
        BankCardRequisiteCreationFunctions(2).invoke(this) as FragmentBankCardRequisiteCreationBinding
    }

    val bankCardViewModel: BankCardRequisiteCreationViewModel by viewModels()

    /**
     * Created on first read without synchronisation (LazyThreadSafetyMode.NONE), so first reads
     * from two threads at once can each build an instance.
     */
    val moshi by lazy(LazyThreadSafetyMode.NONE, MoshiProvider.INSTANCE)

    /**
     * Exposed as the base ChannelViewModel type that the base fragment expects.
     */
    override fun getViewModel(): ChannelViewModel = bankCardViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        val webView = binding.webView
        // Scripts, DOM storage and the database API are enabled so the widget page can run in the
        // WebView.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.databaseEnabled = true
        webView.webViewClient = MultiFragmentWebViewClient(0, this)
        webView.webChromeClient = ConsoleLogChromeClient()
        // Passing true also clears disk-cached files, so each visit fetches the widget page fresh.
        webView.clearCache(true)
        // The widget page reports the entered card back through this bridge
        webView.addJavascriptInterface(BankCardResultBridge(this), "BankCardFormResultListener")

        binding.loader.rootView.isVisible = true

        // getBoolean returns false when the key is absent, and requireArguments throws if the
        // fragment has no arguments.
        val isFirstRequisite = requireArguments().getBoolean("isFirstRequisite")
        // The flag is appended with &, so a widgetUrl like ...?id=1 becomes ...?id=1&hideDefault
        // for the first requisite.
        webView.loadUrl(
            requireArguments().getString("widgetUrl") + (if (isFirstRequisite) "&hideDefault" else "")
        )

        val rendererBuilder = StateRendererBuilder(6)
        // The loader is visible only when the state equals LoadingState.LOADING; every other value
        // hides it.
        rendererBuilder.register(LoadingStateProperty.LOADING_STATE, { state: Any? -> binding.loader.rootView.isVisible = state == LoadingState.LOADING })
        renderer = rendererBuilder.build()

        com.google.android.play.core.appupdate.b_2.n(
            bankCardViewModel,
            viewLifecycleOwner,
            BankCardModelObserver(this, null),
            SideEffectHandler(11, this),
            2
        )
    }

    override fun isBottomNavVisible(): Boolean = false

    override fun onDestroyView() {
        // The WebView is destroyed before super.onDestroyView(), so the binding is read while the
        // view still exists.
        binding.webView.destroy()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the processing that onPause suspended.
        binding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Suspends extra WebView processing such as animations; JavaScript timers keep running
        // because pauseTimers is not called.
        binding.webView.onPause()
    }

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 11).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(BankCardRequisiteCreationFragment::binding)
    }
}
