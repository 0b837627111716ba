/*
 * Packs twenty-six one-argument function objects into one class, each fixed by an integer kind
 * stored in a public constant. invoke routes by kind: view kinds cast the argument to ViewGroup
 * and return what createView yields, while binding kinds cast it to AdapterBindingScope, let
 * bindView register a binder on that scope, and return Unit. The argument type therefore depends
 * on the kind, and createView and bindView switch on the same number that invoke does.
 */
package app.adapter.delegates3;

import app.support.AppUtilsKt;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.h7_2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.function.UnaryFunction;

import app.ui.delegates2.AdapterBindingScope;

import app.adapters.StateBinder;

/**
 * Lambda receives arity 1. The constants use kinds 0 through 25; any other value falls into each
 * switch's default branch, which in invoke is the binding path.
 */
public final class AdapterDelegate extends Lambda implements UnaryFunction {
	/**
	 * The constants differ only in kind and their names are never consulted, so errorDelegate
	 * (kind 2) binds while headerDelegate (kind 0) creates a view.
	 */
	public static final AdapterDelegate headerDelegate = new AdapterDelegate( 0);
	public static final AdapterDelegate loadingDelegate = new AdapterDelegate( 1);
	public static final AdapterDelegate errorDelegate = new AdapterDelegate( 2);
	public static final AdapterDelegate emptyDelegate = new AdapterDelegate( 3);
	public static final AdapterDelegate itemDelegate = new AdapterDelegate( 4);
	public static final AdapterDelegate footerDelegate = new AdapterDelegate( 5);
	public static final AdapterDelegate sectionDelegate = new AdapterDelegate( 6);
	public static final AdapterDelegate dividerDelegate = new AdapterDelegate( 7);
	public static final AdapterDelegate buttonDelegate = new AdapterDelegate( 8);
	public static final AdapterDelegate inputDelegate = new AdapterDelegate( 9);
	public static final AdapterDelegate chipDelegate = new AdapterDelegate( 10);
	public static final AdapterDelegate badgeDelegate = new AdapterDelegate( 11);
	public static final AdapterDelegate avatarDelegate = new AdapterDelegate( 12);
	public static final AdapterDelegate imageDelegate = new AdapterDelegate( 13);
	public static final AdapterDelegate titleDelegate = new AdapterDelegate( 14);
	public static final AdapterDelegate subtitleDelegate = new AdapterDelegate( 15);
	public static final AdapterDelegate captionDelegate = new AdapterDelegate( 16);
	public static final AdapterDelegate progressDelegate = new AdapterDelegate( 17);
	public static final AdapterDelegate switchDelegate = new AdapterDelegate( 18);
	public static final AdapterDelegate checkboxDelegate = new AdapterDelegate( 19);
	public static final AdapterDelegate radioDelegate = new AdapterDelegate( 20);
	public static final AdapterDelegate spinnerDelegate = new AdapterDelegate( 21);
	public static final AdapterDelegate tabDelegate = new AdapterDelegate( 22);
	public static final AdapterDelegate toolbarDelegate = new AdapterDelegate( 23);
	public static final AdapterDelegate dialogDelegate = new AdapterDelegate( 24);
	public static final AdapterDelegate menuDelegate = new AdapterDelegate( 25);
	/**
	 * Read by all three switches; being final, a constant's path never changes after construction.
	 */
	public final int kind;

	public AdapterDelegate(int i) {
		super(1);
		this.kind = i;
	}

	@Override
	public final Object invoke(Object obj) {
		// Binding kinds are 2, 4, 8, 10, 15, 17, 20, 22 and anything unlisted, which among the
		// constants is 25; every other kind from 0 to 24 creates a view. A ViewGroup given to a
		// binding kind, or a scope given to a view kind, throws ClassCastException at the cast.
		switch (this.kind) {
			case 0:
				return createView((ViewGroup) obj);
			case 1:
				return createView((ViewGroup) obj);
			case 2:
				bindView((AdapterBindingScope) obj);
				break;
			case 3:
				return createView((ViewGroup) obj);
			case 4:
				bindView((AdapterBindingScope) obj);
				break;
			case 5:
				return createView((ViewGroup) obj);
			case 6:
				return createView((ViewGroup) obj);
			case 7:
				return createView((ViewGroup) obj);
			case 8:
				bindView((AdapterBindingScope) obj);
				break;
			case 9:
				return createView((ViewGroup) obj);
			case 10:
				bindView((AdapterBindingScope) obj);
				break;
			case 11:
				return createView((ViewGroup) obj);
			case 12:
				return createView((ViewGroup) obj);
			case 13:
				return createView((ViewGroup) obj);
			case 14:
				return createView((ViewGroup) obj);
			case 15:
				bindView((AdapterBindingScope) obj);
				break;
			case 16:
				return createView((ViewGroup) obj);
			case 17:
				bindView((AdapterBindingScope) obj);
				break;
			case 18:
				return createView((ViewGroup) obj);
			case 19:
				return createView((ViewGroup) obj);
			case 20:
				bindView((AdapterBindingScope) obj);
				break;
			case 21:
				return createView((ViewGroup) obj);
			case 22:
				bindView((AdapterBindingScope) obj);
				break;
			case 23:
				return createView((ViewGroup) obj);
			case 24:
				return createView((ViewGroup) obj);
			default:
				bindView((AdapterBindingScope) obj);
				break;
		}
		// Reached only after a bindView call, since that path has no value of its own to return.
		return Unit.INSTANCE;
	}

