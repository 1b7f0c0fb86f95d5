/*
 * Holds direct references to every view of the case filter bottom sheet layout: the apply and
 * clear controls, the eight rarity chips and their group, the favourites checkbox and the price
 * fields and range slider. Callers can then reach these views without repeated lookups. A caller
 * either calls inflate, which creates the layout and hands its root to bind, or calls bind on a
 * view it already has. bind looks up each required id under the root and either builds the binding
 * from all of them or throws, naming the first id it could not find. Every field is final and set
 * once in the constructor, so a binding always points at the same views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.RangeSlider;

public final class BottomsheetFiltersForCasesBinding implements ViewBinding {
  /**
   * The layout's outermost view, also returned by getRoot; bind casts the view it receives to
   * ConstraintLayout to fill this field, so a root of another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button applyFilter;

  @NonNull
  public final Chip chipClassified;

  @NonNull
  public final Chip chipConsumerGrade;

  @NonNull
  public final Chip chipContraband;

  @NonNull
  public final Chip chipCovert;

  @NonNull
  public final Chip chipExtraordinaryRare;

  @NonNull
  public final Chip chipIndustrialGrade;

  @NonNull
  public final Chip chipMilSpec;

  @NonNull
  public final Chip chipRestricted;

  /**
   * Held alongside the eight chip fields; nothing here ties those chips to this group or reads any
   * checked state, so selection handling is up to the code that uses the binding.
   */
  @NonNull
  public final ChipGroup choseTypeChipsGroup;

  @NonNull
  public final TextView clearFilters;

  @NonNull
  public final CheckBox favouritesCb;

  @NonNull
  public final TextView favouritesTv;

  @NonNull
  public final TextView filter;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final EditText priceFrom;

  /**
   * priceFrom, priceTo and this slider are stored independently; keeping the typed bounds and the
   * slider values in step is left to the caller.
   */
  @NonNull
  public final RangeSlider priceRangeSlider;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final EditText priceTo;

  @NonNull
  public final TextView typeTitle;

  /**
   * Stores the views as given, with no checks of its own; bind is the path that guarantees each
   * one was found, so calling this directly skips the missing-view error.
   */
  public BottomsheetFiltersForCasesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyFilter, @NonNull Chip chipClassified, @NonNull Chip chipConsumerGrade,
      @NonNull Chip chipContraband, @NonNull Chip chipCovert, @NonNull Chip chipExtraordinaryRare,
      @NonNull Chip chipIndustrialGrade, @NonNull Chip chipMilSpec, @NonNull Chip chipRestricted,
      @NonNull ChipGroup choseTypeChipsGroup, @NonNull TextView clearFilters,
      @NonNull CheckBox favouritesCb, @NonNull TextView favouritesTv, @NonNull TextView filter,
      @NonNull View line, @NonNull View line2, @NonNull EditText priceFrom,
      @NonNull RangeSlider priceRangeSlider, @NonNull TextView priceTitle,
      @NonNull EditText priceTo, @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.chipClassified = chipClassified;
    this.chipConsumerGrade = chipConsumerGrade;
    this.chipContraband = chipContraband;
    this.chipCovert = chipCovert;
    this.chipExtraordinaryRare = chipExtraordinaryRare;
    this.chipIndustrialGrade = chipIndustrialGrade;
    this.chipMilSpec = chipMilSpec;
    this.chipRestricted = chipRestricted;
    this.choseTypeChipsGroup = choseTypeChipsGroup;
    this.clearFilters = clearFilters;
    this.favouritesCb = favouritesCb;
    this.favouritesTv = favouritesTv;
    this.filter = filter;
    this.line = line;
    this.line2 = line2;
    this.priceFrom = priceFrom;
    this.priceRangeSlider = priceRangeSlider;
    this.priceTitle = priceTitle;
    this.priceTo = priceTo;
    this.typeTitle = typeTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent forced to false, so the parent only supplies layout parameters,
   * then adds the root itself when asked; with attachToParent true, parent must be non-null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static BottomsheetFiltersForCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_filters_for_cases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Resolving the children here means a layout missing any required id fails at inflate time
    // rather than on first use of a field.
    return bind(root);
  }

  /**
   * Works through the 21 required ids in a fixed order, and that order decides which id the error
   * names when several are missing: with both priceFrom and priceTo absent, the block breaks at
   * priceFrom and only that id is reported.
   */
  @NonNull
  public static BottomsheetFiltersForCasesBinding bind(@NonNull View rootView) {
    // Breaks to missingId with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.applyFilter;
      // findChildViewById returns null when nothing under the root carries the id, which is what
      // the null check below relies on.
      Button applyFilter = ViewBindings.findChildViewById(rootView, id);
      if (applyFilter == null) {
        break missingId;
      }

      id = R.id.chipClassified;
      Chip chipClassified = ViewBindings.findChildViewById(rootView, id);
      if (chipClassified == null) {
        break missingId;
      }

      id = R.id.chipConsumerGrade;
      Chip chipConsumerGrade = ViewBindings.findChildViewById(rootView, id);
      if (chipConsumerGrade == null) {
        break missingId;
      }

      id = R.id.chipContraband;
      Chip chipContraband = ViewBindings.findChildViewById(rootView, id);
      if (chipContraband == null) {
        break missingId;
      }

      id = R.id.chipCovert;
      Chip chipCovert = ViewBindings.findChildViewById(rootView, id);
      if (chipCovert == null) {
        break missingId;
      }

      id = R.id.chipExtraordinaryRare;
      Chip chipExtraordinaryRare = ViewBindings.findChildViewById(rootView, id);
      if (chipExtraordinaryRare == null) {
        break missingId;
      }

      id = R.id.chipIndustrialGrade;
      Chip chipIndustrialGrade = ViewBindings.findChildViewById(rootView, id);
      if (chipIndustrialGrade == null) {
        break missingId;
      }

      id = R.id.chipMilSpec;
      Chip chipMilSpec = ViewBindings.findChildViewById(rootView, id);
      if (chipMilSpec == null) {
        break missingId;
      }

      id = R.id.chipRestricted;
      Chip chipRestricted = ViewBindings.findChildViewById(rootView, id);
      if (chipRestricted == null) {
        break missingId;
      }

      id = R.id.choseTypeChipsGroup;
      ChipGroup choseTypeChipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (choseTypeChipsGroup == null) {
        break missingId;
      }

      id = R.id.clearFilters;
      TextView clearFilters = ViewBindings.findChildViewById(rootView, id);
      if (clearFilters == null) {
        break missingId;
      }

      id = R.id.favouritesCb;
      CheckBox favouritesCb = ViewBindings.findChildViewById(rootView, id);
      if (favouritesCb == null) {
        break missingId;
      }

      id = R.id.favouritesTv;
      TextView favouritesTv = ViewBindings.findChildViewById(rootView, id);
      if (favouritesTv == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.priceFrom;
      EditText priceFrom = ViewBindings.findChildViewById(rootView, id);
      if (priceFrom == null) {
        break missingId;
      }

      id = R.id.priceRangeSlider;
      // The generic lookup is cast to RangeSlider at this assignment, so a view with this id but
      // of another class throws ClassCastException instead of breaking to missingId.
      RangeSlider priceRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeSlider == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.priceTo;
      EditText priceTo = ViewBindings.findChildViewById(rootView, id);
      if (priceTo == null) {
        break missingId;
      }

      id = R.id.typeTitle;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root field is the given view itself, cast
      // rather than found by id.
      return new BottomsheetFiltersForCasesBinding((ConstraintLayout) rootView, applyFilter,
          chipClassified, chipConsumerGrade, chipContraband, chipCovert, chipExtraordinaryRare,
          chipIndustrialGrade, chipMilSpec, chipRestricted, choseTypeChipsGroup, clearFilters,
          favouritesCb, favouritesTv, filter, line, line2, priceFrom, priceRangeSlider, priceTitle,
          priceTo, typeTitle);
    }
    // Turns the numeric id back into its resource name, in the form package:id/priceTo, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
