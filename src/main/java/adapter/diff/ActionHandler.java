/*
 * Packs several unrelated two-argument callbacks into one class. The constructor stores an integer
 * kind and two captured objects, and invoke switches on kind to decide what those objects and both
 * arguments are and which work runs. Kinds 0 and 1 answer Boolean comparisons. Kinds 2 and 3
 * forward a Uri and an index to uploadPhoto. Kind 4 handles a bottom-menu result bundle, kinds 5
 * and 6 register a push provider, and every other kind styles a header view from a theme and a
 * Paint.
 */
package adapter.diff;

import app.function.BinaryFunction;
import app.function.UnaryFunction;
import app.support.AppUtilsKt;

import push.PushProviderConfig;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.u_2;
import androidx.lifecycle.w_2;

import app.capture.FragmentScopes;
import app.wallet.sheet.PreviewImageLoader;
import app.navigation2.NavigationUtils;

import com.vk.push.core.base.AsyncCallback;
import com.vk.push.core.push.PushProvider;
import com.vk.push.core.test.TestPushProvider;

import launcher.ButtonClickListener;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.Lambda;

import testpush.TestPushConfig;

import q5.m_2;

import ru.selvotec.R;
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem;
import ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet.WorkTimeSheetVerificationFragment;

import work.upstarts.editorjskit.models.EJHeaderBlock;
import work.upstarts.editorjskit.models.Margins;
import work.upstarts.editorjskit.ui.views.HeaderTextView;

import kotlin.Unit;

import app.payment3.CoroutineFlowUtils;

import state.ItemConfig;
import state.ItemState;

import picker.ActivityLaunchers;

import theme.HeaderStyle;
import holders.HeaderViewHolder;

// Two-argument callbacks of several screens; kind selects which one runs.
public final class ActionHandler extends Lambda implements BinaryFunction {
    /**
     * Selects the branch taken in both invoke and uploadPhoto; it is fixed at construction, so one
     * instance always acts as the same callback.
     */
    public final int kind;
    /**
     * First captured object, typed by kind: the fragment for kind 2, a function for kinds 0 and 4,
     * a String for kinds 5 and 6, a HeaderViewHolder for the header kind.
     */
    public final Object owner;
    /**
     * Second captured object, also typed by kind: a File for kind 2, ActivityLaunchers for kind 4,
     * a push config for kinds 5 and 6, an EJHeaderBlock for the header kind.
     */
    public final Object payload;

    /**
     * Argument order differs from field order: obj becomes owner and obj2 becomes payload;
     * super(2) declares an arity of two.
     */
    public ActionHandler(Object obj, int i11, Object obj2) {
        super(2);
        this.kind = i11;
        this.owner = obj;
        this.payload = obj2;
    }

    /**
     * Reached from invoke for kinds 2 and 3 with the Uri and the index taken from invoke's
     * arguments; what follows depends only on kind.
     */
    public final void uploadPhoto(Uri uri, int i11) {
        int i12 = this.kind;
        Object obj = this.payload;
        Object obj2 = this.owner;
        switch (i12) {
            case 2:
                WorkTimeSheetVerificationFragment fragment = (WorkTimeSheetVerificationFragment) obj2;
                w_2 scope = FragmentScopes.scopeOf(fragment);
                // The payload File, the fragment, the chosen Uri and the index build a
                // PreviewImageLoader, which is wrapped together with the fragment's scope object
                // before the call.
                m_2.j0(scope, null, null, new u_2(scope, new PreviewImageLoader((File) obj, fragment, uri, i11, null), null), 3);
                return;
            // The identification photo's upload (kind 3 and any other kind), whose screen is not
            // in the build, stands in ExternalActionHandler.
            default:
                return;
        }
    }

