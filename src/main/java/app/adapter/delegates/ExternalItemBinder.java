/*
 * Fills the views of one list row from its item, with the row's shape fixed by a kind number
 * chosen at construction. The scope supplies the view binding, the current item through item() and
 * a context, and bind reads all three on every call, so one binder serves whatever item the scope
 * holds at that moment. invoke is the one-argument function entry point: it casts its argument to
 * List, runs bind and returns Unit. Status rows take their text, color, icon and badge background
 * from the item's status, and several rows show or hide a view from a flag or from whether a text
 * is empty.
 */
package app.adapter.delegates;

import app.ui.delegates2.AdapterBindingScope;

import app.support.AppUtilsKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.PaintDrawable;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.TextViewCompat;

import viewutils.ViewExtensionsKt;

import requisitebinding.TitleViewHolder;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import statementbinding.AttachmentsHeaderBinding;
import statementbinding.ButtonBinding;
import statementbinding.CaptionBinding;
import statementbinding.CountBinding;
import statementbinding.MultilineInputBinding;
import statementbinding.PairTextBinding;
import statementbinding.RecipientBinding;
import statementbinding.SelectionBinding;
import statementbinding.SingleTextBinding;
import statementbinding.StatementItemBinding;
import statementbinding.StatusBinding;
import statementbinding.SubtitleRowBinding;
import statementbinding.TextBinding;
import statementbinding.TextFieldBinding;
import statementbinding.TwoTextBinding;
import statementbinding.WorkplaceItemBinding;

import requisiteitems.RequisiteTitleItem;

import recipient.RecipientItem;

import statementform.SelectionItem;
import statementform.DoubleTextItem;
import statementform.MultilineItem;
import statementform.ToggleItem;

import feature.statements.attachments.StatementAttachmentsButtonItem;
import feature.statements.attachments.StatementAttachmentsCountItem;
import feature.statements.attachments.StatementAttachmentsHeaderItem;
import feature.statements.attachments.StatementRejectReasonItem;
import feature.statements.attachments.StatementRowItem;
import feature.statements.attachments.StatementStatusItem;
import feature.statements.attachments.StatementTitleItem;

import statementlist.StatementItem;

import statementinfo.TextItem;
import statementinfo.TwoTextItem;

import vacationbinding.VacationBinding;
import vacationbinding.VacationNotificationBinding;

import vacationitems.VacationAction;
import vacationitems.VacationItemEvent;

import vacationadapter.WhenMappings;

import amountbinding.AmountButtonsBinding;
import amountitems.AmountButtonsItem;

import ru.selvotec.R;
import ru.selvotec.core.data.DateConversion;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel;
import ru.selvotec.feature_statements_impl.workplaces.presentation.model.WorkplaceItem;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationKindModel;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationStatusModel;
import ru.selvotec.feature_vacations.vacations.domain.model.VacationStatusTypeModel;

import runtime.IconSpec;
import kotlin.Unit;
import strings.ByteUtils;

import app.util2.CommonHelpersKt;

import app.function.UnaryFunction;

/**
 * The kinds of ItemBinder that no file of the build constructs (2 to 20 and the default, 21 and
 * above); out of the build.
 *
 * Binds one item type to its view binding, chosen by kind. Each kind casts scope.binding and
 * scope.item() to fixed types, so a binder must be paired with the delegate for the matching item
 * and layout, or the casts throw ClassCastException. Kinds 21 and above all take the
 * amount-buttons branch.
 */
public final class ExternalItemBinder extends Lambda implements UnaryFunction {

    /**
     * Selects the branch in both bind and invoke; any value outside 2..20 falls to the
     * amount-buttons branch, not only values of 21 and above.
     */
    public final int kind;
    /**
     * Source of the row's view binding, its current item and the context used for strings and
     * theme colors; bind reads it afresh on each call rather than keeping the item or the views.
     */
    public final AdapterBindingScope binding;

