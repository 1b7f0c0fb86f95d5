/*
 * Wraps the onboarding dialog layout so callers reach its seven child views through typed final
 * fields instead of repeated id lookups. inflate builds the view tree from
 * R.layout.dialog_onboarding and hands its root to bind. bind looks up each required child by id
 * and either returns a filled binding or throws, naming the first id it could not find. The fields
 * point at the same views that live in the hierarchy, and the object keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;
import com.google.android.material.tabs.TabLayout;

public final class OnboardingDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnLetsGo;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ViewPager screenViewpager;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final TextView tvAreYouReady;

  /**
   * Stores the views exactly as given, with no lookup or checking; bind is the path that ensures
   * each one was really found.
   */
  public OnboardingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLetsGo,
      @NonNull Button btnNext, @NonNull Button btnStart, @NonNull Guideline guideline,
      @NonNull ViewPager screenViewpager, @NonNull TabLayout tabIndicator,
      @NonNull TextView tvAreYouReady) {
    this.rootView = rootView;
    this.btnLetsGo = btnLetsGo;
    this.btnNext = btnNext;
    this.btnStart = btnStart;
    this.guideline = guideline;
    this.screenViewpager = screenViewpager;
    this.tabIndicator = tabIndicator;
    this.tvAreYouReady = tvAreYouReady;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the tree itself, so the call returns the
    // layout's own root rather than the parent, which bind needs. The parent, when present, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_onboarding, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call fails, so that combination needs a
      // real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id still
    // names the absent view. For example, if only btnStart is missing, btnLetsGo and btnNext are
    // found and the exception reports btnStart.
    missingId: {
      id = R.id.btnLetsGo;
      Button btnLetsGo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLetsGo == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.screenViewpager;
      ViewPager screenViewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (screenViewpager == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      TabLayout tabIndicator = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tvAreYouReady;
      TextView tvAreYouReady = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouReady == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException rather than the missing-view error.
      return new OnboardingDialogBinding((ConstraintLayout) rootView, btnLetsGo, btnNext, btnStart,
          guideline, screenViewpager, tabIndicator, tvAreYouReady);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
