/*
 * Adapts one screen handler or state renderer into a two-argument function, with dispatchIndex
 * choosing which one. The constructor picks a target class, a method name and a JVM signature for
 * the index and passes them, with the receiver, the arity 2 and the constant 4, to kg.a_2. invoke
 * reads the inherited field a, casts it and the first argument to that index's types and runs the
 * matching branch. Effect branches navigate with bundled arguments, post results through f0, build
 * dialogs or launch coroutines; state branches forward to StateRenderer.invoke. The index must
 * match the receiver's and the argument's real types, or a cast throws ClassCastException.
 */
package app.hilt

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.widget.a3_2
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.google.android.material.datepicker.RangeDateSelector
import com.google.android.material.datepicker.s_2
import com.google.android.material.datepicker.v_2

import ru.sollazo.feature_technical_support.tickets.presentation.creation.ui.TicketCreationFragment
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment
import ru.sollazo.feature_technical_support.tickets.presentation.filter.ui.FenveTraFragment
import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment
import ru.sollazo.feature_technical_support.tickets.presentation.topic.ui.TicketTopicsFragment
import ru.selvotec.R
import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_app_info.presentation.AppInfoFragment
import ru.selvotec.feature_applications_impl.presentation.details.ApplicationDetailsDialogFragment
import ru.selvotec.feature_applications_impl.presentation.list.ApplicationsFragment
import ru.selvotec.feature_auth_impl.auth.presentation.auth.AuthFragment
import ru.selvotec.feature_auth_impl.auth.presentation.pin.create.PinCreateFragment
import ru.selvotec.feature_auth_impl.auth.presentation.pin.input.PinInputFragment
import ru.selvotec.feature_balances_impl.presentation.details.BalanceDetailsFragment
import ru.selvotec.feature_companies_impl.companies.presentation.CompaniesFragment
import ru.selvotec.feature_competition.presentation.awaitingresults.CompetitionAwaitingResultsFragment
import androidx.lifecycle.viewModelScope

/**
 * Bound references to the screens' side-effect handlers and state renderers, selected by [dispatchIndex].
 * The roles of EffectHandlerAdapter that the agreement signing screen does not construct (all but 4, 9
 * and 10); out of the build.
 */
