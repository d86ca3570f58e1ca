/*
 * Declares the typed binding for the row_school_ambassador layout. It exposes the root card and
 * holds a TopScoresSchool under the schoolAmbassador variable, while the concrete subclass writes
 * the text views. Callers inflate it with the static factory and pass the model to
 * setSchoolAmbassador.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.home.admin.TopScoresSchool;
import com.dratelin.home.R;

/**
 * Binding of row_school_ambassador: one ranked user, shown by name, school and score.
 */
public abstract class RowSchoolAmbassadorBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewRowContentStatistic;

  /**
   * This stays null until a model is set, and the subclass reads it on every binding pass.
   */
  @Bindable
  protected TopScoresSchool mSchoolAmbassador;

  protected RowSchoolAmbassadorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewRowContentStatistic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRowContentStatistic = cardViewRowContentStatistic;
  }

  public abstract void setSchoolAmbassador(@Nullable TopScoresSchool schoolAmbassador);

  @Nullable
  public TopScoresSchool getSchoolAmbassador() {
    return mSchoolAmbassador;
  }

  @NonNull
  public static RowSchoolAmbassadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so no custom component is supplied to the inflated
    // binding.
    return ViewDataBinding.<RowSchoolAmbassadorBinding>inflateInternal(inflater, R.layout.row_school_ambassador, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
