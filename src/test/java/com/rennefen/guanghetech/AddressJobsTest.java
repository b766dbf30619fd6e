package com.rennefen.guanghetech;

import static com.rennefen.guanghetech.AppDriver.follow;
import static com.rennefen.guanghetech.AppDriver.logged;
import static com.rennefen.guanghetech.MallJobsTest.dialog;
import static com.rennefen.guanghetech.MallJobsTest.focused;
import static com.rennefen.guanghetech.MallJobsTest.row;
import static com.rennefen.guanghetech.MallJobsTest.rows;
import static com.rennefen.guanghetech.MallJobsTest.tap;
import static com.rennefen.guanghetech.MallJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rennefen.guanghetech.model.AddressInfoBean;
import com.rennefen.guanghetech.module.mall.address.AddressAddActivity;
import com.rennefen.guanghetech.module.mall.address.AddressEditActivity;
import com.rennefen.guanghetech.module.mall.address.AddressListActivity;
import com.zenvavia.common.utils.SPUtil;
import com.zenvavia.common.widget.dialog.SimpleDialogTip;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Addresses (add with the region picker, edit, delete, set default) for a joined account; then the form checks. */
public class AddressJobsTest extends AppTest {
    private static JsonArray serverAddresses() throws Exception {
        return AppDriver.post("address/list", "{\"pageindex\":1,\"pagesize\":50}", (String) SPUtil.get("tokenid", ""))
                .getAsJsonObject("data").getAsJsonArray("dataList");
    }

    private static void pickRegion(Activity form) {
        tap(form.findViewById(R.id.tv_address_select));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        tap(pop.getContentView(), R.id.select_city_ok);
    }

    @Test
    public void addAnAddressWithTheRegionPickerAsTheNewDefault() throws Exception {
        MainActivity main = AppDriver.joinedLogin();
        tap(main.findViewById(R.id.menu_main_bottom_me));
        tap(main.findViewById(R.id.tv_address));
        ActivityController<AddressListActivity> c = Robolectric.buildActivity(AddressListActivity.class, AppDriver.nextStarted()).setup();
        AddressListActivity list = c.get();
        AppDriver.until(() -> rows(list, R.id.rv_address).size() == 2);

        tap(list.findViewById(R.id.btn_add_address));
        AddressAddActivity add = focused(follow(AddressAddActivity.class));
        AppDriver.type(add, R.id.et_address_name, "李四");
        AppDriver.type(add, R.id.et_address_phone, "13900000009");
        AppDriver.type(add, R.id.ed_address_street, "长安街1号");
        pickRegion(add);
        assertEquals("北京市 北京市 东城区", text(add.getWindow().getDecorView(), R.id.tv_address_select));
        tap(add.findViewById(R.id.iv_default));
        tap(add.findViewById(R.id.tv_menu_right));
        AppDriver.until(add::isFinishing);
        AppDriver.until(() -> logged("address/add", "\"district\":\"东城区\"", "\"isDefault\":1", "-> 200"));

        c.pause().resume();
        AppDriver.until(() -> rows(list, R.id.rv_address).size() == 3);
        assertEquals("北京市 北京市 东城区 长安街1号", text(row(list, R.id.rv_address, 2), R.id.tv_address));
        assertTrue(row(list, R.id.rv_address, 2).findViewById(R.id.iv_default).isSelected());
        assertFalse(row(list, R.id.rv_address, 0).findViewById(R.id.iv_default).isSelected());
    }

    @Test
    public void setDefaultEditAndDeleteFromTheList() throws Exception {
        AppDriver.joinedLogin();
        ActivityController<AddressListActivity> c = Robolectric.buildActivity(AddressListActivity.class).setup();
        AddressListActivity list = c.get();
        AppDriver.until(() -> rows(list, R.id.rv_address).size() == 2);

        tap(row(list, R.id.rv_address, 1), R.id.iv_default);
        AppDriver.until(() -> ((AddressInfoBean) rows(list, R.id.rv_address).get(1)).getIsDefault() == 1);
        assertEquals(1, serverAddresses().get(1).getAsJsonObject().get("isDefault").getAsInt());
        assertEquals(0, serverAddresses().get(0).getAsJsonObject().get("isDefault").getAsInt());

        tap(row(list, R.id.rv_address, 0), R.id.btn_edit);
        AddressEditActivity edit = focused(follow(AddressEditActivity.class));
        assertEquals("张三", text(edit.getWindow().getDecorView(), R.id.et_address_name));
        assertEquals("浙江省 杭州市 西湖区", text(edit.getWindow().getDecorView(), R.id.tv_address_select));
        AppDriver.type(edit, R.id.ed_address_street, "文三路200号");
        tap(edit.findViewById(R.id.btn_address_commit));
        AppDriver.until(edit::isFinishing);
        c.pause().resume();
        AppDriver.until(() -> text(row(list, R.id.rv_address, 0), R.id.tv_address).endsWith("文三路200号"));
        JsonObject edited = serverAddresses().get(0).getAsJsonObject();
        assertEquals("文三路200号", edited.get("doorplate").getAsString());
        assertEquals(0, edited.get("isDefault").getAsInt());

        tap(row(list, R.id.rv_address, 1), R.id.btn_delete);
        tap(dialog(SimpleDialogTip.class).findViewById(R.id.tv_dialog_right));
        AppDriver.until(() -> rows(list, R.id.rv_address).size() == 1);
        assertEquals("a1001", serverAddresses().get(0).getAsJsonObject().get("Id").getAsString());
    }

    @Test
    public void addressRules_theFormNeedsRegionNameStreetAndAMobileNumber() throws Exception {
        AppDriver.joinedLogin();
        AddressAddActivity add = focused(AppDriver.launch(AddressAddActivity.class));
        AppDriver.type(add, R.id.et_address_name, "李四");
        AppDriver.type(add, R.id.et_address_phone, "13900000009");
        AppDriver.type(add, R.id.ed_address_street, "长安街1号");
        tap(add.findViewById(R.id.tv_menu_right));
        assertTrue(AppDriver.shows(add, "请填写完整的信息"));

        pickRegion(add);
        AppDriver.type(add, R.id.et_address_name, "");
        tap(add.findViewById(R.id.tv_menu_right));
        assertTrue(AppDriver.shows(add, "请填写完整的信息"));

        AppDriver.type(add, R.id.et_address_name, "李四");
        AppDriver.type(add, R.id.et_address_phone, "1390000000");
        tap(add.findViewById(R.id.tv_menu_right));
        assertTrue(AppDriver.shows(add, "手机号码格式不正确"));
        AppDriver.type(add, R.id.et_address_phone, "12900000009");
        tap(add.findViewById(R.id.tv_menu_right));
        assertTrue(AppDriver.shows(add, "手机号码格式不正确"));
        assertFalse(add.isFinishing());
        assertEquals(2, serverAddresses().size());

    }
}
