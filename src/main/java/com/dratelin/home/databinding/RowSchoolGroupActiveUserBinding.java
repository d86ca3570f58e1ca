/*
 * Declares the typed binding for the row_school_group_active_user layout. It exposes the root card
 * and stores the TopScoresSchoolGroup to display, while the concrete subclass writes the text
 * views. Callers inflate it through the static factory and then call setTopScoresSchoolGroup.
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
 * Binding of row_school_group_active_user: one ranked user, shown by name, school and score.
 */
public abstract class RowSchoolGroupActiveUserBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewRowContentStatistic;

  /**
   * The subclass reads this on each pass; a null value empties the name, school and score texts.
   */
  @Bindable
  protected TopScoresSchoolGroup mTopScoresSchoolGroup;

  protected RowSchoolGroupActiveUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static RowSchoolGroupActiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The attachToRoot argument decides whether the row is
    // added to root right away.
    return ViewDataBinding.<RowSchoolGroupActiveUserBinding>inflateInternal(inflater, R.layout.row_school_group_active_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
