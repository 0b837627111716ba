/*
 * Form screen for a recipient's phone and names that sends every edit to the view model and asks
 * it to recompute whether submission is allowed. On view creation it seeds recipientEvents from
 * the navigation argument and the view model's isDefault flag. It then attaches observers for
 * recipient events, submit state and the selected recipient, and installs the input listeners.
 * setTextAndDisable fills a field and can lock it.
 */
package ru.selvotec.features.recipient.presentation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import app.common.ResourceUtils
import app.common.screens.recipient.form.AddButtonClickListener
import app.common.screens.recipient.form.BaseFragment
import app.common.screens.recipient.form.RecipientEventsObserver
import app.common.screens.recipient.form.RecipientFragmentArgs
import app.common.screens.recipient.form.SelectedRecipientObserver
import app.common.screens.recipient.form.SubmitEnabledObserver

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText

import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.model.AffinityCalculationStrategy

import ru.selvotec.R
import ru.selvotec.coreviews.view.AppTextInputLayout
import ru.selvotec.coreviews.view.MaterialProgressButton

/**
 * A simple [Fragment] subclass.
 */
class RecipientFragment : BaseFragment(R.layout.fragment_recipient) {

    /**
     * viewModels() scopes the view model to this fragment.
     */
    override val viewModel: RecipientViewModel by viewModels()

    /**
     * recipientHolder may carry a null recipient, which is passed on unchanged.
     */
    private val args by navArgs<RecipientFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call skips tinting when the toolbar has no navigation icon.
        val toolbar = requireView().findViewById<MaterialToolbar>(R.id.toolbar)
        toolbar.navigationIcon?.setTint(
            ResourceUtils.getColor(
                requireContext(),
                R.color.navIconColor
            )
        )
        // Pairs the argument recipient, possibly null, with the view model's isDefault value.
        viewModel.updateValue(
            viewModel.recipientEvents,
            Pair(args.recipientHolder.recipient, viewModel.isDefault)
        )
        // Computes the submit state once before any field has been edited.
        viewModel.updateSubmitState()

        observe(viewModel.recipientEvents, RecipientEventsObserver(this))
        observe(
            viewModel.isSubmitEnabled,
            SubmitEnabledObserver(this)
        )
        observeEvent(
            viewModel.selectedRecipient,
            SelectedRecipientObserver(this)
        )

        val etPhoneInput = requireView().findViewById<EditText>(R.id.etPhoneInput)
        val listener = object : MaskedTextChangedListener.ValueListener {
            // formattedValue keeps the +7 prefix and separators, so ten digits 1234567890 are
            // stored as +7 123 456-78-90.
            override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                viewModel.phone = formattedValue
                viewModel.updateSubmitState()
            }
        }
        // The mask fixes +7 and takes ten digits; the watcher is installed both as text watcher
        // and as focus listener.
        val formatWatcher = MaskedTextChangedListener(
            "+7 [000] [000]-[00]-[00]",
            listOf(),
            listOf(),
            AffinityCalculationStrategy.WHOLE_STRING,
            true,
            false,
            etPhoneInput,
            null,
            listener
        )
        etPhoneInput.addTextChangedListener(formatWatcher)
        etPhoneInput.onFocusChangeListener = formatWatcher

        // Each name field stores its current text on every change and rechecks the submit state.
        requireView().findViewById<TextView>(R.id.etLastNameInput).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.lastName = s.toString()
                viewModel.updateSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(st: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        requireView().findViewById<TextView>(R.id.etFirstNameInput).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.firstName = s.toString()
                viewModel.updateSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(st: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        requireView().findViewById<TextView>(R.id.etMiddleNameInput).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.middleName = s.toString()
                viewModel.updateSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(st: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        requireView().findViewById<MaterialProgressButton>(R.id.btnAdd).setOnClickListener(
            AddButtonClickListener(
                this
            )
        )
    }

    override val isBottomNavigationVisible = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sets the text; when disable is true, it also disables the field and, if the field's
     * grandparent is an AppTextInputLayout, removes that layout's end icon and disables it.
     */
    fun setTextAndDisable(
        value: TextInputEditText,
        fromDefault: String?,
        disable: Boolean
    ) {
        value.setText(fromDefault)
        if (disable) {
            value.isEnabled = false
            val parent = value.parent.parent
            // For any other grandparent type, only the field itself is disabled.
            val layout = if (parent is AppTextInputLayout) {
                parent
            } else null
            layout?.endIconDrawable = null
            layout?.isEnabled = false
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