    /**
     * Stores scope and kind as given without checking them, so a kind that does not match the
     * scope's layout only fails later, when bind casts.
     */
    public ExternalItemBinder(final AdapterBindingScope scope, final int i) {
        // Gives the Lambda base an arity of one, matching the single argument that invoke takes.
        super(1);
        this.kind = i;
        this.binding = scope;
    }

    /**
     * Writes the current item's values into the bound views. Each branch first checks the list
     * argument for null, then casts binding and item to the pair for its kind; a branch sets only
     * the views it names, so any other view keeps what an earlier bind left in it.
     */
    public final void bind(final List it) {
        switch (this.kind) {
            case 2:
                AppUtilsKt.checkNotNullParameter(it, "it");
                // The title is a string resource, resolved with the scope's context before it
                // reaches the text view.
                TextView titleText = ((TitleViewHolder)this.binding.binding).title;
                StringResource titleResource = ((RequisiteTitleItem)this.binding.item()).title;
                titleText.setText(StringResourceKt.resolve(this.binding.context, titleResource));
                return;
            case 3:
                AppUtilsKt.checkNotNullParameter(it, "it");
                ((RecipientBinding)this.binding.binding).tvTitle.setText(((RecipientItem)this.binding.item()).title);
                ((RecipientBinding)this.binding.binding).rootView.setEnabled(((RecipientItem)this.binding.item()).isEnabled);
                return;
            // The item's value becomes the input text, and its hint goes on the surrounding input
            // layout rather than on the edit text.
            case 4:
                AppUtilsKt.checkNotNullParameter(it, "it");
                ((TextFieldBinding)this.binding.binding).etInput.setText(((SelectionItem)this.binding.item()).value);
                ((TextFieldBinding)this.binding.binding).tilInput.setHint(((SelectionItem)this.binding.item()).hint);
                return;
            // Title and value go to their own text views as they are, with no formatting.
            case 5:
                AppUtilsKt.checkNotNullParameter(it, "it");
                ((TwoTextBinding)this.binding.binding).tvTitle.setText(((DoubleTextItem)this.binding.item()).title);
                ((TwoTextBinding)this.binding.binding).tvValue.setText(((DoubleTextItem)this.binding.item()).value);
                return;
            // The hint goes on the input layout; after the not-null check of the edit text, the
            // edit text and the item's value are passed together to a helper.
            case 6:
                AppUtilsKt.checkNotNullParameter(it, "it");
                ((MultilineInputBinding)this.binding.binding).tilInput.setHint(((MultilineItem)this.binding.item()).hint);
                AppUtilsKt.checkNotNullExpressionValue(((MultilineInputBinding)this.binding.binding).etStatementMultilineTextInput, "etStatementMultilineTextInput");
                com.bumptech.glide.c_2.V(((MultilineInputBinding)this.binding.binding).etStatementMultilineTextInput, ((MultilineItem)this.binding.item()).value);
                return;
            // One isEnabled flag drives the root view, the input layout and the edit text
            // together, so the three parts always share one enabled state.
            case 7:
                AppUtilsKt.checkNotNullParameter(it, "it");
                ((SelectionBinding)this.binding.binding).rootView.setEnabled(((ToggleItem)this.binding.item()).isEnabled);
                ((SelectionBinding)this.binding.binding).tilInput.setEnabled(((ToggleItem)this.binding.item()).isEnabled);
                ((SelectionBinding)this.binding.binding).etStatementSelection.setEnabled(((ToggleItem)this.binding.item()).isEnabled);
                ((SelectionBinding)this.binding.binding).tilInput.setHint(((ToggleItem)this.binding.item()).hint);
                AppUtilsKt.checkNotNullExpressionValue(((SelectionBinding)this.binding.binding).etStatementSelection, "etStatementSelection");
                com.bumptech.glide.c_2.V(((SelectionBinding)this.binding.binding).etStatementSelection, ((ToggleItem)this.binding.item()).value);
                ((SelectionBinding)this.binding.binding).tvStatementSelectionCaption.setText(((ToggleItem)this.binding.item()).caption);
                AppUtilsKt.checkNotNullExpressionValue(((SelectionBinding)this.binding.binding).tvStatementSelectionCaption, "tvStatementSelectionCaption");
                // The caption view is shown only when the caption has at least one character; an
                // empty caption hides it, while a caption made only of spaces has a length above
                // zero and stays visible.
                ViewExtensionsKt.setVisible(((SelectionBinding)this.binding.binding).tvStatementSelectionCaption, ((ToggleItem)this.binding.item()).caption.length() > 0);
                return;
            // Only the button's enabled state comes from the item; its text and its click handling
            // are not set here.
            case 8:
                AppUtilsKt.checkNotNullParameter(it, "it");
                ((ButtonBinding)this.binding.binding).rootView.setEnabled(((StatementAttachmentsButtonItem)this.binding.item()).isEnabled);
                return;
            // The count goes to setText just as the item holds it.
            case 9:
                AppUtilsKt.checkNotNullParameter(it, "it");
                ((CountBinding)this.binding.binding).tvCount.setText(((StatementAttachmentsCountItem)this.binding.item()).count);
                return;
            // The description is always written, then its view is shown only when
            // ByteUtils.isBlank returns false for it, so the text stays in the view even while it
            // is hidden.
            case 10:
                AppUtilsKt.checkNotNullParameter(it, "it");
                ((AttachmentsHeaderBinding)this.binding.binding).tvStatementAttachmentsHeaderDesc.setText(((StatementAttachmentsHeaderItem)this.binding.item()).description);
                AppUtilsKt.checkNotNullExpressionValue(((AttachmentsHeaderBinding)this.binding.binding).tvStatementAttachmentsHeaderDesc, "tvStatementAttachmentsHeaderDesc");
                ViewExtensionsKt.setVisible(((AttachmentsHeaderBinding)this.binding.binding).tvStatementAttachmentsHeaderDesc, !ByteUtils.isBlank(((StatementAttachmentsHeaderItem)this.binding.item()).description));
                return;
            // The reject reason fills the single text view.
            case 11:
                AppUtilsKt.checkNotNullParameter(it, "it");
                ((SingleTextBinding)this.binding.binding).tvText.setText(((StatementRejectReasonItem)this.binding.item()).reason);
                return;
            // A title and value pair shown on one row.
            case 12:
                AppUtilsKt.checkNotNullParameter(it, "it");
                ((PairTextBinding)this.binding.binding).tvTitle.setText(((StatementRowItem)this.binding.item()).title);
                ((PairTextBinding)this.binding.binding).tvValue.setText(((StatementRowItem)this.binding.item()).value);
                return;
            // Status badge. The text is set first, and UNKNOWN shows an empty text, so getTitleRes
            // is never called for it; the background, icon and tint follow from the same status.
            case 13:
                AppUtilsKt.checkNotNullParameter(it, "it");
                ((StatusBinding)this.binding.binding).tvStatementStatus.setText(((StatementStatusItem)this.binding.item()).status == StatementStatusModel.UNKNOWN ? "" : this.binding.context.getString(((StatementStatusItem)this.binding.item()).status.getTitleRes()));
                TextView statusView = ((StatusBinding)this.binding.binding).tvStatementStatus;
                AppUtilsKt.checkNotNullExpressionValue(statusView, "tvStatementStatus");
                // The badge spec is chosen by the enum's ordinal, so reordering the constants of
                // StatementStatusModel changes which status gets which badge.
                int statusOrdinal = ((StatementStatusItem)this.binding.item()).status.ordinal();

                // Icon, background and tint attributes of the status badge
                IconSpec iconSpec;
                // For example, ordinal 8 takes the check-in-circle icon on a colorSecondary7
                // background with a colorSecondary2 tint, while ordinals 2 and 3 share the cross
                // icon.
                switch (statusOrdinal) {
                    // Ordinals 0, 4, 5, 6 and 7 share one spec: the watch icon on colorSecondary8.
                    case 6:
                    case 7:
                    case 5:
                    case 0:
                    case 4:
                        iconSpec = new IconSpec(R.drawable.ic_stroke_watch, R.attr.colorSecondary8, R.attr.colorOnSecondary2);
                        break;

                    case 3:
                    case 2:
                        iconSpec = new IconSpec(R.drawable.ic_cross_in_circle, R.attr.colorSecondary6, R.attr.colorOnBackground7);
                        break;

                    // Ordinal 1 uses the same watch icon as the first group but on
                    // colorSecondary5.
                    case 1:
                        iconSpec = new IconSpec(R.drawable.ic_stroke_watch, R.attr.colorSecondary5, R.attr.colorOnSecondary2);
                        break;

                    case 8:
                        iconSpec = new IconSpec(R.drawable.ic_check_in_circle, R.attr.colorSecondary7, R.attr.colorSecondary2);
                        break;

                    // Any other ordinal leaves the method with the status text set but the badge's
                    // background, icon and tint as the view had them before.
                    default:
                        return;
                }

                // The spec's three values are read back as numbers: a drawable id and two theme
                // attributes.
                int icon = ((Number)iconSpec.icon).intValue();
                int backgroundAttr = ((Number)iconSpec.background).intValue();
                int tintAttr = ((Number)iconSpec.tint).intValue();
                Context statusContext = statusView.getContext();
                AppUtilsKt.checkNotNullExpressionValue(statusContext, "getContext(...)");
                // The background attribute is resolved against the badge view's own context, so
                // the color follows that view's theme.
                PaintDrawable background = new PaintDrawable(AppUtilsKt.resolveThemeColor(statusContext, backgroundAttr));
                // The corner radius is a fixed 100 pixels, whatever the size of the view.
                background.setCornerRadius(100.0F);
                statusView.setBackground(background);
                // The icon goes on the start edge, which follows layout direction; the zeros leave
                // the other three sides without a drawable.
                statusView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
                Context tintContext = statusView.getContext();
                AppUtilsKt.checkNotNullExpressionValue(tintContext, "getContext(...)");
                // A state list built from one color, so the icon has the same tint in every view
                // state.
                TextViewCompat.setCompoundDrawableTintList(statusView, ColorStateList.valueOf(AppUtilsKt.resolveThemeColor(tintContext, tintAttr)));
                return;
            // The caption shows the title item's title.
            case 14:
                AppUtilsKt.checkNotNullParameter(it, "it");
                ((CaptionBinding)this.binding.binding).tvCaption.setText(((StatementTitleItem)this.binding.item()).title);
                return;
            // Statement list row: the date formatted with DISPLAY_DATE, a status text that is
            // empty for UNKNOWN, the title, then a status color.
            case 15:
                AppUtilsKt.checkNotNullParameter(it, "it");
                ((StatementItemBinding)this.binding.binding).tvDate.setText(CommonHelpersKt.formatZonedDateTimeLocal(((StatementItem)this.binding.item()).date, DateConversion.DISPLAY_DATE));
                ((StatementItemBinding)this.binding.binding).tvStatus.setText(((StatementItem)this.binding.item()).status == StatementStatusModel.UNKNOWN ? "" : this.binding.context.getString(((StatementItem)this.binding.item()).status.getTitleRes()));
                ((StatementItemBinding)this.binding.binding).tvTitle.setText(((StatementItem)this.binding.item()).title);
                // Read once here for the color switch that follows.
                StatementStatusModel itemStatus = ((StatementItem)this.binding.item()).status;

                // Starting color, kept by REVOKED and REJECTED, whose case breaks without changing
                // it.
                int statusColorAttr = R.attr.colorOnBackground7;

                // Matches the constants by name, so unlike the badge above this color choice does
                // not depend on the order of the enum's constants.
                switch (itemStatus) {
                    case STATUS_SIGNING:
                        statusColorAttr = R.attr.colorOnBackground10;
                        break;
                    case STATUS_SIGNED:
                    case STATUS_APPROVING:
                    case STATUS_PROCESSING:
                    case STATUS_APPROVED:
                    case STATUS_RECEIVED:
                        statusColorAttr = R.attr.colorOnBackground2;
                        break;
                    case STATUS_REVOKED:
                    case STATUS_REJECTED:
                        break;
                    case STATUS_COMPLETED:
                        statusColorAttr = R.attr.colorOnBackground9;
                        break;
                    // Any status without a case above, UNKNOWN among them, gets colorSecondary5.
                    default:
                        statusColorAttr = R.attr.colorSecondary5;
                        break;
                }
                ((StatementItemBinding) this.binding.binding).tvStatus.setTextColor(AppUtilsKt.resolveThemeColor(this.binding.context, statusColorAttr));
                return;

            case 16:
                // The text item's text fills the single text view.
                AppUtilsKt.checkNotNullParameter(it, "it");
                ((TextBinding)this.binding.binding).tvText.setText(((TextItem)this.binding.item()).text);
                return;
            // A title over a subtitle, each set as the item holds it.
            case 17:
                AppUtilsKt.checkNotNullParameter(it, "it");
                ((SubtitleRowBinding)this.binding.binding).tvTitle.setText(((TwoTextItem)this.binding.item()).title);
                ((SubtitleRowBinding)this.binding.binding).tvSubtitle.setText(((TwoTextItem)this.binding.item()).subtitle);
                return;
            case 18:
                AppUtilsKt.checkNotNullParameter(it, "it");
                ((WorkplaceItemBinding)this.binding.binding).tvTitle.setText(((WorkplaceItem)this.binding.item()).title);
                ((WorkplaceItemBinding)this.binding.binding).tvSubtitle.setText(((WorkplaceItem)this.binding.item()).subtitle);
                AppUtilsKt.checkNotNullExpressionValue(((WorkplaceItemBinding)this.binding.binding).ivPickableIcon, "ivPickableIcon");
                // The pickable icon is shown exactly when isPicked is true and hidden otherwise.
                ViewExtensionsKt.setVisible(((WorkplaceItemBinding)this.binding.binding).ivPickableIcon, ((WorkplaceItem)this.binding.item()).isPicked);
                return;
            // Vacation row: kind, status text, status color and date range, each taken from the
            // item on the spot.
            case 19:
                AppUtilsKt.checkNotNullParameter(it, "it");
                final VacationBinding vacationBinding = (VacationBinding) this.binding.binding;

                TextView kindView = vacationBinding.tvKind;
                VacationKindModel kind = ((VacationAction)this.binding.item()).kind;
                // Stays null when the item has no status, which sends the color choice below to
                // its default.
                VacationStatusTypeModel statusType = null;

                String kindTitle;
                if (kind != null) {
                    kindTitle = kind.title;
                } else {
                    kindTitle = null;
                }

                // A missing kind or kind title shows as an empty text.
                kindView.setText(kindTitle == null ? "" : kindTitle);

                VacationStatusModel vacationStatus = ((VacationAction)this.binding.item()).status;
                String statusTitle;
                if (vacationStatus != null) {
                    statusTitle = vacationStatus.title;
                } else {
                    statusTitle = null;
                }

                TextView vacationStatusView = vacationBinding.tvStatus;
                // Likewise empty when the status or its title is missing.
                vacationStatusView.setText(statusTitle != null ? statusTitle : "");

                VacationStatusModel currentStatus = ((VacationAction)this.binding.item()).status;
                if (currentStatus != null) {
                    statusType = currentStatus.type;
                }

                int statusMapping;
                if (statusType == null) {
                    // -1 matches no case, so a missing status type takes the default
                    // colorOnBackground.
                    statusMapping = -1;
                } else {
                    // The WhenMappings table turns the type's ordinal into a case number; 1 and 2
                    // pick the two special colors and any other value takes the default.
                    statusMapping = WhenMappings.$SwitchMap$ru$selvotec$feature_vacations$vacations$domain$model$VacationStatusTypeModel[statusType.ordinal()];
                }

                int statusColor;
                switch (statusMapping) {
                    case 1:
                        statusColor = R.attr.colorOnBackground9;
                        break;

                    case 2:
                        statusColor = R.attr.colorOnBackground2;
                        break;
                    default:
                        statusColor = R.attr.colorOnBackground;
                        break;

                }
                vacationStatusView.setTextColor(AppUtilsKt.resolveThemeColor(this.binding.context, statusColor));
                // Both dates are formatted with DISPLAY_DATE and fill the two arguments of
                // vacation_date in start, end order.
                vacationBinding.tvDates.setText((CharSequence)this.binding.getString(R.string.vacation_date, new Object[]{CommonHelpersKt.formatDate(((VacationAction) this.binding.item()).startDate, DateConversion.DISPLAY_DATE), CommonHelpersKt.formatDate(((VacationAction) this.binding.item()).endDate, DateConversion.DISPLAY_DATE)}));

                return;
            // Notification row: the same two dates, in the same order, fill
            // vacation_notification_title.
            case 20:
                AppUtilsKt.checkNotNullParameter(it, "it");
                ((VacationNotificationBinding)this.binding.binding).tvTitle.setText((CharSequence)this.binding.getString(R.string.vacation_notification_title, new Object[]{CommonHelpersKt.formatDate(((VacationItemEvent)this.binding.item()).startDate, DateConversion.DISPLAY_DATE), CommonHelpersKt.formatDate(((VacationItemEvent)this.binding.item()).endDate, DateConversion.DISPLAY_DATE)}));
                return;
            // Amount buttons bar, reached by every kind outside 2..20; only the visibility of the
            // whole-amount card is set, from isWholeAmountVisible.
            default:
                AppUtilsKt.checkNotNullParameter(it, "it");
                CardView wholeAmountCard = ((AmountButtonsBinding)this.binding.binding).cvAmountAssistButtonsBarWholeAmount;
                AppUtilsKt.checkNotNullExpressionValue(wholeAmountCard, "cvAmountAssistButtonsBarWholeAmount");
                ViewExtensionsKt.setVisible(wholeAmountCard, ((AmountButtonsItem)this.binding.item()).isWholeAmountVisible);

        }
    }

