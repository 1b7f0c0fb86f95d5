/*
 * Binds a card showing a quiz title and a start button to an existing view. There is no inflate,
 * so it only wraps a view created elsewhere.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;

public final class QuizStartCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button quizStartButton;

  @NonNull
  public final TextView quizTitle;

  public QuizStartCardBinding(@NonNull CardView rootView, @NonNull Button quizStartButton,
      @NonNull TextView quizTitle) {
    this.rootView = rootView;
    this.quizStartButton = quizStartButton;
    this.quizTitle = quizTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizStartCardBinding bind(@NonNull View rootView) {
    // Checks the button first and then the title. On the first miss it throws NullPointerException
    // with that ID's resource name, and a root that is not a CardView fails on the cast at the
    // end.
    int id;
    missingId: {
      id = R.id.quizStartButton;
      Button quizStartButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (quizStartButton == null) {
        break missingId;
      }

      id = R.id.quizTitle;
      TextView quizTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quizTitle == null) {
        break missingId;
      }

      return new QuizStartCardBinding((CardView) rootView, quizStartButton, quizTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