class ExternalEffectHandlerAdapter(@JvmField val dispatchIndex: Int, receiver: Any?) : kg.a_2(
    2,
    receiver,
    when (dispatchIndex) {
        /**
         * The target class is chosen by index: handler indices map to their fragment or view
         * model. For example, 3 selects TicketsFragment, and index 0 or any unlisted index falls
         * through to TicketCreationFragment.
         */
        1 -> TicketDetailsFragment::class.java
        2 -> FenveTraFragment::class.java
        3 -> TicketsFragment::class.java
        5 -> TicketTopicsFragment::class.java
        7 -> phonesearch.PhoneNumberCountrySearchFragment::class.java
        8 -> app.phone.country.PhoneNumberCountrySearchViewModel::class.java
        12 -> AppInfoFragment::class.java
        14 -> ApplicationDetailsDialogFragment::class.java
        16 -> ApplicationsFragment::class.java
        18 -> AuthFragment::class.java
        20 -> PinCreateFragment::class.java
        22 -> PinInputFragment::class.java
        24 -> BalanceDetailsFragment::class.java
        26 -> CompaniesFragment::class.java
        28 -> CompetitionAwaitingResultsFragment::class.java
        /**
         * Every odd index from 11 to 29, plus 6, names the shared StateRenderer class, so those
         * indices differ only in which state type invoke casts the argument to.
         */
        6, 11, 13, 15, 17, 19, 21, 23, 25, 27, 29 -> render.StateRenderer::class.java
        else -> TicketCreationFragment::class.java
    },
    when (dispatchIndex) {
        // FenveTraFragment is the only handler whose method name is plural. Index 8 binds the view
        // model's search method, not an effect handler.
        2 -> "handleSideEffects"
        8 -> "search"
        // Renderer indices bind invoke. Unlisted indices, 0 among them, get the default name
        // handleSideEffect.
        6, 11, 13, 15, 17, 19, 21, 23, 25, 27, 29 -> "invoke"
        else -> "handleSideEffect"
    },
    when (dispatchIndex) {
        // Signatures use JVM descriptor form: the parameter type between "L" and ";" and a return
        // type of "V" (void). For index 1 this describes handleSideEffect taking a
        // TicketDetailsEffect.
        1 -> "handleSideEffect(Lru/sollazo/feature_technical_support/tickets/presentation/details/mvi/TicketDetailsEffect;)V"
        2 -> "handleSideEffects(Lru/sollazo/feature_technical_support/tickets/presentation/filter/mvi/FenveTraEffect;)V"
        3 -> "handleSideEffect(Lru/sollazo/feature_technical_support/tickets/presentation/list/mvi/TicketsEffect;)V"
        5 -> "handleSideEffect(Lru/sollazo/feature_technical_support/tickets/presentation/topic/mvi/TicketTopicsEffect;)V"
        7 -> "handleSideEffect(Lru/selvotec/component/phone_number_input/search/PhoneNumberCountrySearchEffect;)V"
        8 -> "search(Ljava/lang/String;)V"
        12 -> "handleSideEffect(Lru/selvotec/feature_app_info/presentation/AppInfoEffect;)V"
        14 -> "handleSideEffect(Lru/selvotec/feature_applications_impl/presentation/details/ApplicationDetailsEffect;)V"
        16 -> "handleSideEffect(Lru/selvotec/feature_applications_impl/presentation/list/ApplicationsEffect;)V"
        18 -> "handleSideEffect(Lru/selvotec/feature_auth_impl/auth/presentation/auth/AuthEffect;)V"
        20 -> "handleSideEffect(Lru/selvotec/feature_auth_impl/auth/presentation/pin/create/PinCreateEffect;)V"
        22 -> "handleSideEffect(Lru/selvotec/feature_auth_impl/auth/presentation/pin/input/PinInputEffect;)V"
        24 -> "handleSideEffect(Lru/selvotec/feature_balances_impl/presentation/details/BalanceDetailsEffect;)V"
        26 -> "handleSideEffect(Lru/selvotec/feature_companies_impl/companies/presentation/CompaniesEffect;)V"
        28 -> "handleSideEffect(Lru/selvotec/feature_competition/presentation/awaitingresults/CompetitionAwaitingResultsEffect;)V"
        // The renderer signature takes a plain Object, because StateRenderer.invoke is generic,
        // and the casts in invoke supply the concrete state type.
        6, 11, 13, 15, 17, 19, 21, 23, 25, 27, 29 -> "invoke(Ljava/lang/Object;)V"
        else -> "handleSideEffect(Lru/sollazo/feature_technical_support/tickets/presentation/creation/mvi/TicketCreationEffect;)V"
    },
    4
), (Any?, Any?) -> Any? {

    // Only p1 is read. It is the effect, state or query, depending on dispatchIndex. Every branch
    // ends by returning Unit, either at the end or through an early return. An index with no
    // branch of its own, such as 4, 9, 10 or 29, reaches the final else and is treated as a
    // CompetitionState render.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read once, then cast to the class the constructor chose for the same index.
        val target = a
        when (dispatchIndex) {
            // The effect cast is nullable, so a null effect matches no branch of the inner when
            // and nothing happens.
            0 -> {
                val effect = p1 as ticketcreation.TicketCreationEffect?
                val fragment = target as TicketCreationFragment
                when (effect) {
                    is ticketcreation.TicketCreated -> {
                        // The result is posted under the same key used inside the bundle, before
                        // navigating to the details screen with the created item as its argument.
                        fragment.S().supportFragmentManager.f0(bundleOf("TICKET_CREATION_RESULT_KEY" to effect.ticket), "TICKET_CREATION_RESULT_KEY")
                        extensions.CoreExtensions.navigateWithArgs(fragment.navController, R.id.action_ticketCreationFragment_to_ticketDetailsFragment, bundleOf("TICKET_ARG_KEY" to effect.ticket))
                    }
                    is ticketcreation.OpenTopics -> extensions.CoreExtensions.navigate(fragment.navController, R.id.action_ticketCreationFragment_to_ticketTopicsFragment)
                }
            }
            // Details screen: each effect variant produces one UI action. Updated and rate-sent
            // results are posted first, and then p is called on the nav controller.
            1 -> {
                val effect = p1 as ticketdetails.TicketDetailsEffect?
                val fragment = target as TicketDetailsFragment
                when (effect) {
                    is ticketdetails.TicketUpdated -> {
                        fragment.S().supportFragmentManager.f0(bundleOf("TICKET_UPDATE_RESULT_KEY" to effect.ticket), "TICKET_UPDATE_RESULT_KEY")
                        fragment.navController.p()
                    }
                    is ticketdetails.ClearMessageInput -> {
                        // The input text is cleared, and then, only when G is non-null, a
                        // layout-change listener built from a3_2 with code 3 and the fragment is
                        // attached to it.
                        fragment.ticketBinding.messageInput.text.clear()
                        fragment.G?.addOnLayoutChangeListener(a3_2(3, fragment))
                    }
                    is ticketdetails.OpenRateManager -> extensions.CoreExtensions.navigateWithArgs(fragment.navController, R.id.action_ticketDetailsFragment_to_rateManagerFragment, bundleOf("ticketId" to effect.ticketId))
                    is ticketdetails.RateSent -> {
                        // Both TicketUpdated and RateSent put the item under the bundle key
                        // "TICKET_UPDATE_RESULT_KEY"; only the second argument to f0 differs
                        // between the two.
                        fragment.S().supportFragmentManager.f0(bundleOf("TICKET_UPDATE_RESULT_KEY" to effect.ticket), "RATE_SENT_RESULT_KEY")
                        fragment.navController.p()
                    }
                    is ticketdetails.AttachmentDownloaded -> {
                        // Resolves the confirmation text, then launches ShowMessageTask in the
                        // fragment's lifecycleScope, passing the bottom bar background view id
                        // along with it.
                        val message = fragment.n(R.string.ticket_details_attachment_downloaded)
                        fragment.lifecycleScope.b(messages.ShowMessageTask(fragment, message, R.id.v_ticket_details_bottom_bar_background, null))
                    }
                }
            }
            // Filter screen: opens a date-range picker or returns the chosen filters.
            2 -> {
                val effect = p1 as fenvetra.FenveTraEffect?
                val fragment = target as FenveTraFragment
                when (effect) {
                    is fenvetra.OpenDateRangePicker -> {
                        // A null dateRange leaves range null. Otherwise the two destructured
                        // values become an androidx Pair in the same order.
                        val range = effect.dateRange?.let { (start, end) -> androidx.core.util.Pair(start, end) }
                        // The builder gets the optional range in e and the calendar theme overlay
                        // in b before a() is called on it.
                        v_2(RangeDateSelector()).apply {
                            e = range
                            b = R.style.ThemeOverlay_Jump_MaterialCalendar
                        }.a().apply {
                            // The picker is handed to k0 with the fragment's g() and a fixed tag.
                            // Listeners are then added to its s5 and t5 lists: the first routes
                            // the selection to the fragment through FiltersFragmentAction code 3.
                            k0(fragment.g(), "DATE_RANGE_PICKER_TAG")
                            s5.add(ticketfiltersui.DateRangeSelectedListener(0, ticketfiltersui.FiltersFragmentAction(fragment, 3)))
                            t5.add(s_2(this, 1))
                        }
                    }
                    is fenvetra.ApplyFilters -> {
                        // Filters go back under "FILTERS_RESULT_KEY", and then q, not p, is called
                        // on the nav controller.
                        fragment.S().supportFragmentManager.f0(bundleOf("FILTERS_RESULT_KEY" to effect.filters), "FILTERS_RESULT_KEY")
                        fragment.navController.q()
                    }
                }
            }
            // List screen: two navigation effects carry their argument in a bundle, two show a
            // message, and UpdateTickets launches a refresh task.
            3 -> {
                val effect = p1 as ticketlist.TicketsEffect?
                val fragment = target as TicketsFragment
                when (effect) {
                    is ticketlist.OpenFilters -> extensions.CoreExtensions.navigateWithArgs(fragment.navController, R.id.action_ticketsFragment_to_fenveTraFragment, bundleOf("filters" to effect.filters))
                    is ticketlist.OpenTicketDetails -> extensions.CoreExtensions.navigateWithArgs(fragment.navController, R.id.action_ticketsFragment_to_ticketDetailsFragment, bundleOf("TICKET_ARG_KEY" to effect.ticket))
                    is ticketlist.RateSent -> fragment.lifecycleScope.b(messages.ShowMessageTask(fragment, fragment.n(R.string.tickets_rate_sent), null, null))
                    is ticketlist.TicketClosed -> fragment.lifecycleScope.b(messages.ShowMessageTask(fragment, fragment.o(R.string.tickets_ticket_closed, effect.ticketName), null, null))
                    is ticketlist.UpdateTickets -> fragment.lifecycleScope.b(ticketlistui.TicketsUpdateTask(fragment, null))
                }
            }
            5 -> {
                val effect = p1 as tickettopics.TicketTopicsEffect?
                val fragment = target as TicketTopicsFragment
                when (effect) {
                    is tickettopics.TopicSelected -> fragment.S().supportFragmentManager.f0(bundleOf("TOPIC_RESULT_KEY" to effect.topic), "TOPIC_RESULT_KEY")
                    is tickettopics.Close -> {}
                    else -> return Unit
                }
                // Reached only for TopicSelected and Close, so both of them end with p on the
                // sheet's own nav controller, not the main one.
                fragment.sheetNavController.p()
            }
            // This and the other renderer branches only cast p1 to the screen's state type and
            // pass it to StateRenderer.invoke. A null state is passed on as null.
            6 -> {
                (target as render.StateRenderer).invoke(p1 as app.phone.country.PhoneNumberCountrySearchState?)
            }
            // Country search fragment: for any non-null effect, the selected country goes to the
            // optional onCountrySelected callback, and then e0(false, false) is called.
            7 -> {
                val effect = p1 as phonesearch.PhoneNumberCountrySearchEffect?
                val fragment = target as phonesearch.PhoneNumberCountrySearchFragment
                // The is-check lets a null effect through without any action. Any non-null value
                // passed the nullable cast above, so it always matches.
                if (effect is phonesearch.PhoneNumberCountrySearchEffect) {
                    fragment.onCountrySelected?.invoke(effect.country)
                    fragment.e0(false, false)
                }
            }
            // Search query: p1 must be a non-null String here, because the cast is non-nullable.
            8 -> {
                val query = p1 as String
                val viewModel = target as app.phone.country.PhoneNumberCountrySearchViewModel
                // The match is a case-insensitive substring test on each country's name. For
                // example, the query "ger" keeps Algeria, Germany, Niger and Nigeria, and an empty
                // query keeps every country.
                val matchingCountries = (viewModel.countries as Iterable<*>).filter { country ->
                    (country as countries.CountryModel).name.contains(query, true)
                }
                // The filtered list is sent to the view model as a FilteredCountriesUpdate through
                // CoreExtensions.intent, with true as the flag.
                extensions.CoreExtensions.intent(viewModel, true, phonesearch.FilteredCountriesUpdate(matchingCountries, null))
            }
            11 -> {
                (target as render.StateRenderer).invoke(p1 as app.feature.info.AppInfoState?)
            }
            // App info screen: opens a URL, starts a file download in the lifecycleScope, or shows
            // a saved-file dialog.
            12 -> {
                val effect = p1 as appinfo.AppInfoEffect?
                val fragment = target as AppInfoFragment
                when (effect) {
                    is appinfo.OpenUrl -> ab.a1_2.x(fragment.U(), Uri.parse(effect.url))
                    is appinfo.DownloadFile -> q5.m_2.j0(fragment.lifecycleScope, null, null, appinfo.DownloadFileTask(fragment, effect.fileId, null), 3)
                    is appinfo.FileSaved -> {
                        // The same context both builds the dialog and is handed to the positive
                        // action, which runs after the file is saved.
                        val context = fragment.U()
                        // Title, description, a positive action and a negative action are set on
                        // the builder, and i() is called last.
                        z8.b_2(context, 0).apply {
                            o(R.string.core_file_saved_title)
                            j(R.string.core_file_saved_desc)
                            m(R.string.core_file_saved_positive_title, dialogs.FileSavedPositiveAction(context, 0))
                            l(R.string.core_file_saved_negative_title, dialogs.FileSavedNegativeAction(0))
                            i()
                        }
                    }
                }
            }
            13 -> {
                (target as render.StateRenderer).invoke(p1 as app.details.ApplicationDetailsState?)
            }
            // Application details: the cancel-reason dialog is assembled by hand, with one option
            // button per reason and a closing cancel button.
            14 -> {
                val effect = p1 as applicationdetails.ApplicationDetailsEffect?
                val fragment = target as ApplicationDetailsDialogFragment
                when (effect) {
                    is applicationdetails.ShowCancelReasons -> {
                        // The builder creates the dialog through f() before any buttons exist, so
                        // every click listener below can hold that same dialog instance.
                        val reasons = effect.reasons
                        val builder = z8.b_2(fragment.U(), 0)
                        val dialog = builder.f()
                        // Buttons are inflated against this dialog context so that they pick up
                        // the dialog's styling; the cast assumes c is a g_2.
                        val dialogContext = (builder.c as androidx.appcompat.app.g_2).a
                        val dialogLayout = LinearLayout(fragment.U()).apply {
                            orientation = LinearLayout.VERTICAL
                            // Only top padding is applied, and its size comes from the
                            // reasons_top_padding dimension.
                            setPadding(0, com.google.android.play.core.appupdate.b_2.j(R.dimen.reasons_top_padding, fragment), 0, 0)
                        }
                        // One LayoutParams object is shared by every button, wrapping content,
                        // aligned to the end edge and with a small end margin.
                        val buttonLayoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.END
                            marginEnd = com.google.android.play.core.appupdate.b_2.j(R.dimen.margin_s, fragment)
                        }
                        // For each reason, a Button is inflated from the option layout with
                        // Theme_Jump applied, titled, added to the vertical layout and given a
                        // single-click handler bound to that reason and the dialog. Two reasons
                        // give three buttons in total, counting the cancel button.
                        for (reason in reasons as List<cancelreasons.CancelReasonModel>) {
                            val optionView = fragment.i()
                                .cloneInContext(ContextThemeWrapper(dialogContext, R.style.Theme_Jump))
                                .inflate(R.layout.item_application_details_reason_option, dialogLayout, false) as Button
                            optionView.text = reason.title
                            dialogLayout.addView(optionView, buttonLayoutParams)
                            clicks.ClickListeners.setOnSingleClickListener(optionView, androidx.fragment.app.k_2(fragment, reason, dialog, 5))
                        }
                        // The cancel button uses the same layout and theme, and it is always added
                        // last, below every reason.
                        val closeButton = fragment.i()
                            .cloneInContext(ContextThemeWrapper(dialogContext, R.style.Theme_Jump))
                            .inflate(R.layout.item_application_details_reason_option, dialogLayout, false) as Button
                        closeButton.setText(R.string.cancel)
                        clicks.ClickListeners.setOnSingleClickListener(closeButton, dialogactions.DialogActions(18, dialog))
                        dialogLayout.addView(closeButton, buttonLayoutParams)
                        dialog.setTitle(R.string.application_details_cancel_bank_check_title)
                        // The built layout is placed into the dialog's f object before show() is
                        // called.
                        val controller = dialog.f
                        controller.h = dialogLayout
                        controller.i = 0
                        controller.j = false
                        dialog.show()
                    }
                    is applicationdetails.OpenUrl -> ab.a1_2.x(fragment.U(), Uri.parse(effect.url))
                }
            }
            15 -> {
                (target as render.StateRenderer).invoke(p1 as app.applications3.ApplicationsState?)
            }
            // Applications list: both effects navigate, and the details effect passes the
            // application under "APPLICATION_DETAILS_ITEM_ARG_KEY".
            16 -> {
                val effect = p1 as applicationlist.ApplicationsEffect?
                val fragment = target as ApplicationsFragment
                when (effect) {
                    is applicationlist.OpenCompanies -> extensions.CoreExtensions.navigate(fragment.navController, R.id.action_applicationsFragment_to_companiesFragment)
                    is applicationlist.OpenApplicationDetails -> extensions.CoreExtensions.navigateWithArgs(fragment.navController, R.id.action_applicationsFragment_to_applicationDetailsDialogFragment, bundleOf("APPLICATION_DETAILS_ITEM_ARG_KEY" to effect.application))
                }
            }
            17 -> {
                (target as render.StateRenderer).invoke(p1 as app.auth.AuthState?)
            }
            // Auth screen: data-carrying effects are matched by type, while AuthSimpleEffect
            // values are matched by equality with the enum constants.
            18 -> {
                val effect = p1 as auth.AuthEffect?
                val fragment = target as AuthFragment
                when (effect) {
                    is auth.OpenIxmeZo -> extensions.CoreExtensions.navigateWithArgs(fragment.navController, R.id.action_authFragment_to_ixmeZoFragment, bundleOf("phone" to effect.phone, "hash" to effect.hash))
                    is auth.OpenUrl -> ab.a1_2.x(fragment.U(), Uri.parse(effect.url))
                    auth.AuthSimpleEffect.OPEN_TERMS -> extensions.CoreExtensions.navigate(fragment.navController, R.id.action_authFragment_to_authTermsFragment)
                    auth.AuthSimpleEffect.OPEN_CONTACTS -> extensions.CoreExtensions.navigate(fragment.navController, R.id.action_authFragment_to_contactsFragment)
                    // The account-deleted notice is passed a margin_m offset, true and a final
                    // argument of 36 along with the text.
                    auth.AuthSimpleEffect.ACCOUNT_DELETED -> notices.Notices.showNotice(fragment.S(), fragment.n(R.string.auth_account_deleted), null, com.google.android.play.core.appupdate.b_2.j(R.dimen.margin_m, fragment), true, null, 36)
                    is auth.ShowRestrictedMessage -> extensions.CoreExtensions.navigateWithArgs(fragment.navController, R.id.action_authFragment_to_restrictedMessage, bundleOf("infoMessage" to effect.infoMessage))
                }
            }
            19 -> {
                (target as render.StateRenderer).invoke(p1 as app.auth.pincreate.PinCreateState?)
            }
            // PIN creation: ShowPinError calls b_2.w on the fragment and shakes the PIN indicator.
            // The other effects navigate, some with request keys that mark this screen as the
            // origin.
            20 -> {
                val effect = p1 as pincreate.PinCreateEffect?
                val fragment = target as PinCreateFragment
                when (effect) {
                    pincreate.ShowPinError -> {
                        com.google.android.play.core.appupdate.b_2.w(fragment)
                        fragment.binding.pinIndicator.startAnimation(AnimationUtils.loadAnimation(fragment.binding.pinIndicator.context, R.anim.shake_anim))
                    }
                    pincreate.OpenCompanies -> extensions.CoreExtensions.navigateWithArgs(fragment.navController, R.id.action_pinCreateFragment_to_companiesFragment, bundleOf("requestKey" to "pinCreateCompaniesRequestKey"))
                    is pincreate.OpenCallaVo -> extensions.CoreExtensions.navigateWithArgs(fragment.navController, R.id.action_pinCreateFragment_to_callaVoFragment, bundleOf("requestKey" to "pinCreateCallaVoRequestKey", "company" to effect.company))
                    pincreate.OpenMain -> extensions.CoreExtensions.navigate(fragment.navController, R.id.action_pinCreateFragment_to_mainFragment)
                    is pincreate.OpenAuth -> extensions.CoreExtensions.navigate(fragment.navController, R.id.action_pinCreateFragment_to_authFragment)
                }
            }
            21 -> {
                (target as render.StateRenderer).invoke(p1 as app.auth.navigation.PinInputState?)
            }
            // PIN input: mirrors the creation branch, adds a biometric prompt, a logout dialog and
            // a plain message, and uses its own request keys.
            22 -> {
                val effect = p1 as pininput.PinInputEffect?
                val fragment = target as PinInputFragment
                when (effect) {
                    pininput.ShowPinError -> {
                        com.google.android.play.core.appupdate.b_2.w(fragment)
                        fragment.binding.pinIndicator.startAnimation(AnimationUtils.loadAnimation(fragment.binding.pinIndicator.context, R.anim.shake_anim))
                    }
                    pininput.OpenCompanies -> extensions.CoreExtensions.navigateWithArgs(fragment.navController, R.id.action_pinInputFragment_to_companiesFragment, bundleOf("requestKey" to "pinInputCompaniesRequestKey"))
                    is pininput.OpenCallaVo -> extensions.CoreExtensions.navigateWithArgs(fragment.navController, R.id.action_pinInputFragment_to_callaVoFragment, bundleOf("requestKey" to "pinInputCallaVoRequestKey", "company" to effect.company))
                    pininput.OpenMain -> extensions.CoreExtensions.navigate(fragment.navController, R.id.action_pinInputFragment_to_mainFragment)
                    pininput.OpenAuth -> extensions.CoreExtensions.navigate(fragment.navController, R.id.action_pinInputFragment_to_authFragment)
                    is pininput.ShowBiometricPrompt -> {
                        // All three texts are resolved before validation. The order of the checks
                        // means that an empty title throws before the negative-button text is
                        // examined.
                        val title = fragment.n(R.string.pin_input_biometric_title)
                        val description = StringResourceResolver.resolve(fragment.U(), effect.description)
                        val negativeButtonText = fragment.n(R.string.pin_input_biometric_cancel)
                        if (TextUtils.isEmpty(title)) {
                            throw IllegalArgumentException("Title must be set and non-empty.")
                        }
                        // The combination 0 is checked through m_2.i0, and a failing check throws
                        // with the API level in the message.
                        if (!q5.m_2.i0(0)) {
                            throw IllegalArgumentException("Authenticator combination is unsupported on API " + Build.VERSION.SDK_INT + ": " + 0.toString())
                        }
                        if (TextUtils.isEmpty(negativeButtonText)) {
                            throw IllegalArgumentException("Negative text must be set and non-empty.")
                        }
                        TextUtils.isEmpty(negativeButtonText)
                        // promptInfo takes the title, the description and the cancel text. Its a
                        // to g fields are filled in place before the prompt reads them.
                        val promptInfo = o.u_2()
                        promptInfo.a = title
                        promptInfo.b = null
                        promptInfo.c = description
                        promptInfo.d = negativeButtonText
                        promptInfo.e = true
                        promptInfo.f = false
                        promptInfo.g = 0
                        val prompt = fragment.biometricPrompt.value as o.w_2
                        val clientFragmentManager = prompt.a
                        // Without a client fragment manager there is nowhere to host the prompt,
                        // so it logs and returns without showing anything.
                        if (clientFragmentManager == null) {
                            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
                            return Unit
                        }
                        // When S() reports true, it logs and stops instead of committing a
                        // fragment transaction.
                        if (clientFragmentManager.S()) {
                            Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().")
                            return Unit
                        }
                        val fragmentManager = prompt.a
                        // An existing BiometricFragment under that tag is reused; a new one is
                        // added and its transaction executed only when the lookup returns null.
                        var biometricFragment = fragmentManager.G("androidx.biometric.BiometricFragment") as o.o_2?
                        if (biometricFragment == null) {
                            biometricFragment = o.o_2()
                            val transaction = androidx.fragment.app.a_2(fragmentManager)
                            transaction.g(0, biometricFragment, "androidx.biometric.BiometricFragment", 1)
                            transaction.e(true)
                            fragmentManager.B(true)
                            fragmentManager.I()
                        }
                        // A fragment without an activity cannot launch the prompt, so it logs and
                        // returns.
                        val activity = biometricFragment.f()
                        if (activity == null) {
                            Log.e("BiometricFragment", "Not launching prompt. Client activity was null.")
                            return Unit
                        }
                        // The view model shared with the fragment gets promptInfo first, because
                        // the checks below read it through a0.
                        val viewModel = biometricFragment.a0
                        viewModel.f = promptInfo
                        // g was set to 0 above, so the 0 branch always runs. With f false,
                        // authenticators becomes 255.
                        var authenticators = promptInfo.g
                        if (authenticators == 0) {
                            authenticators = if (promptInfo.f) 33023 else 255
                        }
                        // The g value comes from r7.a_2.f() only below Android R when
                        // authenticators is 15. With 255 from above, this sets null.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && authenticators == 15) {
                            viewModel.g = r7.a_2.f()
                        } else {
                            viewModel.g = null
                        }
                        // k gets the device-credential string only when f0() is true. Otherwise it
                        // is cleared so that no older value lingers.
                        if (biometricFragment.f0()) {
                            biometricFragment.a0.k = biometricFragment.n(R.string.confirm_device_credential_password)
                        } else {
                            biometricFragment.a0.k = null
                        }
                        // When f0() is true and s_2.c(activity).a() is non-zero, n is set, h0()
                        // runs and the normal launch is skipped.
                        if (biometricFragment.f0() && o.s_2.c(activity).a() != 0) {
                            biometricFragment.a0.n = true
                            biometricFragment.h0()
                            return Unit
                        }
                        // While a0.p is set, the launch is posted on Z with a 600 ms delay instead
                        // of calling m0 directly.
                        if (biometricFragment.a0.p) {
                            biometricFragment.Z.postDelayed(o.n_2(biometricFragment), 600L)
                            return Unit
                        }
                        biometricFragment.m0()
                    }
                    is pininput.ShowLogoutDialog -> {
                        // Logout dialog: a resolved title, a fixed description, confirm and cancel
                        // listeners with codes 0 and 1, and a close listener stored in the
                        // builder's c.k, all before i().
                        z8.b_2(fragment.U(), 0).apply {
                            n(StringResourceResolver.resolve(fragment.U(), effect.title))
                            j(R.string.pin_input_logout_desc)
                            m(R.string.pin_input_logout_confirm, pininput.LogoutDialogClickListener(fragment, 0))
                            l(R.string.pin_input_logout_cancel, pininput.LogoutDialogClickListener(fragment, 1))
                            (c as androidx.appcompat.app.g_2).k = pininput.LogoutDialogCloseListener(fragment, 0)
                            i()
                        }
                    }
                    is pininput.ShowMessage -> notices.Notices.showSimpleNotice(fragment.S(), StringResourceResolver.resolve(fragment.U(), effect.message))
                }
            }
            23 -> {
                (target as render.StateRenderer).invoke(p1 as app.competition.loader.BalanceDetailsState?)
            }
            // Balance details: three effects navigate with request keys and arguments, and
            // ShowInfo opens an info dialog with the effect's title and message.
            24 -> {
                val effect = p1 as app.competition.loader.BalanceDetailsEffect?
                val fragment = target as BalanceDetailsFragment
                when (effect) {
                    is balancedetails.OpenApplicationDetails -> extensions.CoreExtensions.navigateWithArgs(fragment.navController, R.id.action_balance_details_to_applicationDetailsDialogFragment, bundleOf("APPLICATION_DETAILS_ITEM_ARG_KEY" to effect.application))
                    is balancedetails.OpenWithdrawal -> extensions.CoreExtensions.navigateWithArgs(fragment.navController, R.id.action_balance_details_to_withdrawal_graph, bundleOf("requestKey" to "BALANCE_DETAILS_WITHDRAWAL_REQUEST_KEY", "withdrawalSource" to effect.withdrawalSource))
                    is balancedetails.OpenReplenishment -> extensions.CoreExtensions.navigateWithArgs(fragment.navController, R.id.action_balanceDetailsFragment_to_replenishment_graph, bundleOf("requestKey" to "BALANCE_DETAILS_REPLENISHMENT_REQUEST_KEY", "targetBalance" to effect.targetBalance))
                    is balancedetails.ShowInfo -> dialogs.InfoDialog.show(fragment.U(), effect.title, effect.message, null, 8)
                }
            }
            25 -> {
                (target as render.StateRenderer).invoke(p1 as companies2.CompaniesState?)
            }
            // Companies list: CompanySelected reports back to the caller, then calls p on the nav
            // controller and starts the selection task.
            26 -> {
                val effect = p1 as companylist.CompaniesEffect?
                val fragment = target as CompaniesFragment
                when (effect) {
                    is companylist.OpenCallaVo -> extensions.CoreExtensions.navigateWithArgs(fragment.navController, R.id.action_companiesFragment_to_callaVoFragment, bundleOf("requestKey" to "companiesCallaVoRequestKey", "canGoBack" to true, "company" to effect.company))
                    is companies2.CompanySelected -> {
                        // The request key comes from the fragment's T() bundle. When it is absent,
                        // nothing is sent back, but p and the task still run.
                        val requestKey = fragment.T().getString("requestKey")
                        if (requestKey != null) {
                            xc.f_2.r(Bundle.EMPTY, fragment, requestKey)
                        }
                        fragment.navController.p()
                        val viewModel = fragment.companySelectionViewModel.value as companyflow.CompanySelectionViewModel
                        // The task runs in the view model's scope rather than the fragment's
                        // lifecycleScope, so it is not tied to this fragment's lifecycle.
                        q5.m_2.j0(viewModel.viewModelScope, null, null, companyflow.CompanySelectionTask(viewModel, null), 3)
                    }
                    is companylist.Close -> fragment.navController.p()
                }
            }
            27 -> {
                (target as render.StateRenderer).invoke(p1 as app.competition.results.CompetitionAwaitingResultsState?)
            }
            // Awaiting results: every non-null effect navigates with its tickets copied into a new
            // ArrayList under "tickets".
            28 -> {
                val effect = p1 as awaitingresults.CompetitionAwaitingResultsEffect?
                val fragment = target as CompetitionAwaitingResultsFragment
                when (effect) {
                    is awaitingresults.CompetitionAwaitingResultsEffect -> extensions.CoreExtensions.navigateWithArgs(fragment.navController, R.id.action_competitionAwaitingResultsFragment_to_competitionTicketsFragment, bundleOf("tickets" to ArrayList(effect.tickets as Collection<Any?>)))
                }
            }
            else -> {
                (target as render.StateRenderer).invoke(p1 as competition4.CompetitionState?)
            }
        }
        // All branches, including early-returning ones, yield Unit. The function's result carries
        // no data.
        return Unit
    }
}
