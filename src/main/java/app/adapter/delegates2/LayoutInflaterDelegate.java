/*
 * Provides a LayoutInflater for a parent ViewGroup as a one-argument function, with one shared
 * instance per kind. The inflater-returning kinds all go through inflaterFrom, and each of its
 * branches makes the same h7_2.g call with the parent and two label strings. Kind 2 does no
 * inflation at all.
 */
package app.adapter.delegates2;


import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.h7_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.delegates2.TaggedViewHolder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds 0, 1 and 3 take a ViewGroup and return a LayoutInflater; kind 2 takes a TaggedViewHolder
 * instead and returns Unit.INSTANCE.
 */
public final class LayoutInflaterDelegate extends Lambda implements Function1 {

	public static final LayoutInflaterDelegate VARIANT_ONE = new LayoutInflaterDelegate(0);
	public static final LayoutInflaterDelegate VARIANT_TWO = new LayoutInflaterDelegate(1);
	public static final LayoutInflaterDelegate VARIANT_THREE = new LayoutInflaterDelegate(2);
	public static final LayoutInflaterDelegate VARIANT_FOUR = new LayoutInflaterDelegate(3);

	public final int kind;
	public LayoutInflaterDelegate(int kind) {
		// Arity 1 matches the single argument of invoke.
		super(1);
		this.kind = kind;
	}

	/**
	 * kind has no effect here, since all three branches are identical.
	 */
	public final LayoutInflater inflaterFrom(ViewGroup parent) {
		switch (kind) {
			case 0:
				return h7_2.g(parent, "parent", "from(parent.context)");
			case 1:
				return h7_2.g(parent, "parent", "from(parent.context)");
			default:
				return h7_2.g(parent, "parent", "from(parent.context)");
		}
	}

	@Override
	public final Object invoke(Object parent) {
		switch (kind) {
			case 0: {
				// Any argument that is not a ViewGroup fails this cast with ClassCastException.
				return inflaterFrom((ViewGroup) parent);
			}

			case 1: {
				return inflaterFrom((ViewGroup) parent);
			}

			case 2: {
				// A null holder throws; otherwise nothing is done beyond the check.
				Intrinsics.checkNotNullParameter((TaggedViewHolder) parent, "$this$adapterDelegate");
				return Unit.INSTANCE;
			}

			default: {
				return inflaterFrom((ViewGroup) parent);
			}
		}
	}
}
