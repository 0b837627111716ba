/*
 * Does the one-off set-up of a recycler row holder for the layout picked by the type code given at
 * construction, and wires that layout's views to the onClick callback. bind runs one branch chosen
 * by type. Most branches check the scope, attach a listener holding the scope and onClick to the
 * row root, the item view or one child view, and then register through onBind the callback that
 * writes each bound item into the views. Type 2 also builds a nested seven-column grid adapter.
 * Type 9 attaches an input mask to a text field whose value changes also reach onClick. type and
 * onClick are set once and read on every bind call.
 */
package app.adapter.delegates2;

import app.function.UnaryFunction;
import app.ui.binding.TextInputItemBinding;
import app.ui.bindings.BranchingCallback;
import app.ui.delegates2.AdapterBindingScope;
import app.ui.delegates2.AttachAwareDelegate;
import app.adapter.delegates.ItemBinder;
import app.adapter.delegates3.ExternalBindingItemFunction;
import app.adapter.delegates3.TextFieldBinder;
import app.chat.adapter.ChatBindAction;
import app.chat.adapter.ChatClickAction;
import app.company.model.DiffCallback;
import referrals.adapter.ReferralBinder;
import ui.adapter2.ClickDispatcher;
import ui.binding3.DualRecyclerBinding;
import decoration.GridSpacingItemDecoration;
import checks.NullChecks;
import clicks.ViewClicks;
import dimens.Lazies;
import config.CacheDefaults;
import callbacks.IndexedCallback;
import masklisteners.MaskValueListener;
import inputmasking.MaskedInputWatcher;
import delegation.DelegateItem;
import delegation.DelegatesAdapter;
import schedulegrid.AttachListener;
import schedulegrid.HolderFactory;
import schedulegrid.ItemMatcher;
import schedulegrid.ViewCreator;
import scheduleactions.ScheduleActionBinding;
import referralitems.ReferralCardBinding;
import referralitems.ReferralListBinding;
import sectionviews.SectionBinding;
import orderviews.OrderItemBinding;
import orderviews.OrderTitleBinding;
import footerviews.FooterBinding;
import statement.AgentViewHolder;
import statement.CompanyItemBinding;
import statement.DateRangeBinding;
import statement.ProfessionItemBinding;
import statement.ScheduleBinding;
import statement.SelectionBinding;
import statement.StatementItemBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;
import ru.selvotec.R;

/**
 * The types of DelegateBinding whose rows no file of the build shows (1, 2, 5 to 21 and the
 * default, the footer); out of the build.
 */
public final class ExternalDelegateBinding {
   /**
    * Chooses the branch in bind. Only 1, 2 and 5 to 21 have cases of their own. Any other value,
    * 0, 3, 4 and 22 among them, takes the default branch, so its scope must hold a FooterBinding.
    */
   public final int type;
   /**
    * Handed unchanged to the click listener or per-bind action that each branch creates. In type 2
    * it also goes to the inner DelegateBinding, and in type 9 to the IndexedCallback behind the
    * mask listener. Only type 2 checks it for null here.
    */
   public final UnaryFunction onClick;

   /**
    * Stores both values without checks; nothing about them is validated until bind runs.
    */
   public ExternalDelegateBinding(int type, UnaryFunction onClick) {
      this.type = type;
      this.onClick = onClick;
   }

