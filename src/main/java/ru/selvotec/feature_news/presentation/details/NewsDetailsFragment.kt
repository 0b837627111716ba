/*
 * Shows one news item's HTML body in a WebView and reports back when the view model says it was
 * read. The view model is created from the fragment's arguments by the injected factory. Its state
 * goes through a ModelWatcher that drives the progress bar and the WebView, and its side effects
 * go to handleSideEffect. In night mode the WebView's darkening is set up before any content is
 * loaded.
 */
package ru.selvotec.feature_news.presentation.details

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.google.android.play.core.appupdate.b_2
import components.NewsDetailsViewModelFactory
import javax.inject.Inject
import modelwatcher.ModelWatcherBuilder
import app.newsdetails.NewsDetailsState
import app.newsdetails.NewsDetailsViewModel
import app.newsdetails.NewsWasRead
import ru.selvotec.R
import ru.selvotec.feature_news.databinding.FragmentNewsDetailsBinding
import app.hilt.HiltBaseFragment
import viewbinding.viewBinding
import watcher.ModelWatcher

class NewsDetailsFragment : HiltBaseFragment(R.layout.fragment_news_details, 27) {

    /**
     * Set by injection before the viewModel delegate is first read, because the viewModels lambda
     * calls create() with the arguments bundle.
     */
    @Inject
    lateinit var viewModelFactory: NewsDetailsViewModelFactory

    /**
     * Built again in each onViewCreated; it is lateinit, so reading it before the first view
     * exists throws.
     */
    private lateinit var modelWatcher: ModelWatcher

    private val binding by viewBinding(FragmentNewsDetailsBinding::bind)

    // Its getter's JVM name differs from the base's getViewModel(), which the line below overrides.
    @get:JvmName("newsDetailsViewModel")
    private val viewModel: NewsDetailsViewModel by viewModels { viewModelFactory.create(requireArguments()) }
    /**
     * Returns the same lazily created instance the fragment uses itself.
     */
    override fun getViewModel(): NewsDetailsViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Goes back to the previous destination, normally the news list.
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // Darken the web content when the app runs in night mode
        val uiMode = requireContext().resources.configuration.uiMode
        // Only the night bits of uiMode are compared, so UI_MODE_NIGHT_NO or
        // UI_MODE_NIGHT_UNDEFINED leave the WebView's settings untouched.
        if ((uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            val webView = binding.wvNewsDetails
            // From API 33 (TIRAMISU), force dark no longer applies to apps targeting that level,
            // so algorithmic darkening is used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The WebView on the device may still lack the feature, and calling the setter
                // without it is not allowed.
                if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(webView.settings, true)
                }
            } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_ON)
                // With this strategy a page that has its own dark theme keeps it, and only pages
                // without one are darkened.
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                    WebSettingsCompat.setForceDarkStrategy(
                        webView.settings,
                        WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING
                    )
                }
            }
        }

        modelWatcher = ModelWatcherBuilder().apply {
            watch(NewsDetailsState::isLoading) { isLoading ->
                binding.progressBar.isVisible = isLoading
            }

            // Null content is skipped, so the WebView keeps what it already shows. With a null
            // base URL, relative links in the HTML have no real origin to resolve against.
            watch(NewsDetailsState::content) { content ->
                content?.let { binding.wvNewsDetails.loadDataWithBaseURL(null, it, "text/html", "utf-8", null) }
            }
        }.build()

        // Delivers view model state to the watcher and side effects to the fragment
        b_2.n(viewModel, viewLifecycleOwner, modelWatcher::invoke, ::handleSideEffect, 2)
    }

    /** A read news goes back to the news list under the key that it listens on, with its id. */
    private fun handleSideEffect(effect: Any) {
        // Every other effect is ignored.
        if (effect is NewsWasRead) {
            // The same string is the request key and the bundle key. It must match the listener
            // that NewsFragment registers in onCreate, or the id is lost.
            setFragmentResult("NEWS_ID_RESULT_KEY", bundleOf("NEWS_ID_RESULT_KEY" to effect.newsId))
        }
    }
}
