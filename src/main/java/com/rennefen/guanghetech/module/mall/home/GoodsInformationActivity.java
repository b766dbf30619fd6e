/*
 * Shows a product's details: initData sends the intent's id to the presenter, and its
 * getGoodsInformation callback fills the name, price, cart badge, image banner and HTML
 * description. The colour/size, add-to-cart and purchase buttons open GoodsInformationDialog with
 * type 1, 2 or 3, and the dialog calls back onCommit, which only for type 2 asks the presenter to
 * save to the cart. Once the description page has loaded, an injected script makes each image call
 * openImage through the JavaScript bridge registered as "imagelistner".
 */
package com.rennefen.guanghetech.module.mall.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.rennefen.guanghetech.MainActivity;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityGoodsInformationBinding;
import com.rennefen.guanghetech.util.CommonUtil;
import com.zenvavia.common.channel.ChannelManager;
import com.zenvavia.common.image.ImageLoader;
import com.zenvavia.common.utils.ScreenUtils;

import java.util.List;

/**
 * 商品信息
 */
public class GoodsInformationActivity extends LaMvpBaseActivity<ActivityGoodsInformationBinding, GoodsInformationPresenterImpl> implements GoodsInformationDialog.CommitGoods, GoodsInformationContract.GoodsInformationView {
    private String id;
    private GoodsBeanResponse goodsbean;
    private GoodsInformationDialog dialog;
    /**
     * Static so the value set by start is still there when the new instance reads it in
     * initMainView; every instance shares the one flag.
     */
    private static boolean mIsAddShoppingCar;

