/*
 * Shows a bottom sheet for one product where the user picks a price spec from a row of labels and
 * a quantity capped at 99. It then either hands the choice back through CommitGoods or opens the
 * order confirmation screen. The constructor sets type, context and callback first because
 * setCustomDialog reads type and initLabelsSize reads context. Only then does it inflate the
 * views, wire clicks and the quantity watcher, load the first image and build the labels.
 * labelsSizeIndex is the shared state: label clicks write it, and the commit and purchase paths
 * read it to pick an entry in proBeans.
 */
package com.rennefen.guanghetech.module.mall.home;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.module.mall.shopping_car.ConfirmOrderActivity;
import com.rennefen.guanghetech.module.mall.shopping_car.ShoppingCartGoodsBean;
import com.zenvavia.common.base.BaseActivity;
import com.zenvavia.common.image.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * GoodsInformationDialog：商品详细信息 弹出层
 */
public class GoodsInformationDialog extends Dialog {
    private LabelsView labelsSize;//规格标签
    private TextView tvMoney;//金额
    private TextView btnCommit;//确认
    private ImageView ivGoodsimage;//商品图片
    private TextView tvAddshoppingCar;
    private TextView tvPurchase;//购买
    private TextView tvColor;//已选择
    private TextView tvName;//商品名称
    private TextView btnSubtract;//减号
    private TextView btnAdd;//加号
    private EditText tvNumber;//数量
    /**
     * Price specs in the same order as the labels built from them, so a label position indexes
     * straight into this list.
     */
    private List<PropPriceBean> proBeans;
    private ImageView ivClose;
    private int type; //  1 显示加入进货单 ；其他 显示确认
    private GoodsBeanResponse goodsbean;
    String prodId;
    private Context context;
    private CommitGoods mCommitGoods;
    /**
     * Starts at 0 to match the first label, which initLabelsSize selects in code.
     */
    private int labelsSizeIndex = 0;  //规格选择index
    public GoodsInformationDialog(@NonNull Context context, int themeResId, GoodsBeanResponse bean, int type, CommitGoods commitGoods) {
        super(context, themeResId);
        // With a null bean the dialog gets no content view and every view field stays null.
        if (bean != null) {
            this.type = type;
            this.context = context;
            this.mCommitGoods = commitGoods;
            setCustomDialog();
            prodId = bean.getId();
            initGoodsImage(bean.getPic());
            this.goodsbean = bean;
            proBeans = bean.getPrices();
            initLabelsSize(this.proBeans);
            tvName.setText(bean.getBrandName() + "-" + bean.getProdFullName());
        }
    }

