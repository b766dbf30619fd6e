/*
 * Static helpers: one folds a server cart response into a flat list of header rows (type 0, one
 * per product id), each followed by its goods rows (type 1); the others hide the soft keyboard,
 * restyle img tags in HTML so images fit the width, and compare doubles within 0.01. The cart fold
 * changes the caller's list in place, so rows left from earlier calls stay and act as headers for
 * matching ids.
 */
package com.rennefen.guanghetech.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.rennefen.guanghetech.module.mall.shopping_car.ReturnShoppingCartBean;
import com.rennefen.guanghetech.module.mall.shopping_car.ShoppingCarBean;

import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class CommonUtil {
    //接口返回一级分类+二级商品信息 =>一级分类+二级分类
    public static void BeanToClassificationBean(ReturnShoppingCartBean shoppingCartBean, List<ShoppingCarBean> shoppingCarBeans) {
        List<Map> returnInfoList = shoppingCartBean.data.getDataList();
        ShoppingCarBean shopping;
        Map returnMap;
        // A null or empty item list leaves the caller's list unchanged.
        if (null == returnInfoList || returnInfoList.size() == 0) return;
        boolean isadd;
        for (int j = 0; j < returnInfoList.size(); j++) {
            isadd = true;
            returnMap = returnInfoList.get(j);
            shopping = new ShoppingCarBean();
            // Looks for an existing row whose id equals this item's prodId and inserts the goods
            // row right after it, at i + 1, so the newest item of a product sits first under its
            // header; e.g. [H(7), G(a)] plus a new item with prodId 7 becomes [H(7), G(new),
            // G(a)].
            for (int i = 0; i < shoppingCarBeans.size(); i++) {
                if (shoppingCarBeans.get(i).getId().equals(returnMap.get("prodId").toString())) {
                    addGoods(returnMap, shopping, shoppingCarBeans, i + 1);
                    isadd = false;
                    break;
                }
            }
            // No header matched, so a header keyed by prodId is appended, then the goods row
            // after it. Later items with the same prodId join this header.
            if (isadd) {
                shopping.setId(returnMap.get("prodId").toString());
                shopping.setProdFullName(returnMap.get("prodFullName") + "");
                shopping.setPic(returnMap.get("pic") + "");
                shopping.setType(0);
                shoppingCarBeans.add(shopping);//添加一级分类
                // A fresh bean is needed because the header object is now in the list.
                shopping = new ShoppingCarBean();
                addGoods(returnMap, shopping, shoppingCarBeans, shoppingCarBeans.size());
            }
        }
    }

    private static void addGoods(Map returnMap, ShoppingCarBean shopping, List<ShoppingCarBean> shoppingCarBeans, int position) {
        // Goods fields come from the nested dataList map, the rest from the outer item; a missing
        // key becomes the text "null" through string concatenation.
        Map returnGoodsMap = (Map) returnMap.get("dataList");
        shopping.setId(returnGoodsMap.get("id") + "");
        shopping.setProdFullName(returnMap.get("prodFullName") + "");
        shopping.setColor(returnGoodsMap.get("color") + "");
        Object size = returnGoodsMap.get("brasSize");
        // brasSize takes precedence, and size is read only when brasSize is absent.
        if (null == size) size = returnGoodsMap.get("size");
        shopping.setSize(size + "");
        if (null != returnMap.get("num") && returnMap.get("num").toString().length() != 0) {
            // The value must be a Double, or the cast throws ClassCastException; it is truncated,
            // so 2.0 gives "2", and when num is missing or empty the bean's num stays unset.
            int number = new Double((double) returnMap.get("num")).intValue();
            shopping.setNum(number + "");
        }
        shopping.setRankPrice(returnMap.get("rankPrice") + "");
        shopping.setCateName(returnMap.get("cateName") + "");
        shopping.setType(1);
        shoppingCarBeans.add(position, shopping);//添加二级分类
    }

    public static void hideFingerboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window's token serves, so this works also when no view has focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    //将图片自适应屏幕
    public static String getHtmlImageAdaption(String html) {
        // Jsoup wraps a fragment in html, head and body tags, so the returned string is a full
        // document.
        Document doc_Dis = Jsoup.parse(html);
        Elements ele_Img = doc_Dis.getElementsByTag("img");
        if (ele_Img.size() != 0) {
            for (Element e_Img : ele_Img) {
                e_Img.attr("style", "max-width:100%;height:auto;");
                // Each image also gets a click handler that calls a page-side function named
                // yun().
                e_Img.attr("onclick", "yun()");
            }
        }
        return doc_Dis.toString();
    }

    public static boolean equalsDouble(Double double1,Double double2) {
        // Values closer than 0.01 count as equal, e.g. 1.004 and 1.01 differ by 0.006 and match; a
        // null argument throws on unboxing.
        return Math.abs(double1-double2)<0.01;
    }
}
