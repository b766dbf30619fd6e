/*
 * Maps the activity_goods_information layout onto typed fields: a title bar, image carousel, name
 * and price texts, a colour/size selector row, a WebView and a bottom bar with cart and purchase
 * controls. Fourteen ids are assigned slots 1 to 14, the constructor fills a fifteen-slot array
 * through mapBindings and casts each entry, keeping the LinearLayout root private. Every inflate
 * and bind variant reaches the constructor only after the root's layout tag matches. No data flows
 * into the views; the dirty flag only marks whether a rebind pass is pending.
 */
package com.rennefen.guanghetech.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.rennefen.guanghetech.R;
import com.zenvavia.common.widget.TitleView2;

public class ActivityGoodsInformationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fixes where each view lands in the bindings array; the constructor's casts read the same
     * indexes, so both must change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout btnSelectColorsize;
    @NonNull
    public final ConvenientBanner imageCarousel;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivShoppingcariocn;
    @NonNull
    public final RelativeLayout llShoppingCar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TitleView2 titleView;
    @NonNull
    public final TextView tvAddshoppingCar;
    @NonNull
    public final TextView tvGooodsname;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPurchase;
    @NonNull
    public final TextView tvShopnumer;
    @NonNull
    public final TextView tvShoppingCar;
    @NonNull
    public final WebView wv;
    /**
     * Starts as all ones so the binding is pending from the start; every access is inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.image_carousel, 2);
        sViewsWithIds.put(R.id.tv_gooodsname, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.btn_select_colorsize, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.iv, 7);
        sViewsWithIds.put(R.id.wv, 8);
        sViewsWithIds.put(R.id.ll_shopping_car, 9);
        sViewsWithIds.put(R.id.iv_shoppingcariocn, 10);
        sViewsWithIds.put(R.id.tv_shopnumer, 11);
        sViewsWithIds.put(R.id.tv_shopping_car, 12);
        sViewsWithIds.put(R.id.tv_addshopping_car, 13);
        sViewsWithIds.put(R.id.tv_purchase, 14);
    }

    public ActivityGoodsInformationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fifteen slots cover the root at 0 plus indexes 1 to 14; for example R.id.wv maps to 8,
        // which is cast to WebView for wv.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnSelectColorsize = (RelativeLayout) bindings[5];
        // The carousel at slot 2 is cast to ConvenientBanner, so the layout must place that widget
        // at R.id.image_carousel.
        this.imageCarousel = (ConvenientBanner) bindings[2];
        this.iv = (ImageView) bindings[7];
        this.ivShoppingcariocn = (ImageView) bindings[10];
        this.llShoppingCar = (RelativeLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root once its views are mapped, so the same view cannot
        // be bound twice through bind.
        this.mboundView0.setTag(null);
        this.titleView = (TitleView2) bindings[1];
        this.tvAddshoppingCar = (TextView) bindings[13];
        this.tvGooodsname = (TextView) bindings[3];
        this.tvName = (TextView) bindings[6];
        this.tvPrice = (TextView) bindings[4];
        this.tvPurchase = (TextView) bindings[14];
        this.tvShopnumer = (TextView) bindings[11];
        this.tvShoppingCar = (TextView) bindings[12];
        this.wv = (WebView) bindings[8];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a rebind through the library; that pass only clears the flag, because
        // executeBindings writes nothing to the views.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings pass zeroes the flag,
            // and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under one lock, so a flag set by a concurrent
            // invalidateAll is never lost between the read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityGoodsInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When a parent is passed, the root is inflated against it and attached only if
        // attachToRoot is true.
        return DataBindingUtil.<ActivityGoodsInformationBinding>inflate(inflater, R.layout.activity_goods_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGoodsInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attach, then hands the view to bind for the tag check and
        // wrapping.
        return bind(inflater.inflate(R.layout.activity_goods_information, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGoodsInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsInformationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view still carrying this layout's tag is wrapped; a null or foreign tag throws
        // RuntimeException with that tag in the message.
        if (!"layout/activity_goods_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsInformationBinding(bindingComponent, view);
    }
}
