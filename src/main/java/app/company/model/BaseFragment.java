package app.company.model;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.f0_2;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.support.AppUtilsKt;
import app.util2.CommonHelpersKt;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import utils.CollectionsKt;

import ru.selvotec.R;
import ru.selvotec.core.view.error.ProcessInputResult;

import snackbar.SnackbarHelper;

import views.ViewVisibility;
import androidx.lifecycle.LifecycleOwnerKt;

// Base for feature Fragments. Provides shared helpers:
//   • showInputErrors() — shows field errors on the input views, with a snackbar
//     fallback message when no field error could be shown
//   • findNavController() — navigation through the nav host fragment if present
//   • setBottomNavVisible() — toggles the bottom navigation view
//   • showErrorMessage() — shows a snackbar for a string resource id
public abstract class BaseFragment extends f0_2 {

  public final boolean showBottomNav;
  public final int fallbackId;

  /**
   * Defaults: bottom nav shown and fallback id -1. Subclasses change them by overriding
   * isBottomNavVisible() and getFallbackId(), since the fields are final.
   */
  public BaseFragment(int layoutId) {
    super(layoutId);
    this.showBottomNav = true;
    this.fallbackId = -1;
  }

  // Shows a localized snackbar message by resolving an Android string resource id
  public static void showErrorMessage(BaseFragment fragment, int messageRes) {
    // A null result from getString fails here instead of showing an empty snackbar.
    String message = fragment.U().getString(messageRes);
    AppUtilsKt.requireNotNullNamed(message, "getString(...)");
    fragment.showSnackbar(message);
  }

  @NotNull
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    AppUtilsKt.checkNotNullParameter(inflater, "inflater");
    // Visibility is applied before the view is created, and again every time the view is
    // recreated.
    setBottomNavVisible(isBottomNavVisible());
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    View view = getView();
    // G can be null when no view was created; cleanup is skipped then.
    if (view != null) {
      CollectionsKt.cleanUpView(view);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    AppUtilsKt.checkNotNullParameter(view, "view");
    // ConfigLoader is launched on every view creation. An override that skips super never starts
    // it.
    CollectionsKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null, new ConfigLoader(this, null), 3);
  }

  public int getFallbackId() {
    return fallbackId;
  }

  public NavController findNavController() {
    // When a nav_host_fragment child exists, navigation goes through its controller; otherwise
    // through this fragment's own.
    Fragment navHostFragment = getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
    return navHostFragment != null
        ? NavHostFragment.findNavController(navHostFragment)
        : NavHostFragment.findNavController(this);
  }

  /** Opens the screen that [directions] name, from this one. */
  public void openScreen(NavDirections directions) {
    findNavController().navigate(directions);
  }

  public boolean isSnackbarOnTop() {
    return false;
  }

  public boolean isBottomNavVisible() {
    return showBottomNav;
  }

  public abstract ChannelViewModel getViewModel();

  public void showInputErrors(ViewGroup viewGroup, String fallbackMessage, List list) {
    AppUtilsKt.checkNotNullParameter(list, "fields");
    AppUtilsKt.checkNotNullParameter(fallbackMessage, "fallbackMessage");
    AppUtilsKt.checkNotNullParameter(viewGroup, "viewGroup");

    // No-op if the fragment has no view
    if (getView() == null) {
      return;
    }
    // With field errors, the snackbar fallback appears only when no field showed an error
    // (NO_VALIDATION_ERROR or NOT_FOUND) and the message is non-empty.
    if (!((Collection) list).isEmpty()) {
      ProcessInputResult result = CommonHelpersKt.validateFields(list, viewGroup);
      if ((result == ProcessInputResult.NO_VALIDATION_ERROR
              || result == ProcessInputResult.NOT_FOUND) && fallbackMessage.length() > 0) {
        showSnackbar(fallbackMessage);
      }
    } else {
      // No field errors — reset the error views of the screen
      View content = this.S().findViewById(android.R.id.content);
      AppUtilsKt.requireNotNullNamed(content, "findViewById(...)");
      CommonHelpersKt.resetErrorViews((ViewGroup) content);
    }
  }

  public final void showSnackbar(String message) {
    // Position and fallback id are read through the overridable getters on every call.
    SnackbarHelper.INSTANCE.showMessage(this.S(), message, isSnackbarOnTop(), getFallbackId());
  }

  public final void setBottomNavVisible(boolean visible) {
    // Searches the whole content view, not just this fragment's view. A screen without the bottom
    // nav is left unchanged.
    View bottomNav = S()
        .findViewById(android.R.id.content)
        .findViewById(R.id.fragmentMainBottomNavigation);
    if (bottomNav != null) {
      ViewVisibility.setVisible(bottomNav, visible);
    }
  }
}
