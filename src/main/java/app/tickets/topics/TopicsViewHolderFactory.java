/*
 * Takes a fragment, requires its root view and builds a TopicViewHolder around it.
 */
package app.tickets.topics;

import app.function.UnaryFunction;
import app.support.AppUtilsKt;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;

import views.TopicViewHolder;

// Wraps the fragment's root RecyclerView.
public final class TopicsViewHolderFactory extends Lambda implements UnaryFunction {
	@Override
	public final Object invoke(Object fragment) {
		AppUtilsKt.checkNotNullParameter((Fragment) fragment, "fragment");
		// requireView throws if the fragment has no view yet.
		View requireView = ((Fragment) fragment).requireView();
		// A root view that is not a RecyclerView fails this cast with ClassCastException.
		return new TopicViewHolder((RecyclerView) requireView);
	}

	public TopicsViewHolderFactory(int arity) {
		super(arity);
	}
}
