/*
 * Binds one discovery item. A BBSFoundBean supplies the date, title and read-and-praise text, plus
 * a thumbnail URL for the SimpleImageView. The optional itemClick listener is attached to the
 * CardView at slot 2, not to the root LinearLayout. setModel and setItemClick set separate bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, reads the
 * bean only when the model bit or the full-rebind bit is set, and then writes the affected views.
 * The static inflate and bind factories create the binding once the root's layout tag has been
 * checked.
 */
package com.rennefen.guanghetech.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennefen.guanghetech.module.bbs.bean.BBSFoundBean;
import com.zenvavia.common.image.SimpleImageView;

public class ItemBbsFoundBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  /**
   * This CardView, not the root, receives the item click listener in executeBindings.
   */
  @NonNull
  private final CardView mboundView2;
  @NonNull
  private final SimpleImageView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  // variables
  @Nullable
  private BBSFoundBean mModel;
  @Nullable
  private View.OnClickListener mItemClick;
  // listeners
  private OnClickListenerImpl mItemClickOnClickAndroidViewViewOnClickListener;

  /**
   * Bit 0x1 marks itemClick, 0x2 marks model, and 0x4 marks a full rebind. The initial -1 is
   * replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1;

  public ItemBbsFoundBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // There are six tagged slots: 0 is the root, 1 is the date text, 2 is the card, 3 is the
    // image, 4 is the title and 5 is the read-and-praise text.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (CardView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (SimpleImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is included in both masks, 0x5 and 0x6, so a full rebind rewrites the texts, the
        // image URL and the card listener.
        mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // Ids 5 and 7 match the values the setters pass to notifyPropertyChanged. Any other id returns
    // false.
    if (5 == variableId) {
      setItemClick((View.OnClickListener) variable);
    }
    else if (7 == variableId) {
      setModel((BBSFoundBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemClick(@Nullable View.OnClickListener ItemClick) {
    this.mItemClick = ItemClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Nullable
  public View.OnClickListener getItemClick() {
    return mItemClick;
  }

  public void setModel(@Nullable BBSFoundBean Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Nullable
  public BBSFoundBean getModel() {
    return mModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing inside BBSFoundBean is observed. Edits to the current bean
    // need another setModel call before they appear.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under the setters' lock keeps a concurrent setter's bit for the next
    // pass instead of wiping it out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelDate = null;
    java.lang.String modelTitle = null;
    android.view.View.OnClickListener itemClick = mItemClick;
    com.rennefen.guanghetech.module.bbs.bean.BBSFoundBean model = mModel;
    java.lang.String modelGetReadAndPraise = null;
    android.view.View.OnClickListener itemClickOnClickAndroidViewViewOnClickListener = null;
    java.lang.String modelThumbnail = null;

    // Mask 0x5 means itemClick changed or a full rebind. Example: flags 0x2 from setModel alone
    // give 0x2 & 0x5 = 0, so the listener is not rebuilt.
    if ((dirtyFlags & 0x5L) != 0) {



            // The wrapper is created on first use and then reused. A null itemClick gives a null
            // listener because setValue returns null for a null delegate.
            if (itemClick != null) {
                // read itemClick::onClick
                itemClickOnClickAndroidViewViewOnClickListener = (((mItemClickOnClickAndroidViewViewOnClickListener == null) ? (mItemClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemClickOnClickAndroidViewViewOnClickListener).setValue(itemClick));
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {



        // With a null model all four strings stay null and are still written to the views,
        // including a null URL to setUrl.
        if (model != null) {
            // read model.date
            modelDate = model.getDate();
            // read model.title
            modelTitle = model.getTitle();
            // read model.readAndPraise
            modelGetReadAndPraise = model.getReadAndPraise();
            // read model.thumbnail
            modelThumbnail = model.getThumbnail();
        }
    }
    // Example: after only setModel the flags are 0x2, and 0x2 & 0x6 = 2, so all three texts and
    // the thumbnail are rewritten.
    if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDate);
            this.mboundView3.setUrl(modelThumbnail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelGetReadAndPraise);
        }
    // A null listener here removes any earlier click handler from the card.
    if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setOnClickListener(itemClickOnClickAndroidViewViewOnClickListener);
        }
  }

  public static class OnClickListenerImpl implements View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate keeps the wrapper from being installed with
            // nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }

  @NonNull
  public static ItemBbsFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemBbsFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemBbsFoundBinding)DataBindingUtil.<ItemBbsFoundBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.item_bbs_found, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemBbsFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemBbsFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflating without a parent means the root gets no layout params from a container before bind
    // checks its tag.
    return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.item_bbs_found, null, false), bindingComponent);
  }
  @NonNull
  public static ItemBbsFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemBbsFoundBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag. Otherwise a RuntimeException names the tag that was
    // found.
    if (!"layout/item_bbs_found_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemBbsFoundBinding(bindingComponent, view);
  }
}
