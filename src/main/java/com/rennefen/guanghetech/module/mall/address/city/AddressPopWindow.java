/*
 * Shows a CityPicker in a popup that fills the screen width and one third of its height. The OK
 * button hands picker.getAddress() to the caller's IAddressBeanCallBack and then closes the popup.
 * While the popup is up, the host activity's window alpha is lowered to dim it, and dismissing
 * restores full opacity.
 */
package com.rennefen.guanghetech.module.mall.address.city;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.rennefen.guanghetech.R;
import com.zenvavia.utils.ScreenUtil;

public class AddressPopWindow extends PopupWindow {
    private Context mContext;
    private IAddressBeanCallBack mListener;
    public AddressPopWindow(final Activity context, IAddressBeanCallBack listener) {
        // The context must be an Activity because backgroundAlpha casts mContext to Activity to
        // reach its window.
        super(context);
        this.mContext =context;
        mListener=listener;

        View view = View.inflate(context, R.layout.address_pop, null);
        CityPicker picker=(CityPicker)view.findViewById(R.id.citypicker);

        view.findViewById(R.id.select_city_ok).setOnClickListener(v -> {
            mListener.callBack(picker.getAddress());
            dismiss();
        });
        setContentView(view);

        setWidth(ScreenUtil.getScreenWidth(context));
        setHeight(ScreenUtil.getScreenHeight(context) / 3);
        setOutsideTouchable(true);
        setFocusable(false);
        // The popup needs a non-null background for outside touches to dismiss it on older
        // platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        // The host is dimmed to 0.7 as soon as the popup is built, before it is shown;
        // showAsDropDown then lowers it to 0.5.
        backgroundAlpha(0.7f);
        setOnDismissListener(new PopupDismissListener());
        setAnimationStyle(R.style.AnimBottom);
    }

    public void showAsDropDown(View parent) {
        super.showAsDropDown(parent);
        backgroundAlpha(0.5f);
    }

    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        backgroundAlpha(0.5f);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        backgroundAlpha(1.0f);
    }

    /**
     * Changes the alpha of the whole activity window, not just the popup: 1.0 is fully opaque and
     * 0.5 is half transparent.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity)mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity)mContext).getWindow().setAttributes(lp);
    }
    class PopupDismissListener implements OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1.0f);
        }
    }
    public interface IAddressBeanCallBack{
        void callBack(ProvinceCityAreaBean provinceCityAreaBean);
    }
}
