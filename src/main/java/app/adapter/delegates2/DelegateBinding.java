/*
 * Builds the per-row setup for a delegate-based RecyclerView adapter. invoke receives a binding
 * scope, and bind picks by type code which view gets a click handler and which callback is
 * registered through the scope's onBind. The onClick given to the constructor reaches
 * ChatClickAction. For type 4 it also goes to a new DelegateBinding of type 3, so the nested chip
 * rows share the parent row's handler. Type 4 also builds a nested adapter, a FlexboxLayoutManager
 * and a divider on the scope's second list, then registers an AttachListener.
 */
package app.adapter.delegates2;

import app.function.UnaryFunction;
import app.ui.delegates2.AdapterBindingScope;
import app.ui.delegates2.AttachAwareDelegate;
import app.adapter.delegates3.BindingItemFunction;
import app.adapters.StateBinder;
import app.chat.adapter.ChatClickAction;
import app.company.model.DiffCallback;
import adapter.DelegateAdapter;
import ui.binding3.ButtonTextBinding;
import ui.binding3.RecyclerPairBinding;
import ui.inflater.LayoutInflaterProvider;
import checks.NullChecks;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import schedulegrid.AttachListener;
import sections.SectionHolderFactory;
import sections.SectionMatcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.button.MaterialButton;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import ru.selvotec.R;
import androidx.core.content.ContextCompat;

/**
 * One adapter-delegate setup block per type code. The type picks which view binding the scope must
 * hold and which views pass clicks to onClick: 0 the orders schedule's title row with its action,
 * 4 its list of professions, whose chips are type 3. The other types stand in
 * ExternalDelegateBinding; any other code throws.
 */
public final class DelegateBinding extends Lambda implements UnaryFunction {
   /**
    * Selects the branch of bind. Only 0, 3 and 4 return normally; every other value ends in
    * IllegalStateException.
    */
   public final int type;
   /**
    * Passed unchanged into each ChatClickAction and into the nested type 3 binding.
    */
   public final UnaryFunction onClick;

   public DelegateBinding(int type, UnaryFunction onClick) {
    // Arity 1 for Lambda, matching invoke's single argument.
    super(1);
      this.type = type;
    this.onClick = onClick;
   }

   /**
    * Every type code does the same thing here. The argument must be an AdapterBindingScope or the
    * cast throws, and the result is always Unit.INSTANCE. The per-type work is in bind.
    */
   @Override
   public final Object invoke(Object item) {
      switch(type) {
      case 0:
         this.bind((AdapterBindingScope)item);
         return Unit.INSTANCE;
      case 1:
         this.bind((AdapterBindingScope)item);
         return Unit.INSTANCE;
      case 2:
         this.bind((AdapterBindingScope)item);
         return Unit.INSTANCE;
      case 3:
         this.bind((AdapterBindingScope)item);
         return Unit.INSTANCE;
      case 4:
         this.bind((AdapterBindingScope)item);
         return Unit.INSTANCE;
      case 5:
         this.bind((AdapterBindingScope)item);
         return Unit.INSTANCE;
      case 6:
         this.bind((AdapterBindingScope)item);
         return Unit.INSTANCE;
      case 7:
         this.bind((AdapterBindingScope)item);
         return Unit.INSTANCE;
      case 8:
         this.bind((AdapterBindingScope)item);
         return Unit.INSTANCE;
      case 9:
         this.bind((AdapterBindingScope)item);
         return Unit.INSTANCE;
      case 10:
         this.bind((AdapterBindingScope)item);
         return Unit.INSTANCE;
      case 11:
         this.bind((AdapterBindingScope)item);
         return Unit.INSTANCE;
      case 12:
         this.bind((AdapterBindingScope)item);
         return Unit.INSTANCE;
      case 13:
         this.bind((AdapterBindingScope)item);
         return Unit.INSTANCE;
      case 14:
         this.bind((AdapterBindingScope)item);
         return Unit.INSTANCE;
      case 15:
         this.bind((AdapterBindingScope)item);
         return Unit.INSTANCE;
      case 16:
         this.bind((AdapterBindingScope)item);
         return Unit.INSTANCE;
      case 17:
         this.bind((AdapterBindingScope)item);
         return Unit.INSTANCE;
      case 18:
         this.bind((AdapterBindingScope)item);
         return Unit.INSTANCE;
      case 19:
         this.bind((AdapterBindingScope)item);
         return Unit.INSTANCE;
      case 20:
         this.bind((AdapterBindingScope)item);
         return Unit.INSTANCE;
      case 21:
         this.bind((AdapterBindingScope)item);
         return Unit.INSTANCE;
      default:
         this.bind((AdapterBindingScope)item);
         return Unit.INSTANCE;
      }
   }

