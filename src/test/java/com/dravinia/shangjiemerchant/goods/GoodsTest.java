/*
 * Drives the goods screens end to end from a logged-in main screen, checking both what the rows
 * show and what the server has stored. Each test reaches its screen through goodsTab or goodsList,
 * then follows every started Intent with open() or next(). Server state is read back with api(),
 * storedGoods, stored and storedNames. Replies arrive asynchronously, so checks go through polling
 * helpers (await, awaitColumn, awaitRows) rather than reading views at once. Every test expects
 * the same starting data: five goods and the categories 团购, 热菜, 主食 and 饮品.
 */
package com.dravinia.shangjiemerchant.goods;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravinia.shangjiemerchant.AppTest;
import com.dravinia.shangjiemerchant.MainActivity;
import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.goods.presenter.GoodsPresentImpl;
import com.dravinia.shangjiemerchant.goods.view.AddGoodsActivity;
import com.dravinia.shangjiemerchant.goods.view.EditGoodsActivity;
import com.dravinia.shangjiemerchant.goods.view.GoodsListActivity;
import com.dravinia.shangjiemerchant.goods.view.GoodsTypeActivity;
import com.dravinia.shangjiemerchant.my.VegActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods tab (商品管理) and the screens it opens, run from the login screen against the API stand-in. */
public class GoodsTest extends AppTest {

    @Test
    public void categoriesAreListedAddedAndEdited() throws Exception {
        MainActivity main = goodsTab();
        // A categories screen opened and closed before must not take the next one's edits.
        main.findViewById(R.id.layout_type_m).performClick();
        // The first categories screen is backed out of and fully destroyed, and settle lets its
        // pending work finish. Any listener it left behind would then show up in the edits made on
        // the second screen.
        ActivityController<GoodsTypeActivity> closed = open(main, GoodsTypeActivity.class);
        closed.get().findViewById(R.id.img_top_back).performClick();
        closed.pause().stop().destroy();
        settle();
        main.findViewById(R.id.layout_type_m).performClick();
        GoodsTypeActivity types = open(main, GoodsTypeActivity.class).get();
        RecyclerView rv = types.findViewById(R.id.recycler_goods_type);
        // The fifth row is the add row. It has no tv_type_name_item, so column() skips it and only
        // the four names are compared.
        awaitColumn(rv, R.id.tv_type_name_item, "团购 热菜 主食 饮品");
        // texts() joins the row's texts with newlines, so the sort value appears as "排序: 4" under
        // the name.
        assertEquals("饮品\n排序: 4\n编辑\n", texts(row(rv, 3)));

        // Position 4 is the add row after the four categories, and tapping it opens an empty
        // dialog.
        row(rv, 4).performClick();
        Dialog dialog = dialog();
        dialog.findViewById(R.id.btn_sure).performClick();
        // With both fields empty, save is refused with a toast and the dialog stays open for
        // another try.
        awaitToast("内容不能为空");
        assertTrue(dialog.isShowing());
        type(dialog.findViewById(R.id.et_type_name), "凉菜");
        type(dialog.findViewById(R.id.et_type_item), "2");
        dialog.findViewById(R.id.btn_sure).performClick();
        awaitToast("添加成功！");
        // The new category with sort 2 appears second, right after 团购, so the list follows the
        // stored sort value rather than the order of insertion.
        awaitColumn(rv, R.id.tv_type_name_item, "团购 凉菜 热菜 主食 饮品");

        row(rv, 0).findViewById(R.id.tv_update).performClick();
        // Row 0 (团购) refuses editing with a toast instead of opening a dialog.
        awaitToast("该分类不可修改");
        // The shown dialogs are counted first, to prove that row 1 opens exactly one new dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        row(rv, 1).findViewById(R.id.tv_update).performClick();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        dialog = dialog();
        assertEquals("凉菜", text(dialog.findViewById(R.id.et_type_name)));
        assertEquals("2", text(dialog.findViewById(R.id.et_type_item)));
        // A sort of 9 is refused, while 4 is accepted further down.
        type(dialog.findViewById(R.id.et_type_item), "9");
        dialog.findViewById(R.id.btn_sure).performClick();
        awaitToast("分类太大了,请重新输入");
        // The toast is reset so the next wait must see a fresh toast for the second refused value.
        ShadowToast.reset();
        // A value far beyond int range is refused with the same toast instead of failing the save.
        type(dialog.findViewById(R.id.et_type_item), "99999999999");
        dialog.findViewById(R.id.btn_sure).performClick();
        awaitToast("分类太大了,请重新输入");
        type(dialog.findViewById(R.id.et_type_name), "冷盘");
        type(dialog.findViewById(R.id.et_type_item), "4");
        dialog.findViewById(R.id.btn_sure).performClick();
        awaitToast("修改成功");
        // With sort 4, the renamed category moves to fourth place, ahead of 饮品, which also has
        // sort 4.
        awaitColumn(rv, R.id.tv_type_name_item, "团购 热菜 主食 冷盘 饮品");
        // The server copy is checked too: index 3 now holds the new name and sort "4".
        JsonArray stored = api("Seller/Goods/allType", "sellerid", "1").getAsJsonArray();
        assertEquals("冷盘", stored.get(3).getAsJsonObject().get("name").getAsString());
        assertEquals("4", stored.get(3).getAsJsonObject().get("sort").getAsString());
    }

