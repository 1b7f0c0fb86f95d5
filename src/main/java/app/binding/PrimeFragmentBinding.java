/*
 * Gives typed access to the prime screen: background and shield images, a label, a progress bar,
 * an error text with a refresh button, a guideline, and two included layouts bound through
 * SubscriptionStatusBinding and PrimeInitialBinding. bind resolves the children in a fixed order,
 * binds each include as soon as its root is found, and throws naming the first missing ID. Besides
 * bind, the only way in is the three-argument inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lorbevia.R;

public final class PrimeFragmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView primeBackground;

  @NonNull
  public final Button errorRefreshButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SubscriptionStatusBinding primeActiveState;

  @NonNull
  public final PrimeInitialBinding primeInitialState;

  @NonNull
  public final ImageView shieldImage;

  @NonNull
  public final TextView primeLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView errorText;

  public PrimeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView primeBackground, @NonNull Button errorRefreshButton,
      @NonNull Guideline guideline, @NonNull SubscriptionStatusBinding primeActiveState,
      @NonNull PrimeInitialBinding primeInitialState, @NonNull ImageView shieldImage,
      @NonNull TextView primeLabel, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.primeBackground = primeBackground;
    this.errorRefreshButton = errorRefreshButton;
    this.guideline = guideline;
    this.primeActiveState = primeActiveState;
    this.primeInitialState = primeInitialState;
    this.shieldImage = shieldImage;
    this.primeLabel = primeLabel;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.errorText = errorText;
  }

  @NonNull
  public static PrimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching during inflation, root is the layout's top view, which bind expects;
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_prime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.bgPrime;
      ImageView primeBackground = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (primeBackground == null) {
        break missingId;
      }

      id = R.id.btnErrorRefresh;
      Button errorRefreshButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorRefreshButton == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.includePrimeActiveState;
      // An include is found as a plain View and handed to its own binding's bind; anything that
      // call throws propagates before later lookups such as ivShield run.
      View includePrimeActiveState = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (includePrimeActiveState == null) {
        break missingId;
      }
      SubscriptionStatusBinding binding_primeActiveState = SubscriptionStatusBinding.bind(includePrimeActiveState);

      id = R.id.includePrimeInitialState;
      View includePrimeInitialState = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (includePrimeInitialState == null) {
        break missingId;
      }
      PrimeInitialBinding binding_primeInitialState = PrimeInitialBinding.bind(includePrimeInitialState);

      id = R.id.ivShield;
      ImageView shieldImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shieldImage == null) {
        break missingId;
      }

      id = R.id.labelPrime;
      TextView primeLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (primeLabel == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup here, so this line can never cause a break, but the cast runs before tvError is
      // searched: a root that is not a ConstraintLayout throws ClassCastException at this point
      // even when tvError is also absent.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tvError;
      TextView errorText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast to ConstraintLayout again for the rootView
      // argument, so both fields hold the same object.
      return new PrimeFragmentBinding((ConstraintLayout) rootView, primeBackground,
          errorRefreshButton, guideline, binding_primeActiveState, binding_primeInitialState,
          shieldImage, primeLabel, progressBar, contentLayout, errorText);
    }
    // Example: a layout without tvError passes every earlier lookup and both include binds; id
    // stays R.id.tvError and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
