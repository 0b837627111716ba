/*
 * Shows the splash screen in full-screen mode with a fade-through entry, then sends the user on
 * once SplashViewModel reports which state it found. Each of the view model's three events maps to
 * one navigation action: to PIN entry, to PIN creation or to sign-in. Only the sign-in route
 * leaves full-screen mode before navigating; the two PIN routes stay in it.
 */
package ru.selvotec.features.auth.splash

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.core.common.extensions.setFullScreen
import app.core.feature.ui.base.BaseFragment
import com.google.android.material.transition.MaterialFadeThrough
import ru.selvotec.R

class SplashFragment : BaseFragment(R.layout.fragment_splash) {
    override val vm: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(true)
        // The transition is set in onCreate, before the view exists, so it already applies when
        // the fragment enters.
        enterTransition = MaterialFadeThrough().apply {
            duration = resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.run {
            observeEvent(inputPinEvent) {
                navController.navigate(
                    R.id.action_splashFragment_to_inputPinFragment, null, null, null
                )
            }
            observeEvent(createPinEvent) {
                navController.navigate(
                    R.id.action_splashFragment_to_createPinFragment, null, null, null
                )
            }
            observeEvent(authEvent) {
                setFullScreen(false)
                navController.navigate(
                    R.id.action_splashFragment_to_authFragment, null, null, null
                )
            }
        }
    }
}