    @Test
    public void goodsListBrowsesFiltersSearchesAndPages() throws Exception {
        // Eight goods are added straight through the API with shelves "1" and group_buy "2",
        // making 13 goods in total with the five seeded ones.
        for (int i = 1; i <= 8; i++) {
            api("Seller/Goods/addGoods", "goods_name", "果汁" + i, "price", "9", "score", "9", "stock", "5", "unit", "杯",
                    "describe", "鲜榨", "shelves", "1", "group_buy", "2", "ctype", "4", "sellerid", "1", "images", "");
        }
        ActivityController<GoodsListActivity> controller = goodsList();
        GoodsListActivity list = controller.get();
        RecyclerView rv = list.findViewById(R.id.recycler_goods_list);
        View refresh = list.findViewById(R.id.refresh_goods);
        // The newest goods come first, and the first page stops at 10 rows: the eight new goods,
        // then 双人套餐 and 酸梅汤.
        awaitColumn(rv, R.id.tv_goods_name, "果汁8 果汁7 果汁6 果汁5 果汁4 果汁3 果汁2 果汁1 双人套餐 酸梅汤");
        // The price is shown with two decimals and the score as a whole number. Shelves 1 reads
        // 已上架 and shelves 2 reads 已下架.
        assertEquals("双人套餐\n已上架\n两荤一素两份米饭\n价格:88.00\n积分:88\n剩余:30\n", texts(row(rv, 8)));
        // Only a group-buy goods (group_buy 1) shows the group flag, as 酸梅汤 in the next row does
        // not.
        assertEquals(View.VISIBLE, row(rv, 8).findViewById(R.id.img_group_flag).getVisibility());
        assertEquals("酸梅汤\n已下架\n冰镇解暑\n价格:6.00\n积分:6\n剩余:50\n", texts(row(rv, 9)));
        assertEquals(View.GONE, row(rv, 9).findViewById(R.id.img_group_flag).getVisibility());
        // Dragging up loads the next page, adding the remaining 3 goods to reach 13 rows.
        dragUp(refresh);
        awaitRows(rv, 13);

        // The category popup: 全部 and each category once, however often the types were reloaded.
        RecyclerView popup = popup(list);
        awaitColumn(popup, R.id.tv_type_name_item, "全部 团购 热菜 主食 饮品");
        // Position 2 is 热菜, because 全部 takes position 0. The chosen name goes into the selector,
        // and the list is filtered to the two hot dishes.
        row(popup, 2).performClick();
        assertEquals("热菜", text(list.findViewById(R.id.tv_shoose_content)));
        awaitColumn(rv, R.id.tv_goods_name, "鱼香肉丝 宫保鸡丁");
        // Picking 全部 drops the filter and starts again from the first page of 10.
        row(popup(list), 0).performClick();
        awaitRows(rv, 10);
        dragUp(refresh);
        awaitRows(rv, 13);

        TextView search = list.findViewById(R.id.search_edit_goods);
        // The search is typed one character at a time, and the list must settle on the match for
        // the whole text.
        search.append("宫");
        search.append("保");
        awaitColumn(rv, R.id.tv_goods_name, "宫保鸡丁");
        awaitQuiet();
        // The popup is read again after searching, so category reloads during search must not add
        // duplicate entries.
        awaitColumn(popup(list), R.id.tv_type_name_item, "全部 团购 热菜 主食 饮品");
        // Clearing the search returns to the unfiltered first page.
        search.setText("");
        awaitRows(rv, 10);
        dragUp(refresh);
        awaitRows(rv, 13);
        // A pull-down refresh drops the loaded pages and shows only the first 10 rows again.
        dragDown(refresh);
        awaitRows(rv, 10);
        dragUp(refresh);
        awaitRows(rv, 13);

        // Back from a goods' page, the list starts again from its first page.
        row(rv, 0).performClick();
        open(list, EditGoodsActivity.class);
        // Pausing, stopping and restarting the list stands for coming back from the edit screen.
        // The list must then show the first page again, not the 13 rows loaded before.
        controller.pause().stop().restart().resume();
        awaitColumn(rv, R.id.tv_goods_name, "果汁8 果汁7 果汁6 果汁5 果汁4 果汁3 果汁2 果汁1 双人套餐 酸梅汤");
    }

