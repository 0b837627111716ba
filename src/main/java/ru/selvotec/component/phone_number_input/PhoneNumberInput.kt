/*
 * Phone number field with a country picker, where choosing a country in the dialog or typing a
 * number that resolves to a country updates the stored country and number together. setCountry
 * rebuilds the flag icon and an input mask from the country's example mobile number, replacing the
 * previous mask watcher. The mask's value callback feeds each formatted text back through
 * setPhoneNumberWithCorrectCountry. setPhoneNumber checks the number against the current country
 * and reports validity and text to the number listener.
 */
package ru.selvotec.component.phone_number_input

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.c_2
import com.google.android.material.textfield.TextInputEditText
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil.PhoneNumberFormat
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil.PhoneNumberType
import app.bindings.TextInputBinding
import phone.region.PhoneRegionResolver
import ru.selvotec.R
import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry
import ru.selvotec.coreviews.view.AppTextInputLayout

class PhoneNumberInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    /**
     * Supplies country lookup by number, calling codes and the libphonenumber utility used for
     * validation and example numbers.
     */
    private val phoneNumberHelper: PhoneRegionResolver =
        PhoneRegionResolver(context)

    /**
     * Assigned once in init; getBinding throws IllegalStateException should it be null.
     */
    private val binding: TextInputBinding?

    private var country: PhoneNumberCountry? = null

    private var phoneNumber: String? = null

    /**
     * Held so setCountry can detach the previous mask before attaching a new one.
     */
    private var phoneNumberTextWatcher: MaskedTextChangedListener? = null

    private var onPhoneCountryChangeListener: ((PhoneNumberCountry) -> Unit)? = null

    private var onPhoneNumberChangeListener: ((Boolean, String) -> Unit)? = null

    private fun getBinding(): TextInputBinding {
        return binding ?: throw IllegalStateException("binding can not be null")
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.component_phone_number_input, this, false)
        this.addView(view)
        // A layout without this view fails here with a NullPointerException naming the resource
        // ID.
        val etPhoneNumberInput =
            ViewBindings.findChildViewById<TextInputEditText>(view, R.id.et_phone_number_input)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.et_phone_number_input)
                )
        val inputLayout =
            ViewBindings.findChildViewById<AppTextInputLayout>(view, R.id.til_phone_number_input)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.til_phone_number_input)
                )
        binding = TextInputBinding(view as FrameLayout, etPhoneNumberInput, inputLayout)
        getBinding().inputLayout.setStartIconOnClickListener {
            PhoneNumberCountryDialog().show(context) {
                setCountryWithCorrectPhoneNumber(it)
            }
        }
    }

    /**
     * Keeps the current number only when it resolves to the chosen country. Otherwise the field is
     * reset to the country's calling code as text, e.g. a code of 44 gives "44".
     */
    private fun setCountryWithCorrectPhoneNumber(country: PhoneNumberCountry?) {
        val prevPhone = phoneNumber
        var phone: String? = null
        if (prevPhone?.let { phoneNumberHelper.findCountryByPhoneNumber(it) } == country) {
            phone = prevPhone
        } else {
            phone = phoneNumberHelper.getCountryCode(country).toString()
        }
        // Computed before setCountry updates this.country and passed as withAnimation, so a real
        // country switch sets the text through setText.
        val isNewCountry = this.country != country && country != null
        if (country != null) setCountry(country)
        if (phone != null) setPhoneNumber(phone, isNewCountry)
    }

    /**
     * Runs for every formatted value from the mask, so the country follows the digits typed. A
     * number matching no country leaves the country as it is.
     */
    private fun setPhoneNumberWithCorrectCountry(value: String) {
        val country = phoneNumberHelper.findCountryByPhoneNumber(value)
        val isNewCountry = this.country != country && country != null
        if (country != null) setCountry(country)
        setPhoneNumber(value, isNewCountry)
    }

    fun setPhoneNumber(phoneNumber: String, withAnimation: Boolean) {
        // An unchanged number returns at once, which can end the round trip where setText runs the
        // mask and the mask calls back into this method.
        if (this.phoneNumber == phoneNumber) return
        var isInputValid = false
        // Without a country the number is reported as invalid.
        val country = this.country
        if (country != null) {
            val phoneNumberUtil = phoneNumberHelper.phoneNumberUtil
            try {
                // parse with a null default region only accepts numbers in international form with
                // a leading plus; other input throws.
                isInputValid = phoneNumberUtil.isValidNumberForRegion(
                    phoneNumberUtil.parse(phoneNumber, null),
                    country.regionCode
                )
            } catch (exception: NumberParseException) {
                // an unparsable number stays invalid
            }
        }
        // Stored before notifying and setting text, so calls that re-enter during setText see the
        // number as unchanged.
        this.phoneNumber = phoneNumber
        onPhoneNumberChangeListener?.invoke(isInputValid, phoneNumber)
        if (withAnimation) {
            getBinding().etPhoneNumberInput.setText(phoneNumber)
        } else {
            c_2.U(getBinding().etPhoneNumberInput, phoneNumber)
        }
    }

    fun setCountry(country: PhoneNumberCountry) {
        // The same country returns early, so the icon and mask are not rebuilt.
        if (this.country == country) return
        this.country = country
        onPhoneCountryChangeListener?.invoke(country)
        val phoneNumberUtil = phoneNumberHelper.phoneNumberUtil
        // A failed or absent example number leaves the hint, and so the template, empty.
        val exampleNumber = try {
            phoneNumberUtil.getExampleNumberForType(country.regionCode, PhoneNumberType.MOBILE)
        } catch (exception: Exception) {
            null
        }
        // Example: the international form "+1 201-555-0123" becomes "+[1] [201]-[555]-[0123]" and
        // then the mask "+[0] [000]-[000]-[0000]".
        val phoneHint = exampleNumber?.let {
            try {
                phoneNumberUtil.format(it, PhoneNumberFormat.INTERNATIONAL)
            } catch (exception: Exception) {
                null
            }
        } ?: ""
        // Every digit group of the example number becomes a mask block of zeros
        val template = phoneHint
            .replace("(\\d+)".toRegex(), "[$0]")
            .replace("\\d".toRegex(), "0")
        with(getBinding()) {
            val iconWidth = context.resources.getDimension(R.dimen.icon_24).toInt()
            val iconHeight = context.resources.getDimension(R.dimen.icon_24).toInt()
            val bitmap = Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(context.resources, country.icon),
                iconWidth,
                iconHeight,
                false
            )
            inputLayout.setStartIconDrawable(BitmapDrawable(context.resources, bitmap))

            // Removing the old watcher first leaves only one mask formatting the field after each
            // country change.
            etPhoneNumberInput.removeTextChangedListener(phoneNumberTextWatcher)
            // With no affine formats, the country's template is the only mask applied.
            val listener = MaskedTextChangedListener(
                primaryFormat = template,
                affineFormats = listOf(),
                affinityCalculationStrategy = AffinityCalculationStrategy.WHOLE_STRING,
                field = etPhoneNumberInput,
                valueListener = { _, formattedValue, _, _ ->
                    setPhoneNumberWithCorrectCountry(formattedValue)
                }
            )
            etPhoneNumberInput.addTextChangedListener(listener)
            // Also installed as the field's focus listener, replacing any focus listener set on it
            // earlier.
            etPhoneNumberInput.setOnFocusChangeListener(listener)
            phoneNumberTextWatcher = listener
        }
    }

    fun setOnPhoneCountryChangeListener(onPhoneCountryChangeListener: ((PhoneNumberCountry) -> Unit)?) {
        this.onPhoneCountryChangeListener = onPhoneCountryChangeListener
    }

    fun setOnPhoneNumberChangeListener(onPhoneNumberChangeListener: ((Boolean, String) -> Unit)?) {
        this.onPhoneNumberChangeListener = onPhoneNumberChangeListener
    }

    /**
     * Focuses the frame, then applies c_2.v to the inner field whatever the result, and returns
     * the frame's result.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        val focused = super.requestFocus(direction, previouslyFocusedRect)
        c_2.v(getBinding().etPhoneNumberInput)
        return focused
    }

    /**
     * An empty message clears the error rather than showing blank text.
     */
    fun setError(error: CharSequence) {
        if (error.isNotEmpty()) {
            getBinding().inputLayout.showError(error)
        } else {
            getBinding().inputLayout.clearError()
        }
    }

    companion object {
        /** The country dialog's callback under the name Java callers use: applies the chosen country. */
        @JvmStatic
        fun forwardCountryToInput(input: PhoneNumberInput, country: PhoneNumberCountry) {
            input.setCountryWithCorrectPhoneNumber(country)
        }
    }
}