    /**
     * Each kind, the default included, casts the argument to List, runs bind and returns
     * Unit.INSTANCE. An argument that is not a list throws ClassCastException before any view
     * changes, and a null argument reaches the not-null check in bind.
     */
    @Override
    public final Object invoke(Object p) {

        // The per-kind cases here all do what the default does, so a new kind needs a branch in
        // bind and nothing more here.
        switch (this.kind) {
            case 2:
                this.bind((List)p);
                return Unit.INSTANCE;
            case 3:
                this.bind((List)p);
                return Unit.INSTANCE;
            case 4:
                this.bind((List)p);
                return Unit.INSTANCE;
            case 5:
                this.bind((List)p);
                return Unit.INSTANCE;
            case 6:
                this.bind((List)p);
                return Unit.INSTANCE;
            case 7:
                this.bind((List)p);
                return Unit.INSTANCE;
            case 8:
                this.bind((List)p);
                return Unit.INSTANCE;
            case 9:
                this.bind((List)p);
                return Unit.INSTANCE;
            case 10:
                this.bind((List)p);
                return Unit.INSTANCE;
            case 11:
                this.bind((List)p);
                return Unit.INSTANCE;
            case 12:
                this.bind((List)p);
                return Unit.INSTANCE;
            case 13:
                this.bind((List)p);
                return Unit.INSTANCE;
            case 14:
                this.bind((List)p);
                return Unit.INSTANCE;
            case 15:
                this.bind((List)p);
                return Unit.INSTANCE;
            case 16:
                this.bind((List)p);
                return Unit.INSTANCE;
            case 17:
                this.bind((List)p);
                return Unit.INSTANCE;
            case 18:
                this.bind((List)p);
                return Unit.INSTANCE;
            case 19:
                this.bind((List)p);
                return Unit.INSTANCE;
            case 20:
                this.bind((List)p);
                return Unit.INSTANCE;
            default:
                this.bind((List)p);
                return Unit.INSTANCE;
        }
    }
}
