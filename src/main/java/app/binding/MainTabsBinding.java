/*
 * Wraps a tab screen whose ConstraintLayout root holds two buttons and a fragment container, so
 * callers get typed references instead of repeated lookups. The static bind method looks up each
 * child by ID. It stops with a message naming the first view it cannot find, and only then builds
 * the instance, so every field is non-null once construction finishes.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;

public final class MainTabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button casesButton;

  @NonNull
  public final FragmentContainerView innerContainer;

  @NonNull
  public final Button marketButton;

  public MainTabsBinding(@NonNull ConstraintLayout rootView, @NonNull Button casesButton,
      @NonNull FragmentContainerView innerContainer, @NonNull Button marketButton) {
    this.root = rootView;
    this.casesButton = casesButton;
    this.innerContainer = innerContainer;
    this.marketButton = marketButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainTabsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the view that was missing. Lookups run in declaration order, so only the
    // first absent view is reported.
    missingId: {
      id = R.id.casesButton;
      Button casesButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (casesButton == null) {
        break missingId;
      }

      id = R.id.innerContainer;
      FragmentContainerView innerContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (innerContainer == null) {
        break missingId;
      }

      id = R.id.marketButton;
      Button marketButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (marketButton == null) {
        break missingId;
      }

      return new MainTabsBinding((ConstraintLayout) rootView, casesButton, innerContainer,
          marketButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