   /**
    * Copies onClick into a local and branches on type. Each working branch null-checks the scope,
    * wires one view or list, and ends by registering one callback through onBind.
    */
   public final void bind(final AdapterBindingScope adapterBindingScope) {
      // Used only by type 4's nested adapter; the other branches ignore it.
      final DiffCallback diffCallback = DiffCallback.INSTANCE;
      final UnaryFunction onClick = this.onClick;
      switch(this.type) {
      case 0: {
         NullChecks.checkNotNullParameterArg(adapterBindingScope, "$this$adapterDelegateViewBinding");
         // A scope whose binding is not a ButtonTextBinding fails with ClassCastException before
         // any listener is set.
         MaterialButton tvDraveTorAction = ((ButtonTextBinding)adapterBindingScope.binding).actionButton;
         NullChecks.requireNotNullNamed(tvDraveTorAction, "tvDraveTorAction");
         // The scope and onClick go to ChatClickAction together with its code 26.
         extensions.SetOnClickKt.setOnClick(tvDraveTorAction, new ChatClickAction(26, adapterBindingScope, onClick));
         // The scope is passed in both argument slots, with code 22.
         adapterBindingScope.onBind(new BindingItemFunction(adapterBindingScope, adapterBindingScope, 22));
         return;
      }
      case 3: {
         NullChecks.checkNotNullParameterArg(adapterBindingScope, "$this$adapterDelegateViewBinding");
         // Type 3 makes the whole row clickable rather than one button, and needs no cast of
         // binding.
         View itemView = adapterBindingScope.itemView;
         NullChecks.requireNotNullNamed(itemView, "itemView");
         extensions.SetOnClickKt.setOnClick(itemView, new ChatClickAction(28, adapterBindingScope, onClick));
         adapterBindingScope.onBind(new StateBinder(adapterBindingScope, 29));
         return;
      }
      case 4: {
         NullChecks.checkNotNullParameterArg(adapterBindingScope, "$this$adapterDelegateViewBinding");
         // A one-slot array: the nested adapter has exactly one delegate, for the chip rows.
         AdapterDelegate[] delegates = new AdapterDelegate[1];
         // Only this branch checks onClick, before it is copied into the nested type 3 binding.
         NullChecks.checkNotNullParameterArg(onClick, "onClick");
         SectionHolderFactory sectionHolderFactory = SectionHolderFactory.DEFAULT;
         // The chips reuse this class with type 3. Each chip row therefore gets a clickable
         // itemView and a StateBinder, and shares this row's onClick.
         DelegateBinding itemBinding = new DelegateBinding(3, onClick);
         SectionMatcher sectionMatcher = new SectionMatcher(0);
         LayoutInflaterProvider sectionCreator = LayoutInflaterProvider.INSTANCE;
         // Joins the holder factory, matcher code 0, chip binding and inflater provider into the
         // single delegate.
         delegates[0] = new AttachAwareDelegate(sectionHolderFactory, sectionMatcher, itemBinding, sectionCreator);
         // Each call to bind builds its own adapter, so no two type 4 rows share one.
         DelegateAdapter delegatesAdapter = new DelegateAdapter(diffCallback, delegates);
         // A scope whose binding is not a RecyclerPairBinding throws ClassCastException here,
         // after the adapter is already built.
         RecyclerView recyclerView = ((RecyclerPairBinding)adapterBindingScope.binding).secondList;
         recyclerView.setAdapter(delegatesAdapter);
         Context context = recyclerView.getContext();
         // The flexbox manager lets chips wrap onto further lines instead of forming one fixed row
         // or column.
         recyclerView.setLayoutManager(new FlexboxLayoutManager(context));
         Object dividerAttributes = com.google.android.flexbox.e_2.c;
         Context dividerContext = recyclerView.getContext();
         // Item divider, replaced below by the profession divider drawable
         com.google.android.flexbox.e_2 divider = new com.google.android.flexbox.e_2();
         TypedArray attributes = dividerContext.obtainStyledAttributes(com.google.android.flexbox.e_2.c);
         divider.a = attributes.getDrawable(0);
         attributes.recycle();
         divider.b = 1;
         Context drawableContext = recyclerView.getContext();
         // A null result stops the branch with an exception before the decoration is added or
         // onBind is called.
         Drawable drawable = ContextCompat.getDrawable(drawableContext, R.drawable.divider_orders_schedule_profession_horizontal);
         if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
         }

         divider.a = drawable;
         // addItemDecoration appends, so each call to bind on the same list adds one more
         // decoration.
         recyclerView.addItemDecoration(divider);
         // Registered last, once the adapter, layout manager and divider are in place, and given
         // the nested adapter with code 1.
         adapterBindingScope.onBind(new AttachListener(delegatesAdapter, adapterBindingScope, 1));
         return;
      }
      // Types 1, 2, 5 to 21 and the default (the footer), whose rows no file of the build shows, stand
      // in ExternalDelegateBinding.
      default:
         // The message carries the code; for example, type 7 gives "No row of type 7".
         throw new IllegalStateException("No row of type " + this.type);
      }
   }
}