    @Test
    public void tickedGoodsAreDeletedAndTheFilteredListRefreshes() throws Exception {
        GoodsListActivity list = goodsList().get();
        RecyclerView rv = list.findViewById(R.id.recycler_goods_list);
        awaitRows(rv, 5);
        row(popup(list), 2).performClick();
        awaitColumn(rv, R.id.tv_goods_name, "鱼香肉丝 宫保鸡丁");
        // The first tap on img_top_right enters delete mode with checkboxes, and tapping a row
        // then ticks it instead of opening it.
        list.findViewById(R.id.img_top_right).performClick();
        row(rv, 0).performClick();
        assertTrue(((CompoundButton) row(rv, 0).findViewById(R.id.img_ch)).isChecked());
        assertFalse(((CompoundButton) row(rv, 1).findViewById(R.id.img_ch)).isChecked());
        // The second tap on img_top_right deletes the ticked goods.
        list.findViewById(R.id.img_top_right).performClick();
        awaitToast("删除成功");
        awaitColumn(rv, R.id.tv_goods_name, "宫保鸡丁");
        // The 热菜 filter survives the delete, and the refreshed list keeps showing only that
        // category.
        assertEquals("热菜", text(list.findViewById(R.id.tv_shoose_content)));
        // Only 鱼香肉丝 is gone from the server, and the order of the others is unchanged.
        assertEquals("双人套餐 酸梅汤 扬州炒饭 宫保鸡丁", storedNames());
    }