    public static void start(Context context, String id, boolean isAddShoppingCar) {
        Intent intent = new Intent(context, GoodsInformationActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
        mIsAddShoppingCar = isAddShoppingCar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_goods_information;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setViewOnclick();
        // Makes the banner square at screen width, so on a 1080 px wide screen it is 1080 by 1080.
        mBinding.imageCarousel.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(GoodsInformationActivity.this), ScreenUtils.getScreenWidth(GoodsInformationActivity.this)));
    }

    @SuppressLint("JavascriptInterface")
    public void initWebView(String htmlUrl) {
        mBinding.wv.getSettings().setJavaScriptEnabled(true);
        // Exposes the bridge to page scripts as window.imagelistner; on API 17 and up only methods
        // annotated @android.webkit.JavascriptInterface, here openImage, can be called from the
        // page.
        mBinding.wv.addJavascriptInterface(new JavascriptInterface(GoodsInformationActivity.this), "imagelistner");
        mBinding.wv.setWebViewClient(new MyWebViewClient());
        // The argument holds HTML markup rather than an address, so it is loaded as text/html data
        // with a null base URL.
        mBinding.wv.loadDataWithBaseURL(null,htmlUrl, "text/html", "utf-8", null);
    }

    /**
     * Runs from onPageFinished, because the img elements only exist once the page has loaded.
     */
    private void addImageClickListner() {
        // 这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，在还是执行的时候调用本地接口传递url过去
        mBinding.wv.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName(\"img\"); "
                + "for(var i=0;i<objs.length;i++)  {"
                + "    objs[i].onclick=function()  "
                + "    {  "
                + "        window.imagelistner.openImage(this.src);  "
                + "    }  " + "}" + "})()");
    }

    private void showGoodsDialog(int type) {
        // A new dialog is built only when none is showing, so repeated taps cannot stack dialogs.
        // Each new dialog gets the current goodsbean, which is null until getGoodsInformation has
        // run.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new GoodsInformationDialog(this, R.style.MyDialog, goodsbean, type,this);
            dialog.show();
        }
    }

    @Override
    protected void initData() {
        // The id arrives as the "id" extra that start puts into the intent.
        id = getIntent().getStringExtra("id");
        mPresenter.getGoodsInformation(id);
    }

    private void setViewOnclick() {
        // The type passed here travels through the dialog and comes back unchanged to onCommit.
        mBinding.btnSelectColorsize.setOnClickListener(view -> showGoodsDialog(1));
        mBinding.tvAddshoppingCar.setOnClickListener(view -> showGoodsDialog(2));
        mBinding.tvPurchase.setOnClickListener(view -> showGoodsDialog(3));
        // Sends the shown codes through ChannelManager to MainActivity, SearchGoodsActivity and
        // MallSearchActivity, then leaves this screen with onBackPressed.
        mBinding.llShoppingCar.setOnClickListener(view -> {
            ChannelManager.key(MainActivity.class).onDo(2);
            ChannelManager.key(SearchGoodsActivity.class).onDo(1);
            ChannelManager.key(MallSearchActivity.class).onDo(2);
            onBackPressed();
        });
    }

    private void initMainView(GoodsBeanResponse bean) {
        // With a null bean nothing on the screen changes and the add-to-cart dialog is not opened.
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getProdFullName())) {
                mBinding.tvGooodsname.setText(bean.getProdFullName());
            }
            if (!TextUtils.isEmpty(bean.getMinPrice())) {
                mBinding.tvPrice.setText(String.format(getResources().getString(R.string.order_price), bean.getMinPrice()));
            }
            if (!TextUtils.isEmpty(bean.getContent())) {
                initWebView(CommonUtil.getHtmlImageAdaption(bean.getContent()));
            }
            // The cart badge is shown only for a non-null count other than "0": "3" displays 3,
            // while "0" leaves the badge as the layout set it.
            if (bean.getShopNum() != null && !"0".equals(bean.getShopNum())) {
                mBinding.tvShopnumer.setVisibility(View.VISIBLE);
                mBinding.tvShopnumer.setText(bean.getShopNum());
            }
            initConvenientBanner(bean.getPic());
            // Opens the add-to-cart dialog right away when the screen was started with isAddShoppingCar
            // true.
            if (mIsAddShoppingCar){
                showGoodsDialog(2);
            }
        }
    }

    private void initConvenientBanner(List<String> images) {
        // The factory creates a new holder for each page. The two indicator drawables are passed
        // to the banner as its page-indicator images.
        mBinding.imageCarousel.setPages(() -> new GoodsInformationActivity.LocalImageHolderView(), images)
                .setPageIndicator(new int[]{R.drawable.shape_indicator_bgwhite_strokeprimary_dividerdark_8dp, R.drawable.shape_indicator_bgwhite_width_8dp})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    //提交信息
    @Override
    public void onCommit(String prodId, String priceId, String number, int type) {
        // Only type 2, add to cart, reaches the presenter; types 1 and 3 and any other value do
        // nothing here.
        switch (type) {
            case 1:
                break;
            case 2:
                mPresenter.saveShopping(prodId, priceId, number);
                break;
            case 3:
                break;
            default:
                break;
        }
    }

    @Override
    protected GoodsInformationPresenterImpl createPresenter() {
        return new GoodsInformationPresenterImpl(this);
    }

    @Override
    public void getGoodsInformation(GoodsBeanResponse model) {
        // The presenter passes the whole response, and the product itself is read from its data
        // field.
        goodsbean = model.data;
        initMainView(goodsbean);
    }

    @Override
    public void getShopNum(String shopNum) {
        // Unlike initMainView, the badge is shown here for any count, "0" included.
        mBinding.tvShopnumer.setVisibility(View.VISIBLE);
        mBinding.tvShopnumer.setText("" + shopNum);
    }

    /**
     * createView must run before UpdateUI, because UpdateUI loads the image URL into the view that
     * createView stored.
     */
    public class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            ImageLoader.load(imageView,data);
        }
    }


    @SuppressLint("JavascriptInterface")
    public class JavascriptInterface {
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }



        /**
         * Receives the src of the tapped image from the script injected by addImageClickListner.
         */
        @android.webkit.JavascriptInterface
        public void openImage(String img) {
            //这里点击图片实现自己想要的操作
        }

        public void log(String s) {
            Log.e("mytag", s);

        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * Re-enables JavaScript and attaches the image click handlers after each page load
         * finishes.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            //图片点击的回调
            addImageClickListner();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }


}
