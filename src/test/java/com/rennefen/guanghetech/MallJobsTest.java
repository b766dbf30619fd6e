/*
 * Exercises the mall screens for a joined account: the home goods list with paging, sorting and
 * grid mode, the banner, and search by hot word and by history. It also covers goods detail,
 * MainActivity's bottom tabs, the saved splash advert and the checks on search words. The static
 * helpers at the top are shared with the cart, order and address tests. Each of them polls through
 * AppDriver.until, so callers never assume that a list or dialog has already loaded. Each test
 * starts from AppDriver.joinedLogin, and follow takes up the activity that the previous tap
 * started.
 */
package com.rennefen.guanghetech;

import static com.rennefen.guanghetech.AppDriver.follow;
import static com.rennefen.guanghetech.AppDriver.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennefen.guanghetech.module.bbs.BBSActivity;
import com.rennefen.guanghetech.module.mall.home.GoodsBeanResponse;
import com.rennefen.guanghetech.module.mall.home.GoodsInformationActivity;
import com.rennefen.guanghetech.module.mall.home.MallSearchActivity;
import com.rennefen.guanghetech.module.mall.home.SearchGoodsActivity;
import com.zenvavia.common.utils.SPUtil;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Home goods, banner, search and goods detail, MainActivity's tabs and splash advert, for a joined account; then the search word rules. */
public class MallJobsTest extends AppTest {
    // ---- helpers shared by the mall, cart/order and address tests

    /** The row view at pos of a list, once the list shows it. */
    static View row(Activity a, int listId, int pos) {
        // Looks through the whole window by passing the decor view to the View overload.
        return row(a.getWindow().getDecorView(), listId, pos);
    }

