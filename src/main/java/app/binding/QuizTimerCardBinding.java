/*
 * Binds a quiz timer card under a CardView root: text views for hours, minutes and seconds,
 * quizTimerColumn1 and quizTimerColumn2, and a title. The root is exposed twice, as rootView and
 * as quizTimerCard, and both point at the same object. Only the six text views are looked up by
 * ID.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;

public final class QuizTimerCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView. bind takes it from the root, not from a child lookup.
   */
  @NonNull
  public final CardView quizTimerCard;

  @NonNull
  public final TextView quizTimerColumn1;

  @NonNull
  public final TextView quizTimerColumn2;

  @NonNull
  public final TextView quizTimerHours;

  @NonNull
  public final TextView quizTimerMinutes;

  @NonNull
  public final TextView quizTimerSeconds;

  @NonNull
  public final TextView quizTitle;

  public QuizTimerCardBinding(@NonNull CardView rootView, @NonNull CardView quizTimerCard,
      @NonNull TextView quizTimerColumn1, @NonNull TextView quizTimerColumn2,
      @NonNull TextView quizTimerHours, @NonNull TextView quizTimerMinutes,
      @NonNull TextView quizTimerSeconds, @NonNull TextView quizTitle) {
    this.rootView = rootView;
    this.quizTimerCard = quizTimerCard;
    this.quizTimerColumn1 = quizTimerColumn1;
    this.quizTimerColumn2 = quizTimerColumn2;
    this.quizTimerHours = quizTimerHours;
    this.quizTimerMinutes = quizTimerMinutes;
    this.quizTimerSeconds = quizTimerSeconds;
    this.quizTitle = quizTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizTimerCardBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup and is not searched for, because findChildViewById looks
    // only at the root's descendants and would never return the root itself. A non-CardView root
    // therefore throws ClassCastException here, before any missing-ID check runs.
    CardView quizTimerCard = (CardView) rootView;
    int id;
    missingId: {
      id = R.id.quizTimerColumn1;
      TextView quizTimerColumn1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quizTimerColumn1 == null) {
        break missingId;
      }

      id = R.id.quizTimerColumn2;
      TextView quizTimerColumn2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quizTimerColumn2 == null) {
        break missingId;
      }

      id = R.id.quizTimerHours;
      TextView quizTimerHours = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quizTimerHours == null) {
        break missingId;
      }

      id = R.id.quizTimerMinutes;
      TextView quizTimerMinutes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quizTimerMinutes == null) {
        break missingId;
      }

      id = R.id.quizTimerSeconds;
      TextView quizTimerSeconds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quizTimerSeconds == null) {
        break missingId;
      }

      id = R.id.quizTitle;
      TextView quizTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quizTitle == null) {
        break missingId;
      }

      // rootView is cast again here, so both arguments are the same CardView. A change made
      // through quizTimerCard shows on rootView as well.
      return new QuizTimerCardBinding((CardView) rootView, quizTimerCard, quizTimerColumn1,
          quizTimerColumn2, quizTimerHours, quizTimerMinutes, quizTimerSeconds, quizTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
