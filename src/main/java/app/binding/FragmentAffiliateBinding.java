/*
 * Binds the affiliate screen layout, with images, a join button, several text views and a
 * guideline under a ConstraintLayout root, to typed fields. inflate creates the layout and passes
 * its root to bind. bind looks up the child ids in order and throws, naming the first one that is
 * absent. Unlike the other fields, scrollView is not looked up by id: bind takes it straight from
 * the root, so scrollView and rootView refer to the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;

public final class FragmentAffiliateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView bgPrime;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final TextView clickInducementTitle;

  @NonNull
  public final TextView getPayments;

  /**
   * A Guideline only positions other views and draws nothing, but bind still requires it, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView recommendDescription;

  /**
   * Same object as rootView: bind casts the root itself into this field, so no view is searched
   * for by this id and it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout scrollView;

  @NonNull
  public final TextView textWithBg;

  public FragmentAffiliateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowDown, @NonNull ImageView bgPrime, @NonNull Button btnJoin,
      @NonNull TextView clickInducementTitle, @NonNull TextView getPayments,
      @NonNull Guideline guideline, @NonNull TextView label,
      @NonNull TextView recommendDescription, @NonNull ConstraintLayout scrollView,
      @NonNull TextView textWithBg) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.bgPrime = bgPrime;
    this.btnJoin = btnJoin;
    this.clickInducementTitle = clickInducementTitle;
    this.getPayments = getPayments;
    this.guideline = guideline;
    this.label = label;
    this.recommendDescription = recommendDescription;
    this.scrollView = scrollView;
    this.textWithBg = textWithBg;
  }

  /**
   * Inflates unattached and adds the root itself when asked; attachToParent true with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_affiliate, parent, false);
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
  public static FragmentAffiliateBinding bind(@NonNull View rootView) {
    // Breaks to missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.arrowDown;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.bgPrime;
      ImageView bgPrime = ViewBindings.findChildViewById(rootView, id);
      if (bgPrime == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.clickInducementTitle;
      TextView clickInducementTitle = ViewBindings.findChildViewById(rootView, id);
      if (clickInducementTitle == null) {
        break missingId;
      }

      id = R.id.getPayments;
      TextView getPayments = ViewBindings.findChildViewById(rootView, id);
      if (getPayments == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.recommendDescription;
      TextView recommendDescription = ViewBindings.findChildViewById(rootView, id);
      if (recommendDescription == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so this step has no null check; a root that
      // is not a ConstraintLayout throws ClassCastException here, before textWithBg is looked up.
      ConstraintLayout scrollView = (ConstraintLayout) rootView;

      id = R.id.textWithBg;
      TextView textWithBg = ViewBindings.findChildViewById(rootView, id);
      if (textWithBg == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts yield the same reference that
      // scrollView holds.
      return new FragmentAffiliateBinding((ConstraintLayout) rootView, arrowDown, bgPrime, btnJoin,
          clickInducementTitle, getPayments, guideline, label, recommendDescription, scrollView,
          textWithBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
