/*
 * Connects the add-contract screen's views to its view model. Observers follow the view model's
 * submit state, message and close streams. Two checkboxes, two buttons and two text inputs each
 * get a listener. Each text input copies its full current text into a view model property on every
 * edit and then asks the view model to recompute the submit state, so the view model always has
 * the latest form values when it decides whether signing is allowed.
 */
package ru.selvotec.features.contract.add

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import ru.selvotec.R
import ru.selvotec.coreviews.view.MaterialProgressButton

class AddContractFragment : BaseContractFragment(R.layout.fragment_add_contract) {

    /**
     * viewModels() scopes the instance to this fragment, so it survives configuration changes and
     * is shared by every listener created in setup.
     */
    override val viewModel: AddContractViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup must run after super.onViewCreated, once the view exists: each lookup below casts
        // view?.findViewById to a non-null type and would throw if view were null.
        setup()
    }

    private fun setup() {
        observeState(viewModel.isSubmitEnabled, SubmitStateObserver(this))
        observeEvent(viewModel.messageEvent, MessageEventObserver)
        observeEvent(viewModel.closeEvent, CloseEventObserver)
        (view?.findViewById<View>(R.id.btnSign) as MaterialProgressButton)
            .setOnClickListener(SignClickListener(this))
        (view?.findViewById<View>(R.id.cbPersonalDataProcessing) as CheckBox)
            .setOnCheckedChangeListener(PersonalDataCheckedListener(this))
        (view?.findViewById<View>(R.id.cbOfferTerms) as CheckBox)
            .setOnCheckedChangeListener(OfferTermsCheckedListener(this))
        (view?.findViewById<View>(R.id.btnContractTerms) as MaterialButton)
            .setOnClickListener(ContractTermsClickListener(this))
        (view?.findViewById<View>(R.id.etPassportNumberInput) as TextView)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The whole current text replaces the previous value, so deletions are
                    // reflected too; assigning before updateSubmitState lets the recomputation see
                    // this edit.
                    viewModel.contractNumber = s.toString()
                    viewModel.updateSubmitState()
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        (view?.findViewById<View>(R.id.etIssueDateInput) as TextView)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.contractDate = s.toString()
                    viewModel.updateSubmitState()
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
