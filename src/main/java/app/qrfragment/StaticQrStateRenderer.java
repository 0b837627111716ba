/*
 * Applies one StaticQrState to the views of a StaticQrCodeFragment. It sets loading visibility,
 * loads QR HTML into the web view, shows or dismisses the LoadingDialog and updates the payment
 * status panel. create stores the state in a new renderer, and invoke runs that renderer's
 * invokeSuspend straight away, so every update finishes synchronously. Each view is reached
 * through fragment.Z with null checks at every link. If a binding is missing, only that view's
 * step is skipped; the dialog calls and later steps still run.
 */
package app.qrfragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.privanex.StaticQrState;
import app.requisites.MultiFragmentWebViewClient;
import app.ui.binding.StateBinding;


import common.Types;

import dialogs.LoadingDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import payment.PaymentStatusViewData;

import ru.tinkoff.acquiring.sdk.ui.customview.status.StatusView;
import ru.tinkoff.acquiring.sdk.ui.customview.status.StatusViewFlipper;
import ru.tinkoff.acquiring.sdk.ui.fragments.StaticQrCodeFragment;

import status.StatusUiModel;

import ui.binding3.StatusInputBinding;

import unnamed.TextHelpers;

import viewbinding.StaticQrBinding;
import viewbinding.WebViewContainer;
import kotlin.ResultKt;