	/**
	 * Every branch, default included, makes the same h7_2.g call with the same strings, so the
	 * result does not vary by kind; kind 24, for example, takes the default and gets the identical
	 * call.
	 */
	public final LayoutInflater createView(ViewGroup parent) {
		switch (this.kind) {
			case 0:
				return h7_2.g(parent, "parent", "from(parent.context)");
			case 1:
				return h7_2.g(parent, "parent", "from(parent.context)");
			case 3:
				return h7_2.g(parent, "parent", "from(parent.context)");
			case 5:
				return h7_2.g(parent, "parent", "from(parent.context)");
			case 6:
				return h7_2.g(parent, "parent", "from(parent.context)");
			case 7:
				return h7_2.g(parent, "parent", "from(parent.context)");
			case 9:
				return h7_2.g(parent, "parent", "from(parent.context)");
			case 11:
				return h7_2.g(parent, "parent", "from(parent.context)");
			case 12:
				return h7_2.g(parent, "parent", "from(parent.context)");
			case 13:
				return h7_2.g(parent, "parent", "from(parent.context)");
			case 14:
				return h7_2.g(parent, "parent", "from(parent.context)");
			case 16:
				return h7_2.g(parent, "parent", "from(parent.context)");
			case 18:
				return h7_2.g(parent, "parent", "from(parent.context)");
			case 19:
				return h7_2.g(parent, "parent", "from(parent.context)");
			case 21:
				return h7_2.g(parent, "parent", "from(parent.context)");
			case 23:
				return h7_2.g(parent, "parent", "from(parent.context)");
			default:
				return h7_2.g(parent, "parent", "from(parent.context)");
		}
	}

	/**
	 * Each kind hands the scope to checkNotNullParameter and then, except kind 15, adds exactly
	 * one binder. The number passed on picks the binder's variant: kinds 2, 4, 17, 20 and 22 give
	 * StateBinder 11, 12, 13, 14 and 15, kinds 8 and 10 give BindingItemFunction 1 and 2, and the
	 * default gives StateBinder 16.
	 */
	public final void bindView(AdapterBindingScope scope) {
		switch (this.kind) {
			case 2:
				AppUtilsKt.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
				scope.addBinding(new StateBinder(scope, 11));
				return;
			case 4:
				AppUtilsKt.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
				scope.addBinding(new StateBinder(scope, 12));
				return;
			case 8:
				AppUtilsKt.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
				// The scope goes in as both constructor arguments of BindingItemFunction.
				scope.addBinding(new BindingItemFunction(scope, scope, 1));
				return;
			case 10:
				AppUtilsKt.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
				scope.addBinding(new BindingItemFunction(scope, scope, 2));
				return;
			case 15:
				// Kind 15 adds no binding to the scope.
				AppUtilsKt.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
				return;
			case 17:
				AppUtilsKt.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
				scope.addBinding(new StateBinder(scope, 13));
				return;
			case 20:
				AppUtilsKt.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
				scope.addBinding(new StateBinder(scope, 14));
				return;
			case 22:
				AppUtilsKt.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
				scope.addBinding(new StateBinder(scope, 15));
				return;
			default:
				// Example: menuDelegate has kind 25, so invoke's default calls bindView, which
				// lands here and adds StateBinder(scope, 16).
				AppUtilsKt.checkNotNullParameter(scope, "$this$adapterDelegateViewBinding");
				scope.addBinding(new StateBinder(scope, 16));
				return;
		}
	}
}
