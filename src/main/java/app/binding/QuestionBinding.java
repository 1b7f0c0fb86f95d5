/*
 * Wraps an already inflated question view, rooted at a ScrollView, in typed fields for four answer
 * texts, a loader, an image, a container layout and the title. Only bind is offered, so the caller
 * supplies the view. bind resolves each child by id in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;

public final class QuestionBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * The four answer fields map to ids answer_0 through answer_3, so the digit n in a field name
   * matches the id suffix n.
   */
  @NonNull
  public final TextView answer0;

  @NonNull
  public final TextView answer1;

  @NonNull
  public final TextView answer2;

  @NonNull
  public final TextView answer3;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final TextView questionTitle;

  /**
   * Assigns the fields as given; callers that go through bind get views that were all found.
   */
  public QuestionBinding(@NonNull ScrollView rootView, @NonNull TextView answer0,
      @NonNull TextView answer1, @NonNull TextView answer2, @NonNull TextView answer3,
      @NonNull ProgressBar loader, @NonNull ImageView questionImage,
      @NonNull LinearLayout questionLayout, @NonNull TextView questionTitle) {
    this.rootView = rootView;
    this.answer0 = answer0;
    this.answer1 = answer1;
    this.answer2 = answer2;
    this.answer3 = answer3;
    this.loader = loader;
    this.questionImage = questionImage;
    this.questionLayout = questionLayout;
    this.questionTitle = questionTitle;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the exception after the block names the missing view.
    // For example, a layout with answer_0 and answer_1 but no answer_2 throws with answer_2's
    // resource name.
    missingId: {
      id = R.id.answer_0;
      TextView answer0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answer0 == null) {
        break missingId;
      }

      id = R.id.answer_1;
      TextView answer1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answer1 == null) {
        break missingId;
      }

      id = R.id.answer_2;
      TextView answer2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answer2 == null) {
        break missingId;
      }

      id = R.id.answer_3;
      TextView answer3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answer3 == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.questionImage;
      ImageView questionImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.questionLayout;
      LinearLayout questionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      TextView questionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the root passed in to be a
      // ScrollView.
      return new QuestionBinding((ScrollView) rootView, answer0, answer1, answer2, answer3, loader,
          questionImage, questionLayout, questionTitle);
    }
    // The int id is turned into its resource name only on failure, so the success path does no
    // string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
