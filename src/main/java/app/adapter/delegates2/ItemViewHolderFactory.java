/*
 * Builds the views for the order-schedule list rows as a two-argument function, with kind choosing
 * the layout. Kinds 0 and 1, and the default branch, take a LayoutInflater and a parent ViewGroup.
 * They inflate a fixed row layout without attaching it, look up the required child views and wrap
 * the root in a binding object. Kind 2 takes a parent and a layout resource id and returns the
 * bare inflated View. A missing child view throws NullPointerException carrying the resource name.
 */
package app.adapter.delegates2;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;


import ui.binding3.ButtonTextBinding;
import ui.binding3.LabelBinding;
import ui.binding3.SwitchBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ItemViewHolderFactory extends Lambda implements Function2 {
	/**
	 * One shared instance per kind: 0 is the medical-book row, 1 the address selector, 2 the
	 * generic inflate and 3 the title row, which is handled by the default branch.
	 */
	public static final ItemViewHolderFactory VARIANT_ONE = new ItemViewHolderFactory(0);
	public static final ItemViewHolderFactory VARIANT_TWO = new ItemViewHolderFactory(1);
	public static final ItemViewHolderFactory VARIANT_THREE = new ItemViewHolderFactory(2);
	public static final ItemViewHolderFactory VARIANT_FOUR = new ItemViewHolderFactory(3);

	public final int kind;
	public ItemViewHolderFactory(int kind) {
		// Arity 2 matches the two arguments of invoke.
		super(2);
		this.kind = kind;
	}

	/**
	 * The parameter names fit kind 2 only; in every other kind the first argument is the
	 * LayoutInflater and the second is the parent ViewGroup.
	 */
	@Override
	public final Object invoke(Object parent_, Object layoutRes_) {
		switch (kind) {
			case 1: {
				Object view;
				LayoutInflater layoutInflater = (LayoutInflater) parent_;
				ViewGroup parent = (ViewGroup) layoutRes_;
				Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
				Intrinsics.checkNotNullParameter(parent, "parent");
				// Passing parent with attachToRoot false gives the row its layout params but
				// leaves adding it to the parent up to the caller.
				View rootView = layoutInflater.inflate(R.layout.item_orders_schedule_address_selector, parent, false);
				// id starts at the first view looked up so the outermost else can name it; the
				// inner else branches overwrite it with the view that was missing before they
				// throw.
				int id = R.id.iv_orders_schedule_address_selector;
				// The image view must be present, yet it is not passed to the binding.
				ShapeableImageView ivDraveTorAddressSelector = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_orders_schedule_address_selector);
				if (ivDraveTorAddressSelector != null) {
					TextView tvDraveTorAddressSelectorTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_orders_schedule_address_selector_title);
					if (tvDraveTorAddressSelectorTitle != null) {
						TextView tvDraveTorAddressSelectorValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_orders_schedule_address_selector_value);
						if (tvDraveTorAddressSelectorValue != null) {
							// Only the value text view is kept, and the root is cast to
							// ConstraintLayout, so a layout with any other root type throws
							// ClassCastException.
							view = new LabelBinding((ConstraintLayout) rootView, tvDraveTorAddressSelectorValue);
						} else {
							id = R.id.tv_orders_schedule_address_selector_value;
							throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
						}
					} else {
						id = R.id.tv_orders_schedule_address_selector_title;
						throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
					}
				} else {
					// For example, if the image view is absent, id still holds
					// iv_orders_schedule_address_selector, so the message names that resource.
					throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
				}
				return view;
			}

			case 0: {
				Object view;
				LayoutInflater layoutInflater = (LayoutInflater) parent_;
				ViewGroup parent = (ViewGroup) layoutRes_;
				Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
				Intrinsics.checkNotNullParameter(parent, "parent");
				View rootView = layoutInflater.inflate(R.layout.item_orders_schedule_medical_book, parent, false);
				int id = R.id.sw_orders_schedule_medical_book;
				SwitchMaterial swDraveTorMedicalBook = (SwitchMaterial) ViewBindings.findChildViewById(rootView, R.id.sw_orders_schedule_medical_book);
				if (swDraveTorMedicalBook != null) {
					TextView tvDraveTorMedicalBook = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_orders_schedule_medical_book);
					if (tvDraveTorMedicalBook != null) {
						// The title text view is required but not stored; only the switch is kept,
						// and the root must be a LinearLayout.
						view = new SwitchBinding((LinearLayout) rootView, swDraveTorMedicalBook);
					} else {
						id = R.id.tv_orders_schedule_medical_book;
						throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
					}
				} else {
					throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
				}
				return view;
			}

			case 2: {
				ViewGroup parent = (ViewGroup) parent_;
				// Here the second argument is a layout resource id, unboxed from a Number.
				int layoutRes = ((Number) layoutRes_).intValue();
				Intrinsics.checkNotNullParameter(parent, "parent");
				// The inflater comes from the parent's context, not from a caller-supplied
				// inflater.
				View inflatedView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
				// This is a Kotlin-style null check on the inflate result; the message text is the
				// source expression.
				Intrinsics.checkNotNullExpressionValue(inflatedView, "from(parent.context).inf\u2026          false\n        )");
				return inflatedView;
			}

			// Covers kind 3 and any other kind besides 0, 1 and 2.
			default: {
				Object view;
				LayoutInflater layoutInflater = (LayoutInflater) parent_;
				ViewGroup parent = (ViewGroup) layoutRes_;
				Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
				Intrinsics.checkNotNullParameter(parent, "parent");
				View rootView = layoutInflater.inflate(R.layout.item_orders_schedule_title, parent, false);
				int id = R.id.tv_orders_schedule_action;
				MaterialButton tvDraveTorAction = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.tv_orders_schedule_action);
				if (tvDraveTorAction != null) {
					TextView tvDraveTorTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_orders_schedule_title);
					if (tvDraveTorTitle != null) {
						// Unlike the other bindings, this one keeps both found views, the action
						// button and the title.
						view = new ButtonTextBinding((LinearLayout) rootView, tvDraveTorAction, tvDraveTorTitle);
					} else {
						id = R.id.tv_orders_schedule_title;
						throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
					}
				} else {
					throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
				}
				return view;
			}
		}
	}
}
