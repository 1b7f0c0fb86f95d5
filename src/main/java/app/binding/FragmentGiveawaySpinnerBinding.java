/*
 * Turns the fragment_giveaway_spinner layout into typed references to its ConstraintLayout root
 * and eleven required children, one of which is the custom RouletteView. The three-argument
 * inflate builds the tree and ends in bind. bind resolves the children in a fixed order, names the
 * first absent one in a NullPointerException, and casts the root only after every child is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;
import com.lorbevia.components.RouletteView;

public final class FragmentGiveawaySpinnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  /**
   * The lookup in bind uses a different id from this field's name. Renaming the field alone does
   * not change which view it gets.
   */
  @NonNull
  public final FrameLayout dummyFrame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView ivRouletteRec;

  /**
   * Typed as the custom RouletteView, so the view with id rvItems must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final RouletteView rvItems;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvWaitLabel;

  /**
   * viewLeftFade and viewRightFade are typed as plain View. Any widget type with these ids is
   * accepted, and their lookups cannot fail with ClassCastException.
   */
  @NonNull
  public final View viewLeftFade;

  @NonNull
  public final View viewRightFade;

  /**
   * Stores the twelve references as given, with no checks. Several arguments share a type, so
   * swapping same-typed neighbours still compiles but binds the wrong views.
   */
  public FragmentGiveawaySpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClose, @NonNull FrameLayout dummyFrame, @NonNull ImageView imageView,
      @NonNull ImageView imageViewBackground, @NonNull ImageView ivRouletteRec,
      @NonNull RouletteView rvItems, @NonNull TextView tvItemName, @NonNull TextView tvItemTitle,
      @NonNull TextView tvWaitLabel, @NonNull View viewLeftFade, @NonNull View viewRightFade) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dummyFrame = dummyFrame;
    this.imageView = imageView;
    this.imageViewBackground = imageViewBackground;
    this.ivRouletteRec = ivRouletteRec;
    this.rvItems = rvItems;
    this.tvItemName = tvItemName;
    this.tvItemTitle = tvItemTitle;
    this.tvWaitLabel = tvWaitLabel;
    this.viewLeftFade = viewLeftFade;
    this.viewRightFade = viewRightFade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiveawaySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching happens in the next step.
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_giveaway_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiveawaySpinnerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The field dummyFrame is found by the id flDummy, not by a matching name. If it is absent,
      // the error names "com.lorbevia:id/flDummy", which is not the field name.
      id = R.id.flDummy;
      FrameLayout dummyFrame = ViewBindings.findChildViewById(rootView, id);
      if (dummyFrame == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.ivRouletteRec;
      ImageView ivRouletteRec = ViewBindings.findChildViewById(rootView, id);
      if (ivRouletteRec == null) {
        break missingId;
      }

      id = R.id.rvItems;
      // The result is cast to RouletteView on assignment. A view of another class with this id
      // throws ClassCastException here, before the null check can run.
      RouletteView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvWaitLabel;
      TextView tvWaitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitLabel == null) {
        break missingId;
      }

      id = R.id.viewLeftFade;
      // Because the type is View, this lookup can fail only by being absent.
      View viewLeftFade = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftFade == null) {
        break missingId;
      }

      id = R.id.viewRightFade;
      View viewRightFade = ViewBindings.findChildViewById(rootView, id);
      if (viewRightFade == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new FragmentGiveawaySpinnerBinding((ConstraintLayout) rootView, btnClose, dummyFrame,
          imageView, imageViewBackground, ivRouletteRec, rvItems, tvItemName, tvItemTitle,
          tvWaitLabel, viewLeftFade, viewRightFade);
    }
    // For example, if only viewRightFade is absent, the ten earlier lookups all run first and the
    // message ends with "id/viewRightFade".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