    @Test
    public void leavingDeleteModeWithNothingTickedDeletesNothing() throws Exception {
        GoodsListActivity list = goodsList().get();
        RecyclerView rv = list.findViewById(R.id.recycler_goods_list);
        awaitRows(rv, 5);
        list.findViewById(R.id.img_top_right).performClick();
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.img_ch).getVisibility());
        // Leaving delete mode with nothing ticked hides the checkboxes again.
        click(list, R.id.img_top_right);
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.img_ch).getVisibility());
        // Once out of delete mode, a row tap opens the edit screen instead of ticking.
        row(rv, 0).performClick();
        open(list, EditGoodsActivity.class);
        assertEquals("双人套餐 酸梅汤 扬州炒饭 鱼香肉丝 宫保鸡丁", storedNames());
    }

    @Test
    public void goodsAreAddedWithPickersAndPhotos() throws Exception {
        ActivityController<GoodsListActivity> controller = goodsList();
        GoodsListActivity list = controller.get();
        RecyclerView rv = list.findViewById(R.id.recycler_goods_list);
        awaitRows(rv, 5);
        list.findViewById(R.id.btn_add_goods).performClick();
        AddGoodsActivity add = open(list, AddGoodsActivity.class).get();
        // The list is paused and stopped as if covered by the add screen, so the later restart
        // makes it reload.
        controller.pause().stop();
        // One photo goes to the main grid and one to the extra grid. They are stored as images and
        // athor_images.
        photo(add, R.id.nine_goods_imags);
        photo(add, R.id.nine_goods_another);
        type(add.findViewById(R.id.et_goods_name), "水煮鱼");
        type(add.findViewById(R.id.et_goods_price), "38");
        type(add.findViewById(R.id.et_present_score), "40");
        type(add.findViewById(R.id.et_goods_unit), "份");
        type(add.findViewById(R.id.et_goods_store), "20");
        type(add.findViewById(R.id.et_box_price), "2");
        type(add.findViewById(R.id.et_goods_desc), "麻辣鲜香");
        pick(add, R.id.layout_choose_goods_type, "热菜");
        pick(add, R.id.layout_choose_store_type, "中餐");
        assertEquals("热菜", text(add.findViewById(R.id.tv_goods_type)));
        assertEquals("中餐", text(add.findViewById(R.id.tv_store_type)));
        save(add, "添加成功！");
        assertTrue(add.isFinishing());

        JsonObject g = stored("水煮鱼");
        // The remark left empty is stored as "无". The goods is on shelf (1) and not group buy (2).
        // The picked 热菜 is stored as custom_type_id 2 and 中餐 as main_type_id 31.
        assertEquals("38 40 20 份 麻辣鲜香 无 2 1 2 2 31", values(g, "price", "score", "stock", "unit", "describe",
                "remarks", "box_price", "shelves", "group_buy", "custom_type_id", "main_type_id"));
        assertEquals(1, g.getAsJsonArray("athor_images").size());
        // Fetching the stored image URL over HTTP proves that the upload reached the server with
        // real bytes, not just a path.
        Response image = new OkHttpClient().newCall(new Request.Builder()
                .url(g.getAsJsonArray("images").get(0).getAsString()).build()).execute();
        assertEquals(200, image.code());
        assertTrue(image.body().bytes().length > 0);
        controller.restart().resume();
        // Back on the list, the new goods comes first, ahead of the five seeded ones.
        awaitColumn(rv, R.id.tv_goods_name, "水煮鱼 双人套餐 酸梅汤 扬州炒饭 鱼香肉丝 宫保鸡丁");
    }

    @Test
    public void goodsAreEditedFromTheirPrefilledForm() throws Exception {
        ActivityController<GoodsListActivity> controller = goodsList();
        RecyclerView rv = controller.get().findViewById(R.id.recycler_goods_list);
        // Row 4 is 宫保鸡丁, the last of the five seeded goods.
        EditGoodsActivity edit = edit(controller.get(), 4);
        controller.pause().stop();
        // Every field opens prefilled from the stored goods. The prices show two decimals, and the
        // pickers show names rather than ids.
        assertEquals("宫保鸡丁 28.00 28 份 99 1.00 经典川菜，鸡肉鲜嫩 微辣 餐饮美食 热菜", text(edit, R.id.et_goods_name,
                R.id.et_goods_price, R.id.et_present_score, R.id.et_goods_unit, R.id.et_goods_store, R.id.et_box_price,
                R.id.et_goods_desc, R.id.et_goods_remark, R.id.tv_store_type, R.id.tv_goods_type));
        // rb_yes checked means the goods opened as on shelf.
        assertTrue(((CompoundButton) edit.findViewById(R.id.rb_yes)).isChecked());
        // The current main image URL is kept so it can be compared after saving.
        String image = stored("宫保鸡丁").getAsJsonArray("images").get(0).getAsString();
        type(edit.findViewById(R.id.et_goods_name), "宫保鸡丁(大)");
        type(edit.findViewById(R.id.et_goods_price), "32");
        type(edit.findViewById(R.id.et_present_score), "30");
        pick(edit, R.id.layout_choose_store_type, "快餐小吃");
        // Only an extra photo is added, so the main image must come back unchanged.
        photo(edit, R.id.nine_goods_another);
        save(edit, "修改成功！");
        assertTrue(edit.isFinishing());

        JsonObject g = stored("宫保鸡丁(大)");
        // The id stays 1, so the goods is updated in place rather than created again. The new
        // store type 快餐小吃 is stored as main_type_id 32.
        assertEquals("1 32 30 1 2 2 32", values(g, "id", "price", "score", "shelves", "group_buy", "custom_type_id",
                "main_type_id"));
        assertEquals(image, g.getAsJsonArray("images").get(0).getAsString());
        assertEquals(1, g.getAsJsonArray("athor_images").size());
        controller.restart().resume();
        awaitColumn(rv, R.id.tv_goods_name, "双人套餐 酸梅汤 扬州炒饭 鱼香肉丝 宫保鸡丁(大)");
    }

    @Test
    public void theThirdTileOpensTheVegScreen() throws Exception {
        MainActivity main = goodsTab();
        main.findViewById(R.id.layout_veg).performClick();
        VegActivity veg = next(main, VegActivity.class);
        assertEquals("取菜", text(veg.findViewById(R.id.tv_title_top)));
    }

    /** One presenter asks for the goods, then for the store types: the second request is signed as sent. */
    @Test
    public void storeTypesAreFetchedAfterTheGoodsList() throws Exception {
        final List<String> replies = new ArrayList<>();
        BaseView view = new BaseView() {
            public void showProgress() {}
            public void hideProgress() {}
            public void showData(Object data) {}
            public void showData(String data) { replies.add(data); }
            public void showErrorToast(String msg) { replies.add(msg); }
        };
        GoodsPresentImpl goods = new GoodsPresentImpl(RuntimeEnvironment.getApplication(), view);
        Map<String, String> map = new TreeMap<>();
        map.put("sellerid", "1");
        goods.getGoods(map);
        await(() -> replies.size() >= 1);
        // The second request is only sent after the first reply has arrived.
        goods.getSellerTypt("3");
        await(() -> replies.size() >= 2);
        assertTrue(replies.get(1), replies.get(1).contains("中餐"));
        // The caller's map still holds only sellerid, so the presenter adds no keys to the map it
        // was given.
        assertEquals("{sellerid=1}", map.toString());
    }

    // ---- rules

    @Test
    public void addAndEditCheckTheirFieldsInOrder() throws Exception {
        // The add screen checks its fields in this order: photo, name, price, unit, description,
        // category, and only then the price minimum.
        GoodsListActivity list = goodsList().get();
        awaitRows((RecyclerView) list.findViewById(R.id.recycler_goods_list), 5);
        list.findViewById(R.id.btn_add_goods).performClick();
        AddGoodsActivity add = next(list, AddGoodsActivity.class);
        save(add, "请上传商品图片");
        photo(add, R.id.nine_goods_imags);
        save(add, "商品名称不能为空");
        type(add.findViewById(R.id.et_goods_name), "水煮鱼");
        save(add, "价格不能为空");
        type(add.findViewById(R.id.et_goods_price), "0.05");
        save(add, "请输入单位");
        type(add.findViewById(R.id.et_goods_unit), "份");
        save(add, "请输入商品描述");
        type(add.findViewById(R.id.et_goods_desc), "麻辣");
        save(add, "请选择商品类型");
        pick(add, R.id.layout_choose_goods_type, "热菜");
        // "0.05" passes the empty check but fails the minimum of 0.1.
        save(add, "商品价格不能低于0.1元");
        // A lone "." counts as under the minimum instead of failing the save.
        type(add.findViewById(R.id.et_goods_price), ".");
        save(add, "商品价格不能低于0.1元");

        // The edit screen opens with its category already filled, so it has no category step.
        EditGoodsActivity edit = edit(list, 4);
        ViewGroup grid = edit.findViewById(R.id.nine_goods_imags);
        ((ViewGroup) grid.getChildAt(0)).getChildAt(1).performClick();
        save(edit, "请上传商品图片");
        photo(edit, R.id.nine_goods_imags);
        type(edit.findViewById(R.id.et_goods_name), "");
        save(edit, "商品名称不能为空");
        type(edit.findViewById(R.id.et_goods_name), "宫保鸡丁");
        type(edit.findViewById(R.id.et_goods_price), "");
        save(edit, "价格不能为空");
        type(edit.findViewById(R.id.et_goods_price), "0.05");
        type(edit.findViewById(R.id.et_goods_unit), "");
        save(edit, "请输入单位");
        type(edit.findViewById(R.id.et_goods_unit), "份");
        type(edit.findViewById(R.id.et_goods_desc), "");
        save(edit, "请输入商品描述");
        type(edit.findViewById(R.id.et_goods_desc), "麻辣");
        save(edit, "商品价格不能低于0.1元");
        type(edit.findViewById(R.id.et_goods_price), ".");
        save(edit, "商品价格不能低于0.1元");
        // None of the refused saves reached the server: the names and the old price are unchanged.
        assertEquals("双人套餐 酸梅汤 扬州炒饭 鱼香肉丝 宫保鸡丁", storedNames());
        assertEquals("28.00", stored("宫保鸡丁").get("price").getAsString());
    }

    @Test
    public void shelfAndGroupBuyFollowTheFormAndTheCategory() throws Exception {
        GoodsListActivity list = goodsList().get();
        awaitRows((RecyclerView) list.findViewById(R.id.recycler_goods_list), 5);
        // An off-shelf goods opens off shelf and stays so when saved.
        EditGoodsActivity edit = edit(list, 1);
        // 酸梅汤 (row 1) is stored off shelf and opens with rb_no checked.
        assertTrue(((CompoundButton) edit.findViewById(R.id.rb_no)).isChecked());
        save(edit, "修改成功！");
        // Shelves 2 means off shelf and group_buy 2 means not group buy.
        assertEquals("2 2", values(stored("酸梅汤"), "shelves", "group_buy"));
        // The group-buy category (id 1) makes it a group-buy goods with no box price.
        edit = edit(list, 4);
        pick(edit, R.id.layout_choose_goods_type, "团购");
        // Picking 团购 sets the box price to 0 at once.
        assertEquals("0", text(edit.findViewById(R.id.et_box_price)));
        edit.findViewById(R.id.rb_no).performClick();
        save(edit, "修改成功！");
        // The rb_no choice is saved as shelves 2, and the 团购 category as group_buy 1.
        assertEquals("2 1 0 1", values(stored("宫保鸡丁"), "shelves", "group_buy", "box_price", "custom_type_id"));
        // Leaving the group-buy category makes it ordinary again.
        edit = edit(list, 0);
        pick(edit, R.id.layout_choose_goods_type, "主食");
        save(edit, "修改成功！");
        // 双人套餐 (row 0) was group buy. Moving it to 主食 (id 3) stores group_buy 2 and keeps it on
        // shelf.
        assertEquals("1 2 3", values(stored("双人套餐"), "shelves", "group_buy", "custom_type_id"));
    }

    // ---- helpers

    /** Logs in and opens the goods tab. */
    private static MainActivity goodsTab() throws Exception {
        MainActivity main = login();
        // Tab index 1 is the goods tab, and settle lets its first loads finish before any tile is
        // tapped.
        tab(main, 1);
        settle();
        return main;
    }

    private static ActivityController<GoodsListActivity> goodsList() throws Exception {
        MainActivity main = goodsTab();
        main.findViewById(R.id.layout_goods_m).performClick();
        return open(main, GoodsListActivity.class);
    }

    /** Like next(), keeping the controller that drives the screen's life (leaving it, coming back). */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) {
        // getNextStartedActivity takes the Intent off the started-activity queue, so each open
        // must follow exactly one tap that starts a screen. The screen is built from that same
        // Intent, so its extras reach it, and setup takes it through create, start and resume.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** Taps a goods row of the list and returns the edit screen once its pickers are filled. */
    private static EditGoodsActivity edit(GoodsListActivity list, final int position) throws Exception {
        final RecyclerView rv = list.findViewById(R.id.recycler_goods_list);
        // The list loads asynchronously, so the wait lasts until the adapter has a row at this
        // position, and only then is it tapped.
        await(new Callable<Boolean>() {
            public Boolean call() {
                return rv.getAdapter().getItemCount() > position;
            }
        });
        row(rv, position).performClick();
        return open(list, EditGoodsActivity.class).get();
    }

    /** Opens the category popup of the goods list and returns its list. */
    private static RecyclerView popup(GoodsListActivity list) {
        // Each call taps the selector again and returns the latest popup's list, so an earlier
        // popup's list is never reused.
        click(list, R.id.tv_shoose_content);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView().findViewById(R.id.recycler_pop_item);
    }

    /** Picks a photo through the gallery stand-in into a photo grid and waits for its upload. */
    private static void photo(Activity screen, int gridId) throws Exception {
        // A real 64 by 48 PNG is written to the cache directory, so the upload sends actual image
        // bytes.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dish.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file path is handed to the photo picker through nextImages before the picker is
        // built.
        BGAPhotoPickerActivity.nextImages = Collections.singletonList(file.getPath());
        final ViewGroup grid = screen.findViewById(gridId);
        // The last cell of the grid is the add cell. Counting the cells first lets the wait detect
        // exactly one new cell.
        final int cells = grid.getChildCount();
        grid.getChildAt(cells - 1).performClick();
        // The started picker Intent is taken and the picker is built from it, so answer() can
        // return its result to the screen.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        answer(screen, Robolectric.buildActivity(BGAPhotoPickerActivity.class, request).create().get());
        await(new Callable<Boolean>() {
            public Boolean call() {
                return grid.getChildCount() == cells + 1;
            }
        });
    }

    /** Opens a picker (again, until the server's list has filled it) and confirms the named item. */
    private static void pick(final Activity screen, final int layoutId, String item) throws Exception {
        // A one-element array lets the anonymous Callable pass the found ListView back out.
        final ListView[] column = new ListView[1];
        await(new Callable<Boolean>() {
            public Boolean call() {
                // Each poll opens the picker again. If its list is still empty because the server
                // list has not arrived, the dialog is dismissed and the next poll retries.
                screen.findViewById(layoutId).performClick();
                Dialog dialog = dialog();
                column[0] = views(dialog.getWindow().getDecorView(), ListView.class).get(0);
                if (column[0].getAdapter().getCount() > 0) {
                    return true;
                }
                dialog.dismiss();
                return false;
            }
        });
        // The item must be in the list, because this loop has no stop of its own other than a
        // match.
        int position = 0;
        while (!item.equals(String.valueOf(column[0].getAdapter().getItem(position)))) {
            position++;
        }
        column[0].performItemClick(column[0].getAdapter().getView(position, null, column[0]), position, position);
        // Selecting an item is not enough: the positive button confirms the choice.
        press(AlertDialog.BUTTON_POSITIVE);
    }

    private static void save(Activity screen, String toast) throws Exception {
        // Resetting first makes the wait see this save's toast, not an earlier toast with the same
        // text.
        ShadowToast.reset();
        screen.findViewById(R.id.tv_title_right).performClick();
        awaitToast(toast);
    }

    private static String text(Activity screen, int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) {
            out.add(text(screen.findViewById(id)));
        }
        return String.join(" ", out);
    }

    /** Waits until the rows' views with this id read these texts, space separated. */
    private static void awaitColumn(final RecyclerView rv, final int id, final String texts) throws Exception {
        // If the wait runs out, the same comparison is asserted again, so the failure shows the
        // expected and actual columns side by side.
        try {
            await(new Callable<Boolean>() {
                public Boolean call() {
                    return texts.equals(column(rv, id));
                }
            });
        } catch (AssertionError e) {
            assertEquals(texts, column(rv, id));
        }
    }

    private static String column(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View cell = row(rv, i).findViewById(id);
            // Rows without this view, such as the add row of the categories list, are skipped
            // instead of failing.
            if (cell != null) {
                out.add(text(cell));
            }
        }
        return String.join(" ", out);
    }

    private static String values(JsonObject o, String... keys) {
        List<String> out = new ArrayList<>();
        for (String k : keys) {
            out.add(o.get(k).getAsString());
        }
        return String.join(" ", out);
    }

    /** The seller's goods as the server keeps them. */
    private JsonArray storedGoods() throws Exception {
        // One request returns the whole stored list, in the server's order, for the assertions to
        // compare.
        return api("Seller/Goods/getGoods", "sellerid", "1", "pagenumber", "100").getAsJsonArray();
    }

    private String storedNames() throws Exception {
        List<String> out = new ArrayList<>();
        for (JsonElement g : storedGoods()) {
            out.add(g.getAsJsonObject().get("goods_name").getAsString());
        }
        return String.join(" ", out);
    }

    private JsonObject stored(String name) throws Exception {
        for (JsonElement g : storedGoods()) {
            if (name.equals(g.getAsJsonObject().get("goods_name").getAsString())) {
                return g.getAsJsonObject();
            }
        }
        // A missing name fails the test with the name in the message.
        throw new AssertionError("no goods " + name);
    }

    /** Posts to the API stand-in as the app does (signed form) and returns the reply's data. */
    private JsonElement api(String route, String... keyValues) throws Exception {
        // post() from AppTest sends the signed form and returns the raw reply text, and only its
        // data field is passed on.
        return JsonParser.parseString(post(route, keyValues)).getAsJsonObject().get("data");
    }
}
