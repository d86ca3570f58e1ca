/*
 * Declares the announcement row's binding. The bound Announcement lives in a protected field: the
 * generated subclass's setter fills it and the getter reads it back. The subclass decides how the
 * item reaches the views. This class only fixes the variable and how a row binding is made from
 * its layout.
 */
package com.dratelin.announcements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.announcements.R;
import com.dratelin.data.models.announcements.Announcement;

/**
 * Binding for the row_announcements layout: one announcement's title and start date.
 */
public abstract class RowAnnouncementsBinding extends ViewDataBinding {
  @Bindable
  protected Announcement mAnnouncemetItem;

  protected RowAnnouncementsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAnnouncemetItem(@Nullable Announcement announcemetItem);

  @Nullable
  public Announcement getAnnouncemetItem() {
    return mAnnouncemetItem;
  }

  @NonNull
  public static RowAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The row is inflated with the default component as it stands when this is called, so a
    // component set after inflation does not reach this binding.
    return ViewDataBinding.<RowAnnouncementsBinding>inflateInternal(inflater, R.layout.row_announcements, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
