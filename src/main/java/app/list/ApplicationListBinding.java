/*
 * Groups the views of a list screen in final fields, all passed in at construction: the root
 * layout, a progress button, a nested card-progress binding, a recycler list, a switch, a toolbar
 * and a title. b() returns the root layout.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.ui.binding.CardProgressBinding;

import k3.a_2;

import ru.selvotec.core.view.FilledProgressButton;

public final class ApplicationListBinding implements a_2 {
  public final ConstraintLayout rootView;

  public final FilledProgressButton progressButton;

  /**
   * This is a nested binding rather than a single view; its own views are reached through it.
   */
  public final CardProgressBinding content;

  public final RecyclerView recyclerView;

  public final SwitchMaterial switchMaterial;

  public final MaterialToolbar toolbar;

  public final TextView titleView;

  public ApplicationListBinding(ConstraintLayout rootView, FilledProgressButton progressButton,
      CardProgressBinding content, RecyclerView recyclerView, SwitchMaterial switchMaterial,
      MaterialToolbar toolbar, TextView titleView) {
    this.rootView = rootView;
    this.progressButton = progressButton;
    this.content = content;
    this.recyclerView = recyclerView;
    this.switchMaterial = switchMaterial;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  @Override
  public final View b() {
    return rootView;
  }

}
