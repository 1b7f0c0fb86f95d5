/*
 * Binds the views of the promo-code entry dialog layout to typed final fields, so callers reach
 * them without doing their own lookups. Both inflate overloads end in bind. bind resolves nine
 * child IDs in a fixed order and builds the object only when all of them are present. getRoot
 * hands back the ScrollView that holds everything, and each field is set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorbevia.R;

public final class EnterPromoCodeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout articleLayout;

  @NonNull
  public final Button enterButton;

  @NonNull
  public final CheckBox codeEnteredCheckBox;

  @NonNull
  public final EditText promoCodeInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView howFindCodeText;

  @NonNull
  public final TextView promoCodeDescription;

  @NonNull
  public final TextView storyHowToFindCodeText;

  @NonNull
  public final TextView titleText;

  public EnterPromoCodeBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout articleLayout, @NonNull Button enterButton,
      @NonNull CheckBox codeEnteredCheckBox, @NonNull EditText promoCodeInput,
      @NonNull ProgressBar progressBar, @NonNull TextView howFindCodeText,
      @NonNull TextView promoCodeDescription, @NonNull TextView storyHowToFindCodeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.articleLayout = articleLayout;
    this.enterButton = enterButton;
    this.codeEnteredCheckBox = codeEnteredCheckBox;
    this.promoCodeInput = promoCodeInput;
    this.progressBar = progressBar;
    this.howFindCodeText = howFindCodeText;
    this.promoCodeDescription = promoCodeDescription;
    this.storyHowToFindCodeText = storyHowToFindCodeText;
    this.titleText = titleText;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from a parent
    // and stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while the parent still supplies layout params. Attaching is done by hand below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_enter_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup failures surface from inflate too, after the root may already have been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static EnterPromoCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that came back
    // null.
    missingId: {
      id = R.id.articleLayout;
      // findChildViewById searches below the root, not the root itself; the cast assumes the
      // layout has a LinearLayout under this ID, otherwise ClassCastException is thrown instead of
      // the missing-view error.
      LinearLayout articleLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (articleLayout == null) {
        break missingId;
      }

      // Example: if btnEnter is absent, id keeps R.id.btnEnter, the break skips the remaining
      // seven lookups, and the thrown message ends with that ID's resource name.
      id = R.id.btnEnter;
      Button enterButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.cbCodeEntered;
      CheckBox codeEnteredCheckBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (codeEnteredCheckBox == null) {
        break missingId;
      }

      id = R.id.et_promo_code;
      EditText promoCodeInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInput == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvHowFindCode;
      TextView howFindCodeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (howFindCodeText == null) {
        break missingId;
      }

      id = R.id.tv_promo_code_description;
      TextView promoCodeDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (promoCodeDescription == null) {
        break missingId;
      }

      id = R.id.tvStoryHowToFindCode;
      TextView storyHowToFindCodeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (storyHowToFindCodeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ScrollView.
      return new EnterPromoCodeBinding((ScrollView) rootView, articleLayout, enterButton,
          codeEnteredCheckBox, promoCodeInput, progressBar, howFindCodeText, promoCodeDescription,
          storyHowToFindCodeText, titleText);
    }
    // Runs only through a break; getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
