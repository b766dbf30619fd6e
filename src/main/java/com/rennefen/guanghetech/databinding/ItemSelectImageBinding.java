/*
 * Binds one selectable picture row: a click listener goes onto the root frame and the model's url
 * goes to the image view. Each setter stores its value, sets its own dirty bit and schedules a
 * rebind. executeBindings then takes and clears the bits under the lock and writes only the values
 * whose bits are set. Bit 0x1 stands for the click listener, 0x2 for the model and 0x4 for a full
 * refresh, so mask 0x5 fires for the listener or a refresh and 0x6 for the model or a refresh. The
 * inflate and bind factories build the binding and reject a root view without this layout's tag.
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
import android.widget.FrameLayout;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.model.ImageModel;
import com.zenvavia.common.image.SimpleImageView;

/**
 * Binds an ImageModel (picture url) and the row click onto item_select_image.
 */
public class ItemSelectImageBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final SimpleImageView mboundView1;
  @Nullable
  private ImageModel mModel;
  @Nullable
  private View.OnClickListener mItemClick;
  /**
   * Wrapper around mItemClick, created on the first pass with a non-null listener and retargeted
   * on later passes instead of being rebuilt.
   */
  private OnClickListenerImpl mItemClickOnClickAndroidViewViewOnClickListener;

  /**
   * Starts at -1 (every bit set) until the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1;

  public ItemSelectImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Collects the two bound views into an array: slot 0 is the root frame and slot 1 the image
    // view.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the binding tag on each view once it has been located.
    this.mboundView0.setTag(null);
    this.mboundView1 = (SimpleImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass writes both the listener and the url, even if no
    // setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than OR-ing into them; 0x4 alone matches both 0x5 and 0x6 in
        // executeBindings, so every view is refreshed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first pass, and again after any setter until the next
      // pass.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 5 goes to the click listener and 7 to the model; any other id returns false so the caller
    // knows this layout has no such variable. A value of the wrong type makes the cast throw
    // ClassCastException.
    if (5 == variableId) {
      setItemClick((View.OnClickListener) variable);
    }
    else if (7 == variableId) {
      setModel((ImageModel) variable);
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
    // Tells observers of this binding that variable 5 changed, then schedules a pass that will see
    // bit 0x1.
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Nullable
  public View.OnClickListener getItemClick() {
    return mItemClick;
  }

  public void setModel(@Nullable ImageModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Nullable
  public ImageModel getModel() {
    return mModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter that runs during this pass sets a fresh bit
    // and gets a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ImageModel model = mModel;
    View.OnClickListener itemClick = mItemClick;
    View.OnClickListener itemClickOnClickAndroidViewViewOnClickListener = null;
    String modelUrl = null;

    if ((dirtyFlags & 0x5L) != 0) {
      if (itemClick != null) {
        // With a non-null listener the single wrapper is pointed at it; with a null one the local
        // stays null and the root's listener is cleared below.
        itemClickOnClickAndroidViewViewOnClickListener = (((mItemClickOnClickAndroidViewViewOnClickListener == null) ? (mItemClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemClickOnClickAndroidViewViewOnClickListener).setValue(itemClick));
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      if (model != null) {
        // A null model leaves modelUrl null, and that null is passed on to the image view.
        modelUrl = model.url;
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView0.setOnClickListener(itemClickOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView1.setUrl(modelUrl);
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private View.OnClickListener value;
    public OnClickListenerImpl setValue(View.OnClickListener value) {
      this.value = value;
      // Returns null for a null target, so the view gets no listener rather than a wrapper that
      // would throw on click.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Forwards each click to the listener most recently given to setValue.
      this.value.onClick(arg0);
    }
  }

  @NonNull
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemSelectImageBinding>inflate(inflater, R.layout.item_select_image, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then validates and wraps the root through
    // bind.
    return bind(inflater.inflate(R.layout.item_select_image, null, false), bindingComponent);
  }
  @NonNull
  public static ItemSelectImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSelectImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root carrying this layout's tag is accepted; a view inflated from any other layout
    // has a different tag and raises the RuntimeException.
    if (!"layout/item_select_image_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemSelectImageBinding(bindingComponent, view);
  }
}