    /**
     * Both arguments are cast per kind, so a caller must pair them with the matching kind; any
     * mismatch fails with ClassCastException at the first cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        Unit unit = Unit.INSTANCE;
        int i12 = this.kind;
        Object obj3 = this.payload;
        Object obj4 = this.owner;
        Margins.MarginData marginData = null;
        boolean z11 = false;
        switch (i12) {
            // True when the arguments differ under owner's projection or, failing that, under
            // payload's. Example: with projections name and age, (Ann, 30) versus (Ann, 31) has
            // equal names but unequal ages, so the result is true.
            case 0:
                UnaryFunction unaryFunction = (UnaryFunction) obj4;
                if (!AppUtilsKt.equalsNullable(unaryFunction.invoke(obj), unaryFunction.invoke(obj2))) {
                    z11 = true;
                } else {
                    UnaryFunction unaryFunction2 = (UnaryFunction) obj3;
                    if (!AppUtilsKt.equalsNullable(unaryFunction2.invoke(obj), unaryFunction2.invoke(obj2))) {
                        z11 = true;
                    }
                }
                return Boolean.valueOf(z11);
            // True only when the first argument equals owner and the second equals payload, with
            // null-tolerant equality on each pair.
            case 1:
                ItemState itemState = (ItemState) obj;
                ItemState itemState2 = (ItemState) obj2;
                ItemConfig itemConfig = (ItemConfig) obj4;
                if (AppUtilsKt.equalsNullable(itemState, itemConfig) && AppUtilsKt.equalsNullable(itemState2, (ItemConfig) obj3)) {
                    z11 = true;
                }
                return Boolean.valueOf(z11);
            case 2:
                uploadPhoto((Uri) obj, ((Number) obj2).intValue());
                return unit;
            case 3:
                uploadPhoto((Uri) obj, ((Number) obj2).intValue());
                return unit;
            // The first argument is only null-checked and is otherwise ignored; all data comes
            // from the bundle.
            case 4:
                String str2 = (String) obj;
                Bundle bundle = (Bundle) obj2;
                AppUtilsKt.checkNotNullParameter(str2, "<anonymous parameter 0>");
                AppUtilsKt.checkNotNullParameter(bundle, "bundle");
                // A missing request id throws IllegalStateException before the item is read;
                // otherwise the id is forwarded to whichever action the item triggers.
                String string = bundle.getString("menuRequestId");
                if (string == null) {
                    throw new IllegalStateException(("bottom menu result: requestId can not be null".toString()));
                }
                // A selected item missing under menuResult also throws IllegalStateException.
                BottomMenuSelectableItem bottomMenuSelectableItem = (BottomMenuSelectableItem) NavigationUtils.getParcelableCompat(bundle, "menuResult", BottomMenuSelectableItem.class);
                if (bottomMenuSelectableItem == null) {
                    throw new IllegalStateException(("bottom menu result: menuItem can not be null".toString()));
                }
                String str3 = bottomMenuSelectableItem.getId();
                // The hash switch narrows the candidates, and each branch confirms the id with
                // equals. An unknown id, or one with a matching hash but different text, returns
                // Unit with no action.
                int hashCode = str3.hashCode();
                if (hashCode != -2111636227) {
                    if (hashCode == -1778597088) {
                        // Taking a photo hands the request id to the owner function.
                        str = "TAKE_PHOTO_ID";
                        if (str3.equals(str)) {
                            ((UnaryFunction) obj4).invoke(string);
                        }
                        return unit;
                    } else if (hashCode != 598153464) {
                        return unit;
                    } else {
                        str = "FROM_FILES_ID";
                        if (str3.equals(str)) {
                            // Launches the payload's file launcher with the request id; a launcher
                            // still null goes to throwUninitialized with the field's name.
                            ButtonClickListener buttonClickListener = ((ActivityLaunchers) obj3).fileResultLauncher;
                            if (buttonClickListener != null) {
                                buttonClickListener.launch(string);
                                return unit;
                            }
                            AppUtilsKt.throwUninitialized("fileResultLauncher");
                            throw null;
                        }
                        return unit;
                    }
                } else if (!str3.equals("FROM_GALLERY_ID")) {
                    return unit;
                } else {
                    // Same rule as the files branch, using the gallery launcher.
                    ButtonClickListener buttonClickListener2 = ((ActivityLaunchers) obj3).galleryResultLauncher;
                    if (buttonClickListener2 != null) {
                        buttonClickListener2.launch(string);
                        return unit;
                    }
                    AppUtilsKt.throwUninitialized("galleryResultLauncher");
                    throw null;
                }
            // Registers the service for pushes with owner as a String and the payload's pushData,
            // passing the caller's callback on.
            case 5:
                TestPushProvider testPushProvider = (TestPushProvider) obj;
                AsyncCallback asyncCallback = (AsyncCallback) obj2;
                AppUtilsKt.checkNotNullParameter(testPushProvider, "service");
                AppUtilsKt.checkNotNullParameter(asyncCallback, "callback");
                testPushProvider.registerForPushes((String) obj4, ((TestPushConfig) obj3).pushData, asyncCallback);
                return unit;
            // Same as kind 5, with a general PushProvider and a PushProviderConfig payload.
            case 6:
                PushProvider pushProvider = (PushProvider) obj;
                AsyncCallback asyncCallback2 = (AsyncCallback) obj2;
                AppUtilsKt.checkNotNullParameter(pushProvider, "service");
                AppUtilsKt.checkNotNullParameter(asyncCallback2, "callback");
                pushProvider.registerForPushes((String) obj4, ((PushProviderConfig) obj3).pushData, asyncCallback2);
                return unit;
            // The block's data level drives every per-level setting below, applied to the headerTv
            // view inside the holder's view.
            default:
                HeaderStyle headerStyle = (HeaderStyle) obj;
                Paint paint = (Paint) obj2;
                AppUtilsKt.checkNotNullParameter(headerStyle, "theme");
                AppUtilsKt.checkNotNullParameter(paint, "paint");
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) obj4;
                EJHeaderBlock eJHeaderBlock = (EJHeaderBlock) obj3;
                View view = headerViewHolder.view;
                int level = eJHeaderBlock.getData().getLevel();
                AppUtilsKt.checkNotNullParameter(view, "view");
                View findViewById = view.findViewById(R.id.headerTv);
                AppUtilsKt.requireNotNullNamed(findViewById, "view.findViewById(R.id.headerTv)");
                HeaderTextView headerTextView = (HeaderTextView) findViewById;
                // A theme typeface for the level goes onto the Paint; without one, the Paint gets
                // fake bold text instead.
                if (headerStyle.typefaces.get(level) != null) {
                    paint.setTypeface((Typeface) headerStyle.typefaces.get(level));
                } else {
                    paint.setFakeBoldText(true);
                }
                float[] fArr = HeaderStyle.headingSizes;
                // Sizes are indexed by level - 1, so level 2 takes headingSizes[1]. Levels above 6
                // jump to the exception below, and a level of 0 or less indexes negatively,
                // throwing ArrayIndexOutOfBoundsException.
                if (6 >= level) {
                    headerTextView.setHeaderLevel(fArr[level - 1]);
                    Margins margins = headerStyle.margins;
                    HashMap<Integer, Margins.MarginData> headerMargin = margins.getHeaderMargin();
                    // A theme with no header-margin map leaves marginData null, which selects the
                    // default padding path.
                    if (headerMargin != null) {
                        marginData = (Margins.MarginData) headerMargin.get(Integer.valueOf(level));
                    }
                    if (marginData == null) {
                        int[] iArr = HeaderStyle.headingPaddings;
                        if (6 < level) {
                            Locale locale = Locale.US;
                            Object[] os = new Object[2];
                            os[0] = Integer.valueOf(level);
                            os[1] = Arrays.toString(iArr);
                            AppUtilsKt.requireNotNullNamed(os[1], "toString(this)");
                            String format = String.format(locale, "Supplied heading level: %d is invalid, where configured heading sizes are: `%s`", Arrays.copyOf(os, 2));
                            AppUtilsKt.requireNotNullNamed(format, "format(locale, format, *args)");
                            throw new IllegalStateException(format);
                        }
                        // Only the top padding changes, set from headingPaddings[level - 1] passed
                        // through dpToPx; left, right and bottom keep their current values.
                        view.setPadding(view.getPaddingLeft(), CoroutineFlowUtils.dpToPx(iArr[level - 1]), view.getPaddingRight(), view.getPaddingBottom());
                    } else {
                        // The level's configured margin is looked up again and applied by
                        // applyMargin in place of padding.
                        Margins.MarginData headerMargin2 = (Margins.MarginData) margins.getHeaderMargin().get(level);
                        if (headerMargin2 != null) {
                            HeaderStyle.applyMargin(view, headerMargin2);
                        }
                    }
                    // Per-level text style and color apply only when the theme defines them; the
                    // style keeps the view's current typeface.
                    Integer num = (Integer) headerStyle.textStyles.get(level);
                    if (num != null) {
                        headerTextView.setTypeface(headerTextView.getTypeface(), num.intValue());
                    }
                    Integer num2 = (Integer) headerStyle.textColors.get(level);
                    if (num2 != null) {
                        headerTextView.setTextColor(num2.intValue());
                    }
                    return unit;
                }
                // The message names the level together with the full headingSizes array.
                Locale locale2 = Locale.US;
                Object[] os2 = new Object[2];
                os2[0] = Integer.valueOf(level);
                os2[1] = Arrays.toString(fArr);
                AppUtilsKt.requireNotNullNamed(os2[1], "toString(this)");
                String format2 = String.format(locale2, "Supplied heading level: %d is invalid, where configured heading sizes are: `%s`", Arrays.copyOf(os2, 2));
                AppUtilsKt.requireNotNullNamed(format2, "format(locale, format, *args)");
                throw new IllegalStateException(format2);
        }
    }
}
