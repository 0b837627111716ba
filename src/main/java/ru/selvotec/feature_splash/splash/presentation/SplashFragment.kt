package ru.selvotec.feature_splash.splash.presentation

import app.sideeffects.FragmentLambda
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.play.core.appupdate.b_2
import dagger.hilt.android.AndroidEntryPoint
import app.company.model.BaseFragment
import app.company.model.ChannelViewModel
import ru.selvotec.R
import app.migration.SplashViewModel

@AndroidEntryPoint
class SplashFragment : BaseFragment(R.layout.fragment_splash) {

    private val splashViewModel by viewModels<SplashViewModel> { requireActivity().defaultViewModelProviderFactory }

    override fun getViewModel(): ChannelViewModel = splashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate, so the status bar is hidden before the fragment's view is first
        // created.
        requireActivity().apply {
            // The insets controller exists only from API 30 (R). Older devices fall back to the
            // fullscreen window flag. A null controller leaves the bar shown. The decor view is
            // asked, as a recreated activity has not made its decor when it restores this screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.decorView.windowInsetsController?.hide(WindowInsets.Type.statusBars())
            } else {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }

        // Set in onCreate so the fade plays when the fragment enters. The duration comes from a
        // shared motion resource.
        enterTransition = MaterialFadeThrough().apply {
            setDuration(resources.getInteger(R.integer.motion_animation_duration_large).toLong())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        b_2.n(splashViewModel, viewLifecycleOwner, null, FragmentLambda(16, this), 6)
    }

    companion object {
        // Read by the splash effects' handler (FragmentLambda kind 16).
        @JvmField
        val stability = 0
    }
}