   /**
    * Runs exactly one case per call, and each case ends in return. Every branch that reads a
    * binding field first casts adapterBindingScope.binding to that layout's binding class. A scope
    * whose binding does not match the type, for example type 7 given a SectionBinding, throws
    * ClassCastException before any of its views is touched.
    */
   public final void bind(final AdapterBindingScope adapterBindingScope) {
      // Read before the switch, though only type 2 uses it, as the diff callback of its inner
      // DelegatesAdapter.
      final DiffCallback diffCallback = DiffCallback.INSTANCE;
      // This local copy is the value that every listener and callback below captures.
      final UnaryFunction onClick = this.onClick;
      switch(this.type) {
      case 1: {
         // Each branch opens with this check, so a null scope fails here with the given label
         // before any view is read.
         NullChecks.checkNotNullParameterArg(adapterBindingScope, "$this$adapterDelegateViewBinding");
         View itemView = adapterBindingScope.itemView;
         // A null itemView fails here, named in the message, before a listener is attached. The
         // same pattern guards the root or child view in the other branches.
         NullChecks.requireNotNullNamed(itemView, "itemView");
         // The listener gets the scope and onClick, not an item, and it is set once here rather
         // than in the per-bind callback.
         ViewClicks.setOnClick(itemView, new ChatClickAction(27, adapterBindingScope, onClick));
         // The scope is passed twice: once as holder of the binding that gets written, and once as
         // source of the item and context. Kind 23 has no branch of its own in
         // ExternalBindingItemFunction.invoke, so it reaches the final branch there, which casts
         // to ReferralsInviterTextBinding and ReferralsInviterHeaderProgressTextItem.
         adapterBindingScope.onBind(new ExternalBindingItemFunction(adapterBindingScope, adapterBindingScope, 23));
         return;
      }
      case 2: {
         NullChecks.checkNotNullParameterArg(adapterBindingScope, "$this$adapterDelegateViewBinding");
         // Inner list for this row, with two item kinds told apart by their matchers.
         DelegateItem[] delegates = new DelegateItem[2];
         HolderFactory defaultFactory = HolderFactory.DEFAULT;
         ViewCreator primaryCreator = ViewCreator.PRIMARY;
         // The two delegates get matchers built from 1 and 0, and different holder factories and
         // creators.
         ItemMatcher firstMatcher = new ItemMatcher(1);
         ViewCreator secondaryCreator = ViewCreator.SECONDARY;
         // The first delegate gets no callback; onClick reaches only the second one, through its
         // DelegateBinding.
         delegates[0] = new AttachAwareDelegate(defaultFactory, firstMatcher, primaryCreator, secondaryCreator);
         // Inner items forward clicks to this same onClick through DelegateBinding type 1, so it
         // is checked before being handed on.
         NullChecks.checkNotNullParameterArg(onClick, "onClick");
         HolderFactory alternateFactory = HolderFactory.ALTERNATE;
         // A new DelegateBinding of type 1 is made each time this branch runs. Every outer holder
         // therefore gets its own inner delegates, all sharing the outer onClick.
         DelegateBinding itemBinding = new DelegateBinding(1, onClick);
         ItemMatcher secondMatcher = new ItemMatcher(0);
         ViewCreator tertiaryCreator = ViewCreator.TERTIARY;
         delegates[1] = new AttachAwareDelegate(alternateFactory, secondMatcher, itemBinding, tertiaryCreator);
         // This and the type 4 inner adapter use the one DiffCallback instance taken at the top of
         // bind.
         DelegatesAdapter delegatesAdapter = new DelegatesAdapter(diffCallback, delegates);
         // The cast assumes a DualRecyclerBinding, and the grid is set up on its secondList.
         RecyclerView recyclerView = ((DualRecyclerBinding)adapterBindingScope.binding).secondList;
         // Seven columns with no span lookup set, so each item takes one cell: 14 items fill two
         // rows, and a 15th starts a third.
         recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 7));
         recyclerView.setAdapter(delegatesAdapter);
         // The decoration is added here at setup, not in onBind, so rebinding does not stack extra
         // spacing.
         int spacing = Lazies.dpI(8);
         recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacing));
         // The inner adapter is built once per holder, and this listener takes over on each bind.
         adapterBindingScope.onBind(new AttachListener(delegatesAdapter, adapterBindingScope, 0));
         return;
      }
      case 5: {
         NullChecks.checkNotNullParameterArg(adapterBindingScope, "$this$adapterDelegateViewBinding");
         ScheduleActionBinding scheduleActionBinding = (ScheduleActionBinding)adapterBindingScope.binding;
         ConstraintLayout root = scheduleActionBinding.root;
         NullChecks.requireNotNullNamed(root, "getRoot(...)");
         ViewClicks.setOnClick(root, new ChatClickAction(29, adapterBindingScope, onClick));
         // BranchingCallback here takes the scope first and the binding last. Types 7, 8, 10, 11
         // and 20 pass the binding first and the scope last, so each order has to stay with its
         // code.
         adapterBindingScope.onBind(new BranchingCallback(adapterBindingScope, 10, scheduleActionBinding));
         return;
      }
      case 6: {
         NullChecks.checkNotNullParameterArg(adapterBindingScope, "$this$adapterDelegateViewBinding");
         View itemView = adapterBindingScope.itemView;
         NullChecks.requireNotNullNamed(itemView, "itemView");
         // From this type on, clicks go through ClickDispatcher with a first argument that differs
         // per branch: 0 here, then 1, 2, 6, 7, 8, 9, 10, 12, 13, 14, 18, 19, 20, and 23 in the
         // default.
         ViewClicks.setOnClick(itemView, new ClickDispatcher(0, adapterBindingScope, onClick));
         // Kind 25 picks the referrals line branch of ExternalBindingItemFunction, which casts to
         // ReferralsLineBinding and LineItem. Rows of this type must therefore use that binding
         // and carry those items.
         adapterBindingScope.onBind(new ExternalBindingItemFunction(adapterBindingScope, adapterBindingScope, 25));
         return;
      }
      case 7: {
         NullChecks.checkNotNullParameterArg(adapterBindingScope, "$this$adapterDelegateViewBinding");
         ReferralCardBinding referralCardBinding = (ReferralCardBinding)adapterBindingScope.binding;
         ConstraintLayout root = referralCardBinding.root;
         NullChecks.requireNotNullNamed(root, "getRoot(...)");
         ViewClicks.setOnClick(root, new ClickDispatcher(1, adapterBindingScope, onClick));
         adapterBindingScope.onBind(new BranchingCallback(referralCardBinding, 11, adapterBindingScope));
         return;
      }
      case 8: {
         NullChecks.checkNotNullParameterArg(adapterBindingScope, "$this$adapterDelegateViewBinding");
         ReferralListBinding referralListBinding = (ReferralListBinding)adapterBindingScope.binding;
         ConstraintLayout root = referralListBinding.root;
         NullChecks.requireNotNullNamed(root, "getRoot(...)");
         ViewClicks.setOnClick(root, new ClickDispatcher(2, adapterBindingScope, onClick));
         adapterBindingScope.onBind(new BranchingCallback(referralListBinding, 12, adapterBindingScope));
         return;
      }
      case 9: {
         NullChecks.checkNotNullParameterArg(adapterBindingScope, "$this$adapterDelegateViewBinding");
         TextInputItemBinding textInputItemBinding = (TextInputItemBinding)adapterBindingScope.binding;
         TextInputEditText inputEdit = textInputItemBinding.inputEdit;
         // The failure label differs from the field name inputEdit, so a crash message names
         // etTextInput.
         NullChecks.requireNotNullNamed(inputEdit, "etTextInput");
         IndexedCallback valueCallback = new IndexedCallback(2, onClick);
         // Changes to the masked value go through IndexedCallback to the same onClick this
         // instance was built with.
         MaskValueListener valueListener = new MaskValueListener(0, valueCallback);
         CacheDefaults defaults = CacheDefaults.DEFAULT;
         AffinityCalculationStrategy affinityCalculationStrategy = AffinityCalculationStrategy.WHOLE_STRING;
         NullChecks.checkNotNullArgument(affinityCalculationStrategy, "affinityCalculationStrategy");
         // In the mask, [0000] is four required digits and [999] up to three optional ones. That
         // is sixteen required digits in four space-separated groups, then up to three more, e.g.
         // "1234 5678 9012 3456". WHOLE_STRING affinity scores the whole input against the mask.
         MaskedInputWatcher maskedInputWatcher = new MaskedInputWatcher("[0000] [0000] [0000] [0000] [999]", defaults, affinityCalculationStrategy, inputEdit, valueListener);
         // The one watcher is both the text and the focus listener. Dropping either registration
         // leaves the mask handling only half attached.
         inputEdit.addTextChangedListener(maskedInputWatcher);
         inputEdit.setOnFocusChangeListener(maskedInputWatcher);
         TextInputLayout outerLayout = textInputItemBinding.outerLayout;
         // Hint and icon are fixed for this type and set once. The TextFieldBinder does the
         // per-item work on each bind.
         outerLayout.setHint(R.string.requisite_bank_card);
         outerLayout.setStartIconDrawable(R.drawable.ic_card);
         adapterBindingScope.onBind(new TextFieldBinder(textInputItemBinding, adapterBindingScope, 3));
         return;
      }
      case 10: {
         NullChecks.checkNotNullParameterArg(adapterBindingScope, "$this$adapterDelegateViewBinding");
         SectionBinding sectionBinding = (SectionBinding)adapterBindingScope.binding;
         LinearLayout root = sectionBinding.root;
         NullChecks.requireNotNullNamed(root, "getRoot(...)");
         ViewClicks.setOnClick(root, new ClickDispatcher(6, adapterBindingScope, onClick));
         adapterBindingScope.onBind(new BranchingCallback(sectionBinding, 15, adapterBindingScope));
         return;
      }
      case 11: {
         NullChecks.checkNotNullParameterArg(adapterBindingScope, "$this$adapterDelegateViewBinding");
         AgentViewHolder agentViewHolder = (AgentViewHolder)adapterBindingScope.binding;
         TextView root = agentViewHolder.root;
         NullChecks.requireNotNullNamed(root, "getRoot(...)");
         ViewClicks.setOnClick(root, new ClickDispatcher(7, adapterBindingScope, onClick));
         adapterBindingScope.onBind(new BranchingCallback(agentViewHolder, 16, adapterBindingScope));
         return;
      }
      case 12: {
         NullChecks.checkNotNullParameterArg(adapterBindingScope, "$this$adapterDelegateViewBinding");
         // Types 12 to 14, 16 to 18 and the default register an ItemBinder built from the scope
         // and a code that differs per branch: 3, 4, 7, 15, 17, 18 and 19.
         LinearLayout root = ((ProfessionItemBinding)adapterBindingScope.binding).root;
         NullChecks.requireNotNullNamed(root, "getRoot(...)");
         ViewClicks.setOnClick(root, new ClickDispatcher(8, adapterBindingScope, onClick));
         adapterBindingScope.onBind(new ItemBinder(adapterBindingScope, 3));
         return;
      }
      case 13: {
         NullChecks.checkNotNullParameterArg(adapterBindingScope, "$this$adapterDelegateViewBinding");
         // Only the date range view takes clicks here, not the whole row. The same holds for the
         // selection view in type 14.
         View dateRangeView = ((DateRangeBinding)adapterBindingScope.binding).dateRangeView;
         NullChecks.requireNotNullNamed(dateRangeView, "viewStatementDateRange");
         ViewClicks.setOnClick(dateRangeView, new ClickDispatcher(9, adapterBindingScope, onClick));
         adapterBindingScope.onBind(new ItemBinder(adapterBindingScope, 4));
         return;
      }
      case 14: {
         NullChecks.checkNotNullParameterArg(adapterBindingScope, "$this$adapterDelegateViewBinding");
         View selectionView = ((SelectionBinding)adapterBindingScope.binding).selectionView;
         NullChecks.requireNotNullNamed(selectionView, "viewStatementSelection");
         ViewClicks.setOnClick(selectionView, new ClickDispatcher(10, adapterBindingScope, onClick));
         adapterBindingScope.onBind(new ItemBinder(adapterBindingScope, 7));
         return;
      }
      case 15:
         NullChecks.checkNotNullParameterArg(adapterBindingScope, "$this$adapterDelegateViewBinding");
         // This layout gets no click listener at setup. onClick is handed to the per-bind action
         // instead.
         adapterBindingScope.onBind(new ChatBindAction(3, adapterBindingScope, onClick));
         return;
      case 16: {
         NullChecks.checkNotNullParameterArg(adapterBindingScope, "$this$adapterDelegateViewBinding");
         ConstraintLayout root = ((ScheduleBinding)adapterBindingScope.binding).root;
         NullChecks.requireNotNullNamed(root, "getRoot(...)");
         ViewClicks.setOnClick(root, new ClickDispatcher(12, adapterBindingScope, onClick));
         adapterBindingScope.onBind(new ItemBinder(adapterBindingScope, 15));
         return;
      }
      case 17: {
         NullChecks.checkNotNullParameterArg(adapterBindingScope, "$this$adapterDelegateViewBinding");
         ConstraintLayout root = ((CompanyItemBinding)adapterBindingScope.binding).root;
         NullChecks.requireNotNullNamed(root, "getRoot(...)");
         ViewClicks.setOnClick(root, new ClickDispatcher(13, adapterBindingScope, onClick));
         adapterBindingScope.onBind(new ItemBinder(adapterBindingScope, 17));
         return;
      }
      case 18: {
         NullChecks.checkNotNullParameterArg(adapterBindingScope, "$this$adapterDelegateViewBinding");
         ConstraintLayout root = ((StatementItemBinding)adapterBindingScope.binding).root;
         NullChecks.requireNotNullNamed(root, "getRoot(...)");
         ViewClicks.setOnClick(root, new ClickDispatcher(14, adapterBindingScope, onClick));
         adapterBindingScope.onBind(new ItemBinder(adapterBindingScope, 18));
         return;
      }
      case 19: {
         NullChecks.checkNotNullParameterArg(adapterBindingScope, "$this$adapterDelegateViewBinding");
         View itemView = adapterBindingScope.itemView;
         NullChecks.requireNotNullNamed(itemView, "itemView");
         ViewClicks.setOnClick(itemView, new ClickDispatcher(18, adapterBindingScope, onClick));
         // ReferralBinder gets the scope twice and code 8; type 21 uses the same binder with code
         // 9.
         adapterBindingScope.onBind(new ReferralBinder(adapterBindingScope, adapterBindingScope, 8));
         return;
      }
      case 20: {
         NullChecks.checkNotNullParameterArg(adapterBindingScope, "$this$adapterDelegateViewBinding");
         OrderItemBinding orderItemBinding = (OrderItemBinding)adapterBindingScope.binding;
         LinearLayout root = orderItemBinding.root;
         NullChecks.requireNotNullNamed(root, "getRoot(...)");
         ViewClicks.setOnClick(root, new ClickDispatcher(19, adapterBindingScope, onClick));
         adapterBindingScope.onBind(new BranchingCallback(orderItemBinding, 22, adapterBindingScope));
         return;
      }
      case 21: {
         NullChecks.checkNotNullParameterArg(adapterBindingScope, "$this$adapterDelegateViewBinding");
         TextView root = ((OrderTitleBinding)adapterBindingScope.binding).root;
         NullChecks.requireNotNullNamed(root, "getRoot(...)");
         ViewClicks.setOnClick(root, new ClickDispatcher(20, adapterBindingScope, onClick));
         adapterBindingScope.onBind(new ReferralBinder(adapterBindingScope, adapterBindingScope, 9));
         return;
      }
      default: {
         // Reached by type 22 and by any code outside 0 to 21. The scope must then hold a
         // FooterBinding.
         NullChecks.checkNotNullParameterArg(adapterBindingScope, "$this$adapterDelegateViewBinding");
         ConstraintLayout root = ((FooterBinding)adapterBindingScope.binding).root;
         NullChecks.requireNotNullNamed(root, "getRoot(...)");
         ViewClicks.setOnClick(root, new ClickDispatcher(23, adapterBindingScope, onClick));
         adapterBindingScope.onBind(new ItemBinder(adapterBindingScope, 19));
         return;
      }
      }
   }
}