    public void setCustomDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_goods_information, null);
        labelsSize = view.findViewById(R.id.labels_size);
        tvMoney = view.findViewById(R.id.tv_money);
        btnCommit = view.findViewById(R.id.btn_commit);
        ivGoodsimage = view.findViewById(R.id.iv_goodsimage);
        tvAddshoppingCar = view.findViewById(R.id.tv_addshopping_car);
        tvPurchase = view.findViewById(R.id.tv_purchase);
        tvColor = view.findViewById(R.id.tv_color);
        tvName = view.findViewById(R.id.tv_name);
        btnSubtract = view.findViewById(R.id.btn_subtract);
        btnAdd = view.findViewById(R.id.btn_add);
        tvNumber = view.findViewById(R.id.tv_number);
        ivClose = view.findViewById(R.id.iv_close);
        if (type == 1) {
            tvAddshoppingCar.setVisibility(View.VISIBLE);
        } else {
            btnCommit.setVisibility(View.VISIBLE);
        }
        onViewClick();
        setTextChanged();
        super.setContentView(view);
    }

    private void setTextChanged() {
        tvNumber.addTextChangedListener(new numberTextWatcher());
    }

    @Override
    public void show() {
        // Before showing, the window is pinned to the bottom, widened to the full screen width
        // taken from the display metrics, and set to resize for the soft keyboard.
        Window dialogWindow = getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        lp.width = screenWidth;
        dialogWindow.setWindowAnimations(R.style.dialogstyle);
        // The width change in lp only reaches the window once the attributes are written back
        // here.
        dialogWindow.setAttributes(lp);
        super.show();
    }


    /**
     * 初始化LabelsView
     */
    private void initLabelsSize(List<PropPriceBean> datas) {
        // With no specs there are no labels and no price text, and labelsSizeIndex 0 over an empty
        // proBeans is refused by the size checks in getSelectInformation.
        if (datas == null || datas.size() == 0) {
            return;
        }
        tvMoney.setText(String.format(context.getResources()
                .getString(R.string.order_price), datas.get(0).getPrice()));
        ArrayList<String> label = new ArrayList<>();
        ColorSizeBean colorSizeBean = new ColorSizeBean();
        // Each spec's unit becomes one label.
        for (PropPriceBean priceBean : datas) {
            label.add(priceBean.getUnit());
        }
        labelsSize.setLabels(label);
        if (label != null && label.size() != 0) {
            tvColor.setText("已选择：" + label.get(0));
        }
        labelsSize.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(View view, String labelText, int position) {
                // Clicking the label already chosen calls setSelects for it again, while a
                // different label only updates the stored index.
                if (labelsSizeIndex == position) {
                    labelsSize.setSelects(new int[]{position});
                } else {
                    labelsSizeIndex = position;
                }
                tvColor.setText("已选择：" + labelText);
                // The price comes from proBeans at the clicked position; for example, position 2
                // shows the third spec's price.
                tvMoney.setText(String.format(context.getResources()
                        .getString(R.string.order_price), proBeans.get(position).getPrice()));
            }
        });
        // Selecting the first label in code makes the view match labelsSizeIndex 0 and the price
        // shown for datas.get(0).
        labelsSize.setSelects(new int[]{0});
        tvMoney.setText(String.format(context.getResources().getString(R.string.order_price), datas.get(0).getPrice()));
    }

    /**
     * 初始化图片
     */
    private void initGoodsImage(List<String> urls) {
        if (urls == null || urls.size() == 0) {
            return;
        }
        // Only the first picture is shown.
        ImageLoader.load(ivGoodsimage, urls.get(0));
    }

    /**
     * 点击事件
     */
    private void onViewClick() {
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm forwards the dialog's own type, so it acts only when that type is 2 or 3
                // and otherwise just dismisses.
                getSelectInformation(type);
            }
        });
        tvAddshoppingCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Add-to-cart always uses action 2, the callback path.
                getSelectInformation(2);
            }
        });
        tvPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Purchase uses action 3, which opens the order confirmation screen.
                getSelectInformation(3);
            }
        });
        btnSubtract.setOnClickListener(view -> upNumber(false));
        btnAdd.setOnClickListener(view -> upNumber(true));
        ivClose.setOnClickListener(view -> dismiss());
    }

    /**
     * 改变数量
     *
     * @param isAdd true 加 ；false 减
     */
    private void upNumber(boolean isAdd) {
        try {
            // Parse failures are caught below and leave the text unchanged.
            int number = Integer.valueOf(tvNumber.getText().toString());
            if (isAdd) {
                number += 1;
                // Keeps the count within 1 to 99: 99 plus one shows the limit tip and stays 99,
                // and 1 minus one stays 1.
                if (number > 99) {
                    ((BaseActivity) context).showTip("商品数量最多99~");
                    number = 99;
                }
            } else {
                if (number <= 1) {
                    number = 1;
                } else {
                    number -= 1;
                }
            }
            // Setting the text also runs numberTextWatcher on the new value.
            tvNumber.setText(String.valueOf(number));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取选择信息，回调到主界面调用接口
     */
    private void getSelectInformation(int type) {
        // A count of 0 only shows a tip and keeps the dialog open.
        if (Integer.valueOf(tvNumber.getText().toString()) == 0) {
            ((BaseActivity) context).showTip("请输入商品数量");
        } else {
            if (type == 2) {
                // The size check keeps labelsSizeIndex inside proBeans; with no specs nothing is
                // sent, though the dialog still closes.
                if (proBeans != null && proBeans.size() > labelsSizeIndex) {
                    mCommitGoods.onCommit(prodId, proBeans.get(labelsSizeIndex).getId(),
                            tvNumber.getText().toString(), type);
                }
            } else if (type == 3 && proBeans != null && proBeans.size() > labelsSizeIndex) {
                onStartGoodsInformationActivity();
            }
            dismiss();
        }
    }


    /**
     * Receives the product id, the selected price id, the quantity as text and the action code;
     * this dialog calls it only with 2.
     */
    public interface CommitGoods {
        void onCommit(String prodId, String priceId, String number, int type);
    }


    /**
     * Normalises the typed quantity after each edit, and every setText here runs afterTextChanged
     * again on the new text. ishint stays true until the first two-character entry is reduced, so
     * the digit typed after the default 1 replaces it.
     */
    private class numberTextWatcher implements TextWatcher {
        private boolean ishint = true;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // An emptied field is refilled with 1, with the cursor moved to the end.
            if (editable.length() == 0) {
                ishint = true;
                tvNumber.setText("1");
                tvNumber.setSelection(tvNumber.getText().length());
            }
            if (ishint) {
                // The first time two characters appear, for example "1" followed by a typed 5
                // giving "15", only the second character is kept, so the field reads "5".
                if (editable.length() == 2) {
                    ishint = false;
                    tvNumber.setText(editable.toString().substring(1, 2));
                    tvNumber.setSelection(tvNumber.getText().length());
                }
            }
            // The ternary keeps an empty editable away from Integer.valueOf; any value over 99 is
            // replaced by "99" with a tip, so "150" becomes "99".
            if (editable.length() == 0 ? false : Integer.valueOf(editable.toString()) > 99 ||
                    editable.length() == 3 && Integer.valueOf(editable.toString()) > 99) {
                ((BaseActivity) context).showTip("商品数量最多99~");
                tvNumber.setText("99");
                tvNumber.setSelection(tvNumber.getText().length());
            } else {
                // A two-character value under 10 has a leading zero, so "07" becomes "7".
                if (editable.length() == 2) {
                    if (Integer.valueOf(editable.toString()) < 10) {
                        tvNumber.setText(editable.toString().substring(1, 2));
                        tvNumber.setSelection(tvNumber.getText().length());
                    }
                }
                // A three-character value not above 99 starts with zero and keeps its last two
                // characters: "099" becomes "99", and "007" becomes "07", which the rerun of this
                // watcher reduces to "7".
                if (editable.length() == 3) {
                    tvNumber.setText(editable.toString().substring(1, 3));
                    tvNumber.setSelection(tvNumber.getText().length());
                }
            }
        }
    }

    private void onStartGoodsInformationActivity() {
        if ((Integer.valueOf(tvNumber.getText().toString())) == 0) {
            ((BaseActivity) context).showTip("商品数量不能为0~");
        } else {
            // Builds one order line from the chosen spec: count, unit price, price id, product id,
            // first picture if there is one, name and unit.
            ShoppingCartGoodsBean reqParams = new ShoppingCartGoodsBean();
            reqParams.setCount(Integer.valueOf(tvNumber.getText().toString()));
            reqParams.setPrice(Double.valueOf(proBeans.get(labelsSizeIndex).getPrice()));
            reqParams.setPriceId(proBeans.get(labelsSizeIndex).getId());
            reqParams.setProdId(goodsbean.getId());
            if (goodsbean.getPic() != null && goodsbean.getPic().size() != 0) {
                reqParams.setPicUrl(goodsbean.getPic().get(0));
            }
            reqParams.setProdName(goodsbean.getProdFullName());
            reqParams.setUnit(proBeans.get(labelsSizeIndex).getUnit());
            // The total is unit price times count, so 12.5 × 3 gives "37.5", which is passed to
            // the confirmation screen as text.
            String price = String.valueOf(Double.valueOf(proBeans.get(labelsSizeIndex).getPrice())
                    * (Integer.valueOf(tvNumber.getText().toString())));
            Log.e("''", price);
            // The price-id list names the selected spec once per item bought; the bean list holds
            // it once.
            ConfirmOrderActivity.start(context,
                    new ArrayList<>(Collections.nCopies(reqParams.getCount(), proBeans.get(labelsSizeIndex).getId())),
                    new ArrayList<>(Arrays.asList(reqParams)), price);
        }
    }
}