public final class StaticQrStateRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create. invokeSuspend casts it to StaticQrState, so a value of any other type fails
     * with ClassCastException.
     */
    public Object state;
    public final StaticQrCodeFragment fragment;

    public StaticQrStateRenderer(StaticQrCodeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each state gets its own renderer instance, so the captured state belongs to that run
        // only.
        StaticQrStateRenderer renderer = new StaticQrStateRenderer(this.fragment, continuation);
        renderer.state = value;
        return renderer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This throws only for a failed result. invoke always passes Unit, so through invoke it
        // never throws.
        ResultKt.throwOnFailure(result);
        StaticQrState staticQrState = (StaticQrState)this.state;
        View view = null;
        // While loading, the content is made INVISIBLE rather than GONE, so it keeps its place in
        // the layout while the progress bar is shown. When loading ends, the two are swapped back.
        if (staticQrState.loading) {
            StaticQrBinding staticQrBinding = this.fragment.Z;
            View contentView;
            if (staticQrBinding != null) {
                contentView = staticQrBinding.contentView;
            } else {
                contentView = null;
            }
            if (contentView != null)
                contentView.setVisibility(View.INVISIBLE);
            staticQrBinding = this.fragment.Z;
            StateBinding stateBinding;
            View progressView;
            if (staticQrBinding != null && (stateBinding = (StateBinding) staticQrBinding.loadingState) != null) {
                progressView = (ProgressBar) stateBinding.progressBar;
            } else {
                progressView = null;
            }
            if (progressView != null)
                progressView.setVisibility(View.VISIBLE);
        } else {
            StaticQrBinding staticQrBinding = this.fragment.Z;
            View contentView;
            if (staticQrBinding != null) {
                contentView = staticQrBinding.contentView;
            } else {
                contentView = null;
            }
            if (contentView != null)
                contentView.setVisibility(View.VISIBLE);
            staticQrBinding = this.fragment.Z;
            StateBinding stateBinding;
            View progressView;
            if (staticQrBinding != null && (stateBinding = (StateBinding) staticQrBinding.loadingState) != null) {
                progressView = (ProgressBar) stateBinding.progressBar;
            } else {
                progressView = null;
            }
            if (progressView != null)
                progressView.setVisibility(View.INVISIBLE);
        }
        // A null html leaves the web view as it is. A non-null value is wrapped in a centred page
        // with a fixed background style and loaded with an empty base URL and an empty history
        // URL.
        String str = staticQrState.html;
        if (str != null) {
            StaticQrBinding staticQrBinding = this.fragment.Z;
            WebViewContainer webViewContainer;
            WebView webView;
            if (staticQrBinding != null && (webViewContainer = (WebViewContainer) staticQrBinding.webViewContainer) != null) {
                webView = webViewContainer.webView;
            } else {
                webView = null;
            }
            if (webView != null)
                webView.loadDataWithBaseURL("",
                        TextHelpers.concat("<html style=\"background: #F6F7F8;\"><center>", str, "</center></html>"),
                        "text/html", "UTF-8", "");
            // The client is set after the load call. Each new html value installs a fresh
            // MultiFragmentWebViewClient built from 3 and this fragment.
            if (webView != null)
                webView.setWebViewClient(new MultiFragmentWebViewClient(3, this.fragment));
        }
        // Only the presence of dismissDialog is checked; its value is not read. For example, with
        // loading true and dismissDialog set, the progress bar is first set to VISIBLE and then to
        // GONE here, so it ends hidden.
        if (staticQrState.dismissDialog != null) {
            StaticQrBinding staticQrBinding = this.fragment.Z;
            StateBinding stateBinding;
            View progressView;
            if (staticQrBinding != null && (stateBinding = (StateBinding) staticQrBinding.loadingState) != null) {
                progressView = (ProgressBar) stateBinding.progressBar;
            } else {
                progressView = null;
            }
            if (progressView != null)
                progressView.setVisibility(View.GONE);
            ((LoadingDialog)this.fragment.b0.getValue()).dismiss();
        }
        // This step runs after the dismissDialog step. A state with dismissDialog set and
        // showDialog true therefore ends with the dialog shown. With showDialog false, dismiss is
        // called on every state, including states where the dialog was never shown.
        if (staticQrState.showDialog) {
            int i=StaticQrCodeFragment.c0_3;
            ((LoadingDialog)this.fragment.b0.getValue()).show();
        } else {
            int i=StaticQrCodeFragment.c0_3;
            ((LoadingDialog)this.fragment.b0.getValue()).dismiss();
        }
        PaymentStatusViewData paymentStatusViewData = staticQrState.paymentStatus;
        // The status view receives the model built from the payment status and fragment.U() before
        // its flipper is made VISIBLE. Without a payment status, the flipper is set to GONE and
        // the status view is not touched.
        if (paymentStatusViewData != null) {
            StatusUiModel statusUiModel = Types.toStatusViewModel(paymentStatusViewData, this.fragment.U());
            StaticQrBinding staticQrBinding1 = this.fragment.Z;
            if (staticQrBinding1 != null) {
                StatusInputBinding statusInputBinding = (StatusInputBinding) staticQrBinding1.statusBinding;
                if (statusInputBinding != null) {
                    StatusView statusView = (StatusView)statusInputBinding.second;
                    if (statusView!=null) {
                        statusView.a(statusUiModel);
                    }
                }
            }
            StaticQrBinding staticQrBinding2 = this.fragment.Z;
            if (staticQrBinding2 != null) {
                StatusInputBinding statusInputBinding = (StatusInputBinding) staticQrBinding2.statusBinding;
                if (statusInputBinding != null) {
                    view = (StatusViewFlipper)statusInputBinding.first;
                }
            }
            if (view!=null) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            StaticQrBinding staticQrBinding = this.fragment.Z;
            if (staticQrBinding != null) {
                StatusInputBinding statusInputBinding = (StatusInputBinding) staticQrBinding.statusBinding;
                if (statusInputBinding != null) {
                    view = (StatusViewFlipper)statusInputBinding.first;
                }
            }
            if (view!=null) {
                view.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // The state is passed through create, so each call works on a fresh renderer.
        // invokeSuspend then runs on the calling thread, and Unit is returned, never a suspension
        // marker.
        StaticQrStateRenderer renderer = (StaticQrStateRenderer) create((StaticQrState) state, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        renderer.invokeSuspend(unit);
        return unit;
    }
}
