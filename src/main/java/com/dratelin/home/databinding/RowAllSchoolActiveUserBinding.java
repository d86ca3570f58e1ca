/*
 * Declares the typed binding for the row_all_school_active_user layout. It exposes the root card
 * and holds the TopScoresSchoolGroup shown in the row, while the concrete subclass writes the text
 * views. Callers inflate it through the static factory, then hand the model to
 * setTopScoresSchoolGroup.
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

import com.dratelin.data.models.home.admin.TopScoresSchoolGroup;
import com.dratelin.home.R;

/**
 * Binding of row_all_school_active_user: one ranked user, shown by name, school and score.
 */
public abstract class RowAllSchoolActiveUserBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewRowContentStatistic;

  /**
   * The subclass reads this on every binding pass; while it is null the row's texts are cleared.
   */
  @Bindable
  protected TopScoresSchoolGroup mTopScoresSchoolGroup;

  protected RowAllSchoolActiveUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewRowContentStatistic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRowContentStatistic = cardViewRowContentStatistic;
  }

  public abstract void setTopScoresSchoolGroup(@Nullable TopScoresSchoolGroup topScoresSchoolGroup);

  @Nullable
  public TopScoresSchoolGroup getTopScoresSchoolGroup() {
    return mTopScoresSchoolGroup;
  }

  @NonNull
  public static RowAllSchoolActiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout with the default binding component and returns whichever binding the
    // data binding library maps to this layout.
    return ViewDataBinding.<RowAllSchoolActiveUserBinding>inflateInternal(inflater, R.layout.row_all_school_active_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
