package com.android.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.come_in.visitor.R;

/**
 * Typed handles to fragment_withdraw_record: a Toolbar, a SmartRefreshLayout and a RecyclerView.
 * Each is assigned once in the constructor.
 */
public abstract class FragmentWithdrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  protected FragmentWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  /**
   * Uses the default component. If attachToRoot is false, root only supplies layout params and the
   * view is not added.
   */
  @NonNull
  public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the component used for binding adapters varies. The layout is always
    // fragment_withdraw_record.
    return ViewDataBinding.<FragmentWithdrawRecordBinding>inflateInternal(inflater, R.layout.fragment_withdraw_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root's layout_ attributes are not applied until the view is
    // placed in a container.
    return ViewDataBinding.<FragmentWithdrawRecordBinding>inflateInternal(inflater, R.layout.fragment_withdraw_record, null, false, component);
  }

  public static FragmentWithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if view is the root of fragment_withdraw_record.
   */
  @Deprecated
  public static FragmentWithdrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWithdrawRecordBinding) bind(component, view, R.layout.fragment_withdraw_record);
  }
}
