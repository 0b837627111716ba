/*
 * Fragment that inflates the progress layout and makes its progress group visible as soon as the
 * view is created; it keeps no other state.
 */
package ru.selvotec.core.presentation.loading

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ru.selvotec.R
import ru.selvotec.core.databinding.ViewProgressBinding
import viewbinding.viewBinding

class LoadingFragment: Fragment(R.layout.view_progress) {

    private val viewBinding: ViewProgressBinding by viewBinding(ViewProgressBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.vgProgress.isVisible = true
    }

}