    /**
     * Waits until the adapter has more than pos items and the list has a laid-out holder for pos.
     * A row not laid out has no holder, so this waits on until a scroll brings it in.
     */
    static View row(View root, int listId, int pos) {
        RecyclerView rv = root.findViewById(listId);
        AppDriver.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos
                && rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Items of a list found anywhere in the activity's window.
     */
    static <T> List<T> rows(Activity a, int listId) {
        return rows(a.getWindow().getDecorView(), listId);
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> rows(View root, int listId) {
        // Reads the items through BaseQuickAdapter.getData; the cast fails for a list with any
        // other adapter type.
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) root.findViewById(listId)).getAdapter()).getData();
    }

    /** Tells Robolectric which view has the focus (the field the screen opens with), as a device knows it. */
    static <T extends Activity> T focused(T a) {
        // Without this Robolectric reports no current focus; the hot-word test that skips it
        // covers that case.
        shadowOf(a).setCurrentFocus(a.getWindow().getDecorView().findFocus());
        return a;
    }

    static void tap(View v) {
        // Asserting performClick's result fails the test when the view has no click listener. The
        // 50 ms idle lets the work the click posts run.
        assertTrue(v.performClick());
        AppDriver.idle(50);
    }

    static void tap(View parent, int id) {
        tap(parent.findViewById(id));
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The latest shown dialog of this class. */
    @SuppressWarnings("unchecked")
    static <T extends Dialog> T dialog(Class<T> cls) {
        // A one-element array lets the lambda record the match, because locals captured by a
        // lambda must be effectively final. The loop keeps overwriting, so the last showing dialog
        // of the class in the shown list wins.
        Dialog[] found = new Dialog[1];
        AppDriver.until(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (cls.isInstance(d) && d.isShowing()) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return (T) found[0];
    }

    /**
     * Waits until the home list's first item carries the given name, which tells the tests that a
     * reload, such as one for a new sort order, has arrived.
     */
    static List<GoodsBeanResponse> homeGoods(MainActivity main, String firstName) {
        AppDriver.until(() -> {
            List<GoodsBeanResponse> g = rows(main, R.id.mall_recyclerview);
            return !g.isEmpty() && g.get(0).getProdFullName().equals(firstName);
        });
        return rows(main, R.id.mall_recyclerview);
    }

    /** Opens the detail of the home list's first goods, 有机五常大米, and waits until it shows. */
    static GoodsInformationActivity firstGoodsDetail(MainActivity main) throws Exception {
        homeGoods(main, "有机五常大米");
        tap(row(main, R.id.mall_recyclerview, 0));
        GoodsInformationActivity detail = follow(GoodsInformationActivity.class);
        AppDriver.until(() -> AppDriver.shows(detail, "有机五常大米"));
        return detail;
    }

    // ---- jobs

    @Test
    public void main_tabsSwitchPagesAndTheSplashAdvertIsDownloaded() throws Exception {
        MainActivity main = AppDriver.joinedLogin();
        ViewPager vp = main.findViewById(R.id.vp);
        // Each bottom tab selects a pager page: cart is 1, me is 2 and mall is 0.
        tap(main.findViewById(R.id.menu_main_bottom_shop_car));
        assertEquals(1, vp.getCurrentItem());
        tap(main.findViewById(R.id.menu_main_bottom_me));
        assertEquals(2, vp.getCurrentItem());
        // The BBS tab starts BBSActivity instead of switching pages, so the pager stays on the me
        // page.
        tap(main.findViewById(R.id.menu_main_bottom_bbs));
        assertEquals(2, vp.getCurrentItem());
        assertEquals(BBSActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        tap(main.findViewById(R.id.menu_main_bottom_mall));
        assertEquals(0, vp.getCurrentItem());

        // banner place 0 is the splash advert: its picture is saved for the next start
        AppDriver.until(() -> (boolean) SPUtil.get("hasNewAdvice", false));
        assertEquals("http://api.example/pics/advert-1.png", SPUtil.get("adviceServicePath", ""));
        assertTrue(new File((String) SPUtil.get("adviceSavePath", "")).length() > 0);
    }

    @Test
    public void homeGoodsPageSortByPriceOrSalesAndShowAsGrid() throws Exception {
        MainActivity main = AppDriver.joinedLogin();
        List<GoodsBeanResponse> goods = homeGoods(main, "有机五常大米");
        // The first page holds 20 goods, led by 有机五常大米 at ¥59.00.
        assertEquals(20, goods.size());
        assertEquals("¥59.00", text(row(main, R.id.mall_recyclerview, 0), R.id.tv_price));

        RecyclerView rv = main.findViewById(R.id.mall_recyclerview);
        // Scrolling to the last position loads the next page: the list grows from 20 to 22, and
        // the log shows a request with pageindex 2.
        rv.scrollToPosition(20);
        AppDriver.until(() -> rows(main, R.id.mall_recyclerview).size() == 22);
        AppDriver.until(() -> logged("prod/list", "\"pageindex\":2"));

        // Each sort reloads the list from the top, so its first item tells which order arrived.
        // The second price tap reverses the price order, which the log shows as isPriceSort 0.
        tap(main.findViewById(R.id.btn_mall_sales));
        homeGoods(main, "每日坚果");
        tap(main.findViewById(R.id.btn_mall_price));
        homeGoods(main, "手工挂面");
        tap(main.findViewById(R.id.btn_mall_price));
        homeGoods(main, "即食燕窝");
        AppDriver.until(() -> logged("prod/list", "\"isPriceSort\":0"));

        // The type button toggles the list between a staggered grid and its previous layout.
        tap(main.findViewById(R.id.btn_mall_type));
        assertTrue(rv.getLayoutManager() instanceof StaggeredGridLayoutManager);
        tap(main.findViewById(R.id.btn_mall_type));
        assertFalse(rv.getLayoutManager() instanceof StaggeredGridLayoutManager);
    }

    @Test
    public void homeBannerLeadsToItsGoods() throws Exception {
        MainActivity main = AppDriver.joinedLogin();
        ViewGroup banner = main.findViewById(R.id.banner);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // The banner's first child is its ViewPager; the test waits for its 3 pages before
        // selecting page 1.
        AppDriver.until(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        pages.setCurrentItem(1, false);
        AppDriver.idle(50);
        View current = null;
        // Finds the child whose left edge equals the pager's scroll offset, which is the page in
        // view.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                current = pages.getChildAt(i);
            }
        }
        tap(current);
        GoodsInformationActivity detail = follow(GoodsInformationActivity.class);
        // The banner page opens the goods whose id it carries, p06, and the detail then loads that
        // goods' name.
        assertEquals("p06", detail.getIntent().getStringExtra("id"));
        AppDriver.until(() -> AppDriver.shows(detail, "长白山椴树蜂蜜"));
    }

    @Test
    public void searchByHotWordAndHistoryThenClearHistory() throws Exception {
        MainActivity main = AppDriver.joinedLogin();
        tap(main.findViewById(R.id.btn_mall_main_search));
        MallSearchActivity search = focused(follow(MallSearchActivity.class));
        ViewGroup hot = search.findViewById(R.id.lvs);
        // The hot words load into five child views of lvs, while the history list's first row is
        // 蜂蜜.
        AppDriver.until(() -> hot.getChildCount() == 5);
        assertEquals("蜂蜜", text(row(search, R.id.search_recyclerview, 0), R.id.tv_name));

        // The second hot word searches 龙井 and gives one result.
        tap(hot.getChildAt(1));
        SearchGoodsActivity result = focused(follow(SearchGoodsActivity.class));
        AppDriver.until(() -> rows(result, R.id.mall_recyclerview).size() == 1);
        assertEquals("西湖龙井茶", ((GoodsBeanResponse) rows(result, R.id.mall_recyclerview).get(0)).getProdFullName());
        // Each hot-word search is also added to the server-side history.
        AppDriver.until(() -> logged("search/add", "龙井"));
        // the search screen reloads its history, newest first
        AppDriver.until(() -> "龙井".equals(text(row(search, R.id.search_recyclerview, 0), R.id.tv_name)));

        // Tapping the second history row searches that word again, which gives two results.
        tap(row(search, R.id.search_recyclerview, 1));
        SearchGoodsActivity again = focused(follow(SearchGoodsActivity.class));
        AppDriver.until(() -> rows(again, R.id.mall_recyclerview).size() == 2);

        // Clearing hides the history section and deletes the history on the server with a 200
        // reply.
        tap(search.findViewById(R.id.tv_clear));
        AppDriver.until(() -> search.findViewById(R.id.ll_search).getVisibility() == View.GONE);
        AppDriver.until(() -> logged("search/del", "-> 200"));
    }

    @Test
    public void aHotWordOpensItsResultsAlsoWhenNoFieldHasTheFocus() throws Exception {
        AppDriver.joinedLogin();
        // Launched without focused, so Robolectric reports no current focus; the hot word must
        // still open its results.
        MallSearchActivity search = AppDriver.launch(MallSearchActivity.class);
        ViewGroup hot = search.findViewById(R.id.lvs);
        AppDriver.until(() -> hot.getChildCount() == 5);
        tap(hot.getChildAt(1));
        SearchGoodsActivity result = follow(SearchGoodsActivity.class);
        AppDriver.until(() -> rows(result, R.id.mall_recyclerview).size() == 1);
    }

    @Test
    public void goodsDetailShowsTheProductAndItsCartIconOpensTheCartTab() throws Exception {
        MainActivity main = AppDriver.joinedLogin();
        GoodsInformationActivity detail = firstGoodsDetail(main);
        assertEquals("¥59.00", text(detail.getWindow().getDecorView(), R.id.tv_price));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_shopnumer).getVisibility());

        tap(detail.findViewById(R.id.ll_shopping_car));
        assertTrue(detail.isFinishing());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp)).getCurrentItem());
    }

    @Test
    public void searchWordRules_spacesAreDroppedAndOneToTenCharactersAreAllowedAndNoMatchEmptiesTheList() throws Exception {
        AppDriver.joinedLogin();
        MallSearchActivity search = focused(AppDriver.launch(MallSearchActivity.class));
        // Blank input is refused with a prompt to enter a goods name.
        AppDriver.type(search, R.id.et_mall_main_search, "   ");
        tap(search.findViewById(R.id.tv_search));
        assertTrue(AppDriver.shows(search, "请输入搜索商品!"));
        // Eleven characters exceed the 10-character limit, so the search is refused and nothing is
        // started.
        AppDriver.type(search, R.id.et_mall_main_search, "有机五常大米有机五常大");
        tap(search.findViewById(R.id.tv_search));
        assertTrue(AppDriver.shows(search, "商品名称不能超过10个字!"));
        assertNull(AppDriver.nextStarted());

        // Spaces inside and around the word are dropped: the spaced input is sent as 蜂蜜, as the
        // logged prodFullName shows.
        AppDriver.type(search, R.id.et_mall_main_search, " 蜂 蜜 ");
        tap(search.findViewById(R.id.tv_search));
        SearchGoodsActivity result = focused(follow(SearchGoodsActivity.class));
        AppDriver.until(() -> rows(result, R.id.mall_recyclerview).size() == 2);
        AppDriver.until(() -> logged("prod/list", "\"prodFullName\":\"蜂蜜\""));

        // a word with no match empties the list and names the word
        AppDriver.type(result, R.id.et_mall_main_search, "榴莲");
        // An Enter key-up on the result screen's field runs the search again without the button.
        result.findViewById(R.id.et_mall_main_search).dispatchKeyEvent(
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        AppDriver.until(() -> logged("prod/list", "榴莲"));
        AppDriver.until(() -> rows(result, R.id.mall_recyclerview).isEmpty());
        AppDriver.until(() -> AppDriver.shows(result, "暂无“榴莲”的相关结果"));
    }
}
