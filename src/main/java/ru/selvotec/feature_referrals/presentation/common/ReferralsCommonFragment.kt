/*
 * Shows the referrals screen: the share button's enabled state follows the view model, a tap sends
 * ShowShareInviteDialog, and a dialog appears whenever the state flags the feature as in
 * development. In onViewCreated the ModelWatcher is built first, then the share listener is
 * attached, and then the view model, view lifecycle owner, watcher and an effect callback are
 * handed to b_2.n. navigateTo removes this screen from the back stack as it moves on.
 */
package ru.selvotec.feature_referrals.presentation.common

import kotlin.reflect.KProperty
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import by.kirich1409.viewbindingdelegate.viewBinding
import com.badoo.mvicore.ModelWatcher
import com.badoo.mvicore.modelWatcher
import com.google.android.play.core.appupdate.b_2
import app.hilt2.HiltFragmentBase
import app.sideeffects.SideEffectHandler
import navigation.safeNavigate
import referrals.ReferralsCommonState
import referrals.ReferralsCommonViewModel
import referrals.ReferralsCommonsAction
import ru.selvotec.R
import ru.selvotec.feature_referrals.databinding.FragmentReferralsCommonBinding
import ui.setOnSingleClickListener

class ReferralsCommonFragment : HiltFragmentBase(R.layout.fragment_referrals_common, 10) {
    lateinit var modelWatcher: ModelWatcher<ReferralsCommonState>

    val binding by viewBinding(FragmentReferralsCommonBinding::bind)

    /**
     * Renames the JVM getter of this delegated property so that it does not collide with the
     * getViewModel() override below.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: ReferralsCommonViewModel by viewModels()
    override fun getViewModel(): ReferralsCommonViewModel = viewModel

    /**
     * The controller is looked up on first use from the activity's nav_host_fragment, so
     * navigateTo needs the fragment attached to an activity; requireActivity throws otherwise.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must be assigned before the b_2.n call, because modelWatcher::invoke is a bound
        // reference that reads this property when it is evaluated.
        modelWatcher =
            modelWatcher<ReferralsCommonState> {
                watch(ReferralsCommonState::isShareEnabled) { isShareEnabled ->
                    binding.btnReferralsCommonShare.isEnabled = isShareEnabled
                }
                // ModelWatcher calls this only when the flag changes, so the dialog appears once
                // each time the flag turns true, not on every state emission.
                watch(ReferralsCommonState::isInDevelopment) { isInDevelopment ->
                    if (isInDevelopment) {
                        launchAppLopDialog(
                            textResId = R.string.text_in_development,
                            titleResId = R.string.title_in_development,
                        )
                    }
                }
            }
        binding.btnReferralsCommonShare.setOnSingleClickListener {
            viewModel.doAction(ReferralsCommonsAction.ShowShareInviteDialog)
        }
        b_2.n(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::invoke,
            { effect -> SideEffectHandler(0, this).invoke(effect, null) },
            2,
        )
    }

    fun isToolbarVisible(): Boolean = false

    /**
     * Pops this screen inclusively before navigating, so going back from the destination does not
     * return to this screen but to the one that opened it (the app's graph holds every screen).
     */
    fun navigateTo(destId: Int) {
        navController.safeNavigate(
            destId,
            null,
            NavOptions
                .Builder()
                .setPopUpTo(R.id.referralsCommonFragment, true)
                .build(),
        )
    }

    companion object {
        // The delegated properties (the view binding), read by the effects' handler
        // (SideEffectHandler kind 0).
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ReferralsCommonFragment::binding)
    }
}
