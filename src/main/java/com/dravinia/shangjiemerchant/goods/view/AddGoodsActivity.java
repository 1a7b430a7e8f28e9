/*
 * A form screen where a merchant adds a goods item. It loads store types and goods types into one
 * shared options picker and lets the user fill in the fields and add photos to two grids. On save
 * it sends a sorted parameter map to the goods presenter. Each photo is picked, shrunk, saved and
 * uploaded, and the upload reply arrives in showData. There the returned file name is put into the
 * goods list or the other list, according to the type field set when that grid's add button was
 * tapped. Presenter replies are told apart in showData by substrings of the raw text, and the
 * exact success message in showErrorToast closes the screen.
 */
package com.dravinia.shangjiemerchant.goods.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.bigkoo.pickerview.OptionsPickerView;
import com.dravinia.shangjiemerchant.R;
import com.dravinia.shangjiemerchant.bean.SellerTypeBean;
import com.dravinia.shangjiemerchant.common.BaseActivity;
import com.dravinia.shangjiemerchant.common.BaseView;
import com.dravinia.shangjiemerchant.common.L;
import com.dravinia.shangjiemerchant.goods.model.GoodsTypeBean;
import com.dravinia.shangjiemerchant.goods.presenter.GoodsPresentImpl;
import com.dravinia.shangjiemerchant.my.present.SellerTypePresentImpl;
import com.dravinia.shangjiemerchant.my.present.UploadPresentImpl;
import com.dravinia.shangjiemerchant.util.ImageUtils;
import com.dravinia.shangjiemerchant.util.KeyboardUtils;
import com.dravinia.shangjiemerchant.util.SPUtils;
import com.dravinia.shangjiemerchant.widget.ClearEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyItemDialogListener;
import com.xingkong.xinkong_library.util.XKToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AddGoodsActivity extends BaseActivity implements BaseView, BGASortableNinePhotoLayout.Delegate{

    @BindView(R.id.et_goods_name) ClearEditText mEtGoodsName;
    @BindView(R.id.et_goods_price) ClearEditText mEtGoodsPrice;
    @BindView(R.id.et_present_score) ClearEditText mEtPresentScore;
    @BindView(R.id.et_goods_unit) ClearEditText mEtGoodsUnit;
    @BindView(R.id.et_goods_store) ClearEditText mEtGoodsStore;
    @BindView(R.id.et_goods_desc) EditText mEtGoodsDesc;
    @BindView(R.id.et_goods_remark) EditText mEtGoodsRemark;
    @BindView(R.id.tv_store_type) TextView mTvStoreType;
    @BindView(R.id.tv_goods_type) TextView mTvGoodsType;
    @BindView(R.id.nine_goods_another) BGASortableNinePhotoLayout mNineGoodsAnother;
    @BindView(R.id.nine_goods_imags) BGASortableNinePhotoLayout mNineGoodsImags;
    @BindView(R.id.layout_choose_store_type) LinearLayout mLayoutChooseStoreType;
    @BindView(R.id.layout_choose_goods_type) LinearLayout mLayoutChooseGoodsType;
    @BindView(R.id.rb_yes) RadioButton mRbYes;
    @BindView(R.id.rb_no) RadioButton mRbNo;
    @BindView(R.id.rb_group_yes) RadioButton mRbGroupYes;
    @BindView(R.id.rb_group_no) RadioButton mRbGroupNo;
    @BindView(R.id.et_box_price)ClearEditText mEtBoxPrice;
    private GoodsPresentImpl mGoodsPresent;
    private OptionsPickerView mPickerView;
    /**
     * Reused on every save and kept as a TreeMap, so keys come out in sorted order; an entry from
     * an earlier save stays unless it is overwritten or removed.
     */
    private Map<String, String> goodsMap;
    /**
     * The picker reports an option index, and that index is looked up in these bean lists, so each
     * must stay in step with the string list that was given to the picker.
     */
    private List<SellerTypeBean> mSellerTypes;
    private List<GoodsTypeBean> mGoodsTypes;
    /**
     * Display strings fed to the picker, filled in the same order as the bean lists.
     */
    private List<String> goodsTypes;
    private List<String> sellerTypes;
    /**
     * Both ids are null until the user picks from the picker; save requires goodsTypeId but falls
     * back to the stored type for sellerTypeId.
     */
    private String sellerTypeId;
    private String goodsTypeId;
    private SellerTypePresentImpl mSellerTypePresent;
    /**
     * Item labels for the bottom dialog in upLoadImg: position 0 opens the camera and position 1
     * the gallery.
     */
    private List<String> picNames;
    private String filePath;
    private Uri imageUri;
    private UploadPresentImpl mUploadPresent;
    /**
     * File names returned by the upload server, in grid order; each grid is handed its list
     * through setData.
     */
    private List<String> imgs,imgsAnthor;
    private String goodsImages,athorImages;
    /**
     * onActivityResult acts only on codes 1 and 11, which tell the goods grid's pick apart from
     * the other grid's pick; code 2 is used for previews and gallery picks.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 2;
    private static final int REQUEST_CODE_CHOOSE_PHOTO1 = 11;
    private int type;   //当前选择图片的目标  1.商品图片  2.其他图片

    @Override
    public void initParms(Bundle parms) {

    }
    @Override
    public int bindLayout() {
        return R.layout.activity_add_goods;
    }
    @Override
    public void doBusiness(Context mContext) {
        setTopTitle("添加商品");
        mGoodsPresent = new GoodsPresentImpl(mContext, this);
        mSellerTypePresent = new SellerTypePresentImpl(mContext, this);
        mUploadPresent = new UploadPresentImpl(mContext, this);

        // Local map used only for the seller type request below.
        Map<String, String> map = new TreeMap<>();
        goodsMap = new TreeMap<>();
        mSellerTypes = new ArrayList<>();
        mGoodsTypes = new ArrayList<>();
        goodsTypes = new ArrayList<>();
        sellerTypes = new ArrayList<>();
        picNames = new ArrayList<>();
        imgs = new ArrayList<>();
        imgsAnthor = new ArrayList<>();

        picNames.add("拍照");
        picNames.add("选择图片");

        mNineGoodsImags.setDelegate(this);
        mNineGoodsAnother.setDelegate(this);

        //获取商家类型列表
        map.put("sellerid", SPUtils.getInstance().getString("id"));
        // Both type lists are requested here, and their replies come back through
        // showData(String); until then the pickers show whatever the string lists hold.
        mSellerTypePresent.getType(map);
        mGoodsPresent.getSellerTypt(SPUtils.getInstance().getString("type_id"));
        //类型选择器初始化
        mPickerView = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                switch (v.getId()) {
                    case R.id.layout_choose_store_type:
                        mTvStoreType.setText(mSellerTypes.get(options1).getTitle());
                        sellerTypeId = mSellerTypes.get(options1).getId();
                        break;
                    case R.id.layout_choose_goods_type:
                        mTvGoodsType.setText(mGoodsTypes.get(options1).getName());
                        goodsTypeId = mGoodsTypes.get(options1).getId();
                        // Choosing goods type id "1" sets the box price text to "0"; save also
                        // sends group_buy "1" for this type.
                        if (goodsTypeId.equals("1")){
                            mEtBoxPrice.setText("0");
                        }
                        break;
                    default:
                        break;
                }
            }
        }).build();
        //添加商品
        mTvTitleRight.setText("保存");
        mTvTitleRight.setVisibility(View.VISIBLE);
        mImgTopRight.setVisibility(View.GONE);
        mTvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = mEtGoodsName.getText().toString().trim();
                String price = mEtGoodsPrice.getText().toString().trim();
                String score = mEtPresentScore.getText().toString().trim();
                String unit = mEtGoodsUnit.getText().toString().trim();
                String stock = mEtGoodsStore.getText().toString().trim();
                String describe = mEtGoodsDesc.getText().toString().trim();
                String remarks = mEtGoodsRemark.getText().toString().trim();
                String box_price = mEtBoxPrice.getText().toString().trim();
                // The image check comes before all the field checks, so with no goods image only
                // that toast is shown.
                if (imgs.size() > 0) {
                    goodsImages = "";
                    for (int i = 0;i<imgs.size();i++){
                        // Example: imgs ["a.jpg","b.jpg"] builds ";a.jpg;b.jpg", and substring(1)
                        // drops the leading separator to give "a.jpg;b.jpg".
                        goodsImages = goodsImages+";"+imgs.get(i);
                    }
                    goodsImages = goodsImages.substring(1);

                    // athorImages is rebuilt on every save, and is empty when the other-images list is.
                    if(imgsAnthor.size() > 0) {
                        athorImages = "";
                        for (int i = 0; i < imgsAnthor.size(); i++) {
                            athorImages = athorImages + ";" + imgsAnthor.get(i);
                        }
                        athorImages = athorImages.substring(1);
                    } else {
                        athorImages = "";
                    }

                    String shelves;
                    // Shelves is "1" when the yes button is checked and "2" otherwise.
                    if (mRbYes.isChecked()) {
                        shelves = "1";
                    } else {
                        shelves = "2";
                    }

                    // Checks run in this order; the first empty field shows its toast and nothing
                    // is sent.
                    if (TextUtils.isEmpty(name)) {
                        XKToast.showToastSafe("商品名称不能为空");
                    } else if (TextUtils.isEmpty(price)) {
                        XKToast.showToastSafe("价格不能为空");
                    } else if (TextUtils.isEmpty(unit)) {
                        XKToast.showToastSafe("请输入单位");
                    } else if (TextUtils.isEmpty(describe)) {
                        XKToast.showToastSafe("请输入商品描述");
                    } else if(TextUtils.isEmpty(goodsTypeId)){
                        XKToast.showToastSafe("请选择商品类型");
                    }else if (imgs.size() < 1){
                        XKToast.showToastSafe("请至少上传一张商品图片");
                    }else {
                        // An empty stock is sent as "11111" and empty remarks as "无".
                        if (TextUtils.isEmpty(stock)) {
                            stock = "11111";
                        }
                        if (TextUtils.isEmpty(remarks)) {
                            remarks = "无";
                        }
                        // A value such as "0.09" is rejected by the 0.1 minimum, and so is text
                        // that is not a number, such as "." alone.
                        double value;
                        try {
                            value = Double.valueOf(price);
                        } catch (NumberFormatException e) {
                            value = 0;
                        }
                        if (value<0.1){
                            XKToast.showToastSafe("商品价格不能低于0.1元");
                        }else {
                            // Price is sent as the text entered, not the parsed value, so "1.50"
                            // stays "1.50".
                            goodsMap.put("goods_name", name);
                            goodsMap.put("price", price);
                            // main_typeid is the store type picked in this form, else the type
                            // stored in SPUtils; sellerid comes from SPUtils.
                            goodsMap.put("main_typeid", TextUtils.isEmpty(sellerTypeId) ? SPUtils.getInstance().getString("type_id") : sellerTypeId);
                            goodsMap.put("ctype", goodsTypeId);
                            goodsMap.put("sellerid", SPUtils.getInstance().getString("id"));
                            goodsMap.put("shelves", shelves);
                            // The present score entered is sent; an empty one sends the price.
                            goodsMap.put("score", TextUtils.isEmpty(score) ? price : score);
                            goodsMap.put("describe", describe);
                            goodsMap.put("remarks", remarks);
                            goodsMap.put("unit", unit);
                            goodsMap.put("images", goodsImages);
                            // Because goodsMap is reused, a save without other images must remove
                            // the key left by an earlier save.
                            if (!TextUtils.isEmpty(athorImages)) {
                                goodsMap.put("athor_images", athorImages);
                            } else {
                                goodsMap.remove("athor_images");
                            }
                            // An empty box price is sent as "0".
                            if (TextUtils.isEmpty(box_price)) {
                                goodsMap.put("box_price", "0");
                            } else {
                                goodsMap.put("box_price", box_price);
                            }
                            // group_buy follows the goods type, not the group radio buttons: id
                            // "1" sends "1" and any other id sends "2".
                            if (goodsTypeId.equals("1")){
                                goodsMap.put("group_buy","1");
                            }else {
                                goodsMap.put("group_buy","2");
                            }
                            goodsMap.put("stock", stock);
                            // The outcome is reported through showErrorToast; the success text
                            // there finishes the screen.
                            mGoodsPresent.addGoods(goodsMap);
                        }
                    }
                } else {
                    XKToast.showToastSafe("请上传商品图片");
                }
            }
        });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
    @Override
    public void showErrorToast(String msg) {
        // Only this exact message closes the screen; the toast is still shown after finish() for
        // every message.
        if (msg.equals("添加成功！")) {
            finish();
        }
        XKToast.showToastSafe(msg);
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(String data) {
        // serializeNulls only changes how Gson writes JSON, so parsing here works as with a
        // default Gson.
        Gson gson = new GsonBuilder().serializeNulls().create();
        // Replies are tested in order "sort", "filename", "title", so a reply holding both "sort"
        // and "title" is parsed as goods types.
        if (data.contains("sort")) {
            List<GoodsTypeBean> list = gson.fromJson(data, new TypeToken<List<GoodsTypeBean>>() {
            }.getType());
            // The bean list is replaced, while the name strings are appended to goodsTypes.
            mGoodsTypes = list;
            for (int i = 0; i < list.size(); i++) {
                goodsTypes.add(list.get(i).getName());
            }
        } else if (data.contains("filename")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String file = jsonObject.getString("filename");
                // type was set in onClickAddNinePhotoItem, so the reply goes to the grid whose add
                // button was tapped last.
                if (type == 1){
                    imgs.add(file);
                    // The cast holds because doBusiness created imgs and imgsAnthor as ArrayLists.
                    mNineGoodsImags.setData((ArrayList<String>) imgs);
                }else if (type == 2){
                    imgsAnthor.add(file);
                    mNineGoodsAnother.setData((ArrayList<String>) imgsAnthor);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (data.contains("title")) {
            // Seller types: each title is added to the picker strings and the bean list is kept
            // for id lookup.
            List<SellerTypeBean> list = gson.fromJson(data, new TypeToken<List<SellerTypeBean>>() {
            }.getType());
            for (int i = 0; i < list.size(); i++) {
                sellerTypes.add(list.get(i).getTitle());
            }
            mSellerTypes = list;
        } else {
            // A reply matching none of the substrings is only logged.
            L.e(data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked @BindView are bound to their views here, after super.onCreate returns.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.layout_choose_store_type, R.id.layout_choose_goods_type})
    public void onViewClicked(View view) {
        KeyboardUtils.hideSoftInput(this);// 最后编辑框没有焦点,隐藏键盘
        // setPicker swaps in the right string list just before show(), because the same picker
        // serves both choosers.
        switch (view.getId()) {
            case R.id.layout_choose_store_type:
                mPickerView.setPicker(sellerTypes);
                mPickerView.show(view);
                break;
            case R.id.layout_choose_goods_type:
                mPickerView.setPicker(goodsTypes);
                mPickerView.show(view);
                break;
            default:
                break;
        }
    }
    /**
     * Offers camera or gallery through a bottom item dialog built from picNames.
     */
    private void upLoadImg() {
        StyledDialog.buildBottomItemDialog(picNames,"好的", new MyItemDialogListener() {
            @Override
            public void onItemClick(CharSequence text, int position) {
                if(position == 0){
                    //创建File对象，用于存储拍照后的图片
                    File outputImage = new File(Environment.getExternalStorageDirectory(),"shangjia.jpg");
                    filePath=outputImage.getPath();
                    Intent intent = new Intent();
                    try {
                        if (outputImage.exists()){
                            outputImage.delete();
                        }
                        outputImage.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                        //如果在Android7.0以上的系统，使用FileProvider的方式创建一个Uri
                        imageUri = FileProvider.getUriForFile(AddGoodsActivity.this,"com.xingkong.shop",outputImage);
                        // Lets the camera app read the content Uri it is given.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }else{
                        //否则使用Uri.fromFile(file)方法创建一个Uri
                        imageUri = Uri.fromFile(outputImage);
                    }
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,imageUri);
                    startActivityForResult(intent,REQUEST_CODE_CHOOSE_PHOTO);//启动相机程序
                }else if(position == 1){
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(intent,REQUEST_CODE_PHOTO_PREVIEW);
                }
            }
        }).setActivity(this).show();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera file path across a recreate of the activity.
        outState.putString("filePath",filePath);
        Log.d(TAG, "onSaveInstanceState");
    }
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A path already held in the field is kept; only an empty one is read back from the
        // bundle.
        if (TextUtils.isEmpty(filePath)){
            filePath = savedInstanceState.getString("filePath");
        }
        Log.d(TAG, "onRestoreInstanceState");
    }


    /**
     * 打开图片选择
     *
     */
    private void choicePhotoWrapper(int type) {
        // 保存文件的地址
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "DBSJ");
        // 第二个参数是拍照存放的目录。第三个参数是最多选择的数量
        if (type == 1){
            startActivityForResult(BGAPhotoPickerActivity.newIntent(this, takePhotoDir, 1, null, false), REQUEST_CODE_CHOOSE_PHOTO);
        }else if (type == 2){
            startActivityForResult(BGAPhotoPickerActivity.newIntent(this, takePhotoDir, 1, null, false), REQUEST_CODE_CHOOSE_PHOTO1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each selected path is decoded, scaled, saved through ImageUtils and uploaded; the upload
        // reply later reaches showData with a "filename" key.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            for (int i = 0;i < BGAPhotoPickerActivity.getSelectedImages(data).size();i++) {
                Bitmap bitmap = BitmapFactory.decodeFile(BGAPhotoPickerActivity.getSelectedImages(data).get(i));
                // Halving repeats until the bitmap is at most 2097152 bytes. Example: a 4000x3000
                // ARGB_8888 bitmap is 48,000,000 bytes; 2000x1500 gives 12,000,000, 1000x750 gives
                // 3,000,000, and 500x375 gives 750,000, where the loop stops.
                while (bitmap.getByteCount()>2097152){
                    bitmap = Bitmap.createScaledBitmap(bitmap,bitmap.getWidth()/2,bitmap.getHeight()/2,true);
                }
                mUploadPresent.upload(new File(ImageUtils.saveImageToGallery(AddGoodsActivity.this,bitmap)));
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO1) {
            // The other grid's picks go through the same decode, scale and upload steps; only the
            // type field set earlier sends the reply to imgsAnthor.
            for (int i = 0;i < BGAPhotoPickerActivity.getSelectedImages(data).size();i++) {
                Bitmap bitmap = BitmapFactory.decodeFile(BGAPhotoPickerActivity.getSelectedImages(data).get(i));
                while (bitmap.getByteCount()>2097152){
                    bitmap = Bitmap.createScaledBitmap(bitmap,bitmap.getWidth()/2,bitmap.getHeight()/2,true);
                }
                mUploadPresent.upload(new File(ImageUtils.saveImageToGallery(AddGoodsActivity.this,bitmap)));
            }
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // type is recorded before the picker opens, because the upload reply carries no hint of
        // which grid it is for.
        if (mNineGoodsImags == sortableNinePhotoLayout){
            type = 1;
            choicePhotoWrapper(1);
        }else if (mNineGoodsAnother == sortableNinePhotoLayout){
            type = 2;
            choicePhotoWrapper(2);
        }

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The photo is removed from the backing list by position and the grid is reset from that
        // list; an IndexOutOfBoundsException for a position outside the list is caught and shown
        // as a toast.
        if (mNineGoodsImags == sortableNinePhotoLayout){
            try {
                if (imgs.get(position) != null){
                    imgs.remove(position);
                    mNineGoodsImags.setData((ArrayList<String>) imgs);
                }
            }catch (IndexOutOfBoundsException e){
                e.printStackTrace();
                XKToast.showToastSafe("图片上传中...");
            }

        }else if (mNineGoodsAnother == sortableNinePhotoLayout){
            // The other grid follows the same rule with imgsAnthor.
            try {
                if (imgsAnthor.get(position) != null){
                    imgsAnthor.remove(position);
                    mNineGoodsAnother.setData((ArrayList<String>) imgsAnthor);
                }
            }catch (IndexOutOfBoundsException e){
                e.printStackTrace();
                XKToast.showToastSafe("图片上传中...");
            }

        }

    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        if (mNineGoodsImags == sortableNinePhotoLayout){
            // Opens a preview of the grid's photos at the tapped position, with models passed as
            // both the full and the selected list; onActivityResult does not act on its code 2.
            startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(this, mNineGoodsImags.getMaxItemCount(), models, models, position, false), REQUEST_CODE_PHOTO_PREVIEW);
        }else if (mNineGoodsAnother == sortableNinePhotoLayout){
            startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(this, mNineGoodsAnother.getMaxItemCount(), models, models, position, false), REQUEST_CODE_PHOTO_PREVIEW);
        }

    }
}
