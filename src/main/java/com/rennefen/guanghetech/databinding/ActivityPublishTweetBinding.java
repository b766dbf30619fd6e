/*
 * Gives typed access to the activity_publish_tweet layout's title bar, EditText and RecyclerView
 * under a LinearLayout root. Every factory method funnels into the constructor, where mapBindings
 * returns the views in an array indexed by sViewsWithIds and each view is cast into its field. No
 * variables are bound, so the dirty-flag methods only report and clear a pending rebind.
 */
package com.rennefen.guanghetech.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.rennefen.guanghetech.R;
import com.zenvavia.common.widget.TitleView2;

/**
 * Binding for the activity_publish_tweet layout.
 */
public class ActivityPublishTweetBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots follow these values, not field order: tittle_view is 1, ed is 2 and rv_images is 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tittle_view, 1);
    sViewsWithIds.put(R.id.ed, 2);
    sViewsWithIds.put(R.id.rv_images, 3);
  }
  // views
  @NonNull
  public final EditText ed;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final RecyclerView rvImages;
  @NonNull
  public final TitleView2 tittleView;

  private long mDirtyFlags = -1;

  public ActivityPublishTweetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Four slots: the root at 0 plus the three mapped views.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    // ed reads slot 2 although it is declared first; fields are assigned by slot, so renumbering
    // an id above means updating its cast here.
    this.ed = (EditText) bindings[2];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvImages = (RecyclerView) bindings[3];
    this.tittleView = (TitleView2) bindings[1];
    setRootTag(root);
    // Leaves the flag at 0x1 and requests a rebind, which schedules executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for every id because the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; no view is updated from data.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityPublishTweetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPublishTweetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPublishTweetBinding)DataBindingUtil.<ActivityPublishTweetBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.activity_publish_tweet, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityPublishTweetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPublishTweetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached from any parent, then checks and binds the root through bind.
    return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.activity_publish_tweet, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityPublishTweetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPublishTweetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The tag "layout/activity_publish_tweet_0" marks a root of this layout that is not yet bound;
    // the constructor clears it, so a second bind on the same view throws.
    if (!"layout/activity_publish_tweet_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityPublishTweetBinding(bindingComponent, view);
  }
}
