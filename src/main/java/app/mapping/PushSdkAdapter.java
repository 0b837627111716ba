package app.mapping;

import ru.selvotec.feature_replenishment_impl.analytics.ReplenishmentAnalytics;
import ru.selvotec.feature_replenishment_impl.domain.model.ReplenishmentSource;
import analytics.AnalyticsHandler;

import app.parcel.creators.ActionExecutor;
import app.parcel.creators.ActionFailure;
import app.support.AppUtilsKt;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.c0_2;

import callbacks.ResultCallback;

import com.vk.push.common.HostInfoProvider;

import dictionary.mapper.DataSource2;

import events.EventModel;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import listeners.CompletionListener;

import org.json.JSONException;
import org.json.JSONObject;

import ru.selvotec.feature_withdrawal_impl.analytics.WithdrawalAnalytics;
import ru.tinkoff.statist.events.jumpwork.feature.withdrawal.RequisiteType;

import state.StateCallback;
import state.StateSource;

import text.TextPatterns;

/**
 * One compiled class in several roles. Two more of its roles, the acquiring SDK's set-up and the
 * top-up source's analytics value, stand in AcquiringSdkInitializer and ReplenishmentSourceMapper.
 */
public final class PushSdkAdapter
        implements DataSource2, HostInfoProvider, StateCallback, CompletionListener, AnalyticsHandler, ResultCallback, ActionExecutor {


    public PushSdkAdapter() {
        new Handler(Looper.getMainLooper());
        new HashSet<>();
    }

    public PushSdkAdapter(int unused) {
    }

    /** A top-up source's analytics value (the top-up's role, which ReplenishmentSourceMapper holds). */
    public final ReplenishmentAnalytics.ReplenishmentSource map(ReplenishmentSource from) {
        return ReplenishmentSourceMapper.mapReplenishmentSource(from);
    }

    /**
     * Produces {"name":..., "data":{...}, "time":...}. A null model fails the parameter check.
     */
    public static String serialize(EventModel model) throws JSONException {
        AppUtilsKt.checkNotNullParameter(model, "model");
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("name", (Object) model.name);
        JSONObject jSONObject2 = new JSONObject();
        // Every key and value in model.data must be a String; any other type throws
        // ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) model.data.entrySet()) {
            jSONObject2.put((String) entry.getKey(), (String) entry.getValue());
        }
        jSONObject.put("data", (Object) jSONObject2);
        jSONObject.put("time", model.time);
        String jSONObject3 = jSONObject.toString(0);
        AppUtilsKt.requireNotNullNamed(jSONObject3, "jsonObject.toString(0)");
        return jSONObject3;
    }

    /**
     * Maps constants one-to-one by name. A constant added to the source enum must get a case here,
     * or it falls to the default and throws. A null argument throws NullPointerException at the
     * switch.
     */
    public static RequisiteType mapRequisiteType(WithdrawalAnalytics.RequisiteType requisiteType) {
        RequisiteType requisiteType2;
        switch (requisiteType) {
            case BANK_ACCOUNT:
                requisiteType2 = RequisiteType.BANK_ACCOUNT;
                break;
            case BANK_CARD:
                requisiteType2 = RequisiteType.BANK_CARD;
                break;
            case BANK_CARD_BY_PHONE:
                requisiteType2 = RequisiteType.BANK_CARD_BY_PHONE;
                break;
            case UNKNOWN:
                requisiteType2 = RequisiteType.UNKNOWN;
                break;
            default:
                throw new c0_2(14, 0);
        }
        return requisiteType2;
    }

    /**
     * Null input is treated as an empty string, so the result is "" rather than null. Every match
     * of STRIP_REGEX is removed.
     */
    public static String stripPattern(String input) {
        String patternText = input == null ? "" : input;
        String result = TextPatterns.STRIP_REGEX.pattern.matcher(patternText).replaceAll("");
        AppUtilsKt.requireNotNullNamed(result, "replaceAll(...)");
        return result;
    }

    /**
     * Never returns normally: the given failure is always rethrown unchanged, checked or not.
     */
    @Override
    public Object execute(ActionFailure action) {
        try {
            throw action;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Host, scheme and port together give the push topics endpoint. The port is left to the
     * interface default.
     */
    @Override
    public String getHost() {
        return "vkpns-topics.rustore.ru";
    }

    @Override
    public Integer getPort() {
        return HostInfoProvider.DefaultImpls.getPort(this);
    }

    @Override
    public String getScheme() {
        return "https";
    }

    @Override
    public boolean canHandle(StateSource state) {
        return false;
    }

    @Override
    public void onComplete(Throwable throwable) {
    }

    @Override
    public void onStateChanged(StateSource state, boolean isForeground) {
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked and the original throwable escapes. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
