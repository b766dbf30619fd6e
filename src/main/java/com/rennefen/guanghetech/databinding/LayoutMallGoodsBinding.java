/*
 * Gives typed access to the views of the goods list layout: a swipe-refresh container, the
 * recycler list, and a title bar with three sort buttons and a type image. The static inflate and
 * bind methods either inflate the layout or take an existing view. Each one checks the root's
 * layout tag and then constructs the binding, which maps the id'd views into final fields. The
 * layout has no variables, so the dirty flag only records whether the pending pass has run.
 */
package com.rennefen.guanghetech.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennefen.guanghetech.R;
import com.zenvavia.common.widget.rv.MonitorRecyclerView;

/**
 * Goods list block with its sort bar (layout_mall_goods); no variables.
 */
public class LayoutMallGoodsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the array that mapBindings returns. Slot 0 is the root
    // FrameLayout, so the seven ids take slots 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.srl, 1);
    sViewsWithIds.put(R.id.mall_recyclerview, 2);
    sViewsWithIds.put(R.id.layout_title, 3);
    sViewsWithIds.put(R.id.btn_mall_comprehensive, 4);
    sViewsWithIds.put(R.id.btn_mall_sales, 5);
    sViewsWithIds.put(R.id.btn_mall_price, 6);
    sViewsWithIds.put(R.id.btn_mall_type, 7);
  }
  @NonNull
  public final Button btnMallComprehensive;
  @NonNull
  public final Button btnMallPrice;
  @NonNull
  public final Button btnMallSales;
  @NonNull
  public final ImageView btnMallType;
  @NonNull
  public final LinearLayout layoutTitle;
  @NonNull
  public final MonitorRecyclerView mallRecyclerview;
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Starts with every bit set, so the binding counts as pending before its first pass.
   * invalidateAll then sets bit 0, and executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public LayoutMallGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The last argument is the number of observable fields, which is zero because the layout has
    // no variables.
    super(bindingComponent, root, 0);
    // 8 is the slot count: the root plus the seven ids above. The indices below must match those
    // in sViewsWithIds; for example, btn_mall_price was put at 6, so bindings[6] is cast to
    // Button.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.btnMallComprehensive = (Button) bindings[4];
    this.btnMallPrice = (Button) bindings[6];
    this.btnMallSales = (Button) bindings[5];
    this.btnMallType = (ImageView) bindings[7];
    this.layoutTitle = (LinearLayout) bindings[3];
    this.mallRecyclerview = (MonitorRecyclerView) bindings[2];
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the plain tag that bind checked on the root. A second bind on the same view then sees
    // null and throws.
    this.mboundView0.setTag(null);
    this.srl = (SwipeRefreshLayout) bindings[1];
    // Stores this binding on the root so it can be looked up from the view later.
    setRootTag(root);
    // Sets the dirty bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every method that touches mDirtyFlags does so under this object's lock.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings runs after the last invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; no view values depend on data.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static LayoutMallGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutMallGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutMallGoodsBinding>inflate(inflater, R.layout.layout_mall_goods, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LayoutMallGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutMallGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, then goes through bind, so the tag check applies
    // here too.
    return bind(inflater.inflate(R.layout.layout_mall_goods, null, false), bindingComponent);
  }
  @NonNull
  public static LayoutMallGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutMallGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects a view whose tag is not this layout's, such as the root of another layout, before
    // the constructor casts its children.
    if (!"layout/layout_mall_goods_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LayoutMallGoodsBinding(bindingComponent, view);
  }
}
