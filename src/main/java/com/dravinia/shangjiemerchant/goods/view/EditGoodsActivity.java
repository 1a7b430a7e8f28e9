/*
 * Lets a seller edit an existing goods item: doBusiness reads a GoodsBean from the "data" extra,
 * fills the add-goods form from it and asks the presenters for store types, while the save button
 * validates the form and sends one flat string map to updateGoods. Every presenter reply arrives
 * as a string in showData, which picks a branch by the keywords the text contains. Pictures live
 * in two lists, imgs and imgsAnthor, each shown by its own nine-photo grid. The type field records
 * which grid asked for a picture, so the later upload reply is added to the matching list.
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
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.dravinia.shangjiemerchant.goods.model.GoodsBean;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改商品的Activyty
 */
public class EditGoodsActivity extends BaseActivity implements BaseView, BGASortableNinePhotoLayout.Delegate {

    /**
     * Request code for a picture meant for the main grid; onActivityResult scales and uploads each
     * file the picker returns.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    /**
     * Request code for a picture meant for the extra grid, handled with the same steps as the main
     * one.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO1 = 11;
    /**
     * Request code used for the gallery pick in upLoadImg and for the grid previews.
     */
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 2;
    @BindView(R.id.et_goods_name)
    ClearEditText mEtGoodsName;
    @BindView(R.id.et_goods_price)
    ClearEditText mEtGoodsPrice;
    @BindView(R.id.et_present_score)
    ClearEditText mEtPresentScore;
    @BindView(R.id.tv_store_type)
    TextView mTvStoreType;
    @BindView(R.id.et_goods_unit)
    ClearEditText mEtGoodsUnit;
    @BindView(R.id.et_goods_store)
    ClearEditText mEtGoodsStore;
    @BindView(R.id.rb_yes)
    RadioButton mRbYes;
    @BindView(R.id.rb_no)
    RadioButton mRbNo;
    @BindView(R.id.et_goods_desc)
    EditText mEtGoodsDesc;
    @BindView(R.id.et_goods_remark)
    EditText mEtGoodsRemark;
    @BindView(R.id.nine_goods_imags)
    BGASortableNinePhotoLayout mNineGoodsImags;
    @BindView(R.id.nine_goods_another)
    BGASortableNinePhotoLayout mNineGoodsAnother;
    @BindView(R.id.layout_choose_goods_type)
    LinearLayout mLayoutChooseGoodsType;
    @BindView(R.id.layout_choose_store_type)
    LinearLayout mLayoutChooseStoreType;
    @BindView(R.id.rb_group_yes)
    RadioButton mRbGroupYes;
    @BindView(R.id.rb_group_no)
    RadioButton mRbGroupNo;
    @BindView(R.id.tv_goods_type)
    TextView mTvGoodsType;
    @BindView(R.id.et_box_price)
    ClearEditText mEtBoxPrice;
    /**
     * Presenters built in doBusiness with this activity as their view, so their results reach the
     * BaseView methods below.
     */
    private UploadPresentImpl mUploadPresent;
    private GoodsPresentImpl mGoodsPresent;
    private SellerTypePresentImpl mSellerTypePresent;
    /**
     * Request body for updateGoods. It is a field kept across taps of the save button, so a key
     * put once stays until it is overwritten or removed.
     */
    private Map<String, String> goodsMap;
    /**
     * Store type beans; sellerTypes holds their titles in the same order, so one picker index
     * selects both.
     */
    private List<SellerTypeBean> mSellerTypes;
    private List<String> sellerTypes;
    private Map<String, ImageView> mImageMap;
    private Map<String, ImageView> mImageAnthorMap;
    private Uri imageUri;
    private OptionsPickerView mPickerView;
    private List<String> picNames;
    /**
     * Uploaded file names of the main and extra pictures in grid order. They start as the goods'
     * own lists, grow with each upload reply and shrink with each delete.
     */
    private List<String> imgs;
    private List<String> imgsAnthor;
    /**
     * Ids sent as main_typeid and ctype. They start from the goods in doBusiness and are replaced
     * when the user picks in the dialog.
     */
    private String sellerTypeId;
    private List<GoodsTypeBean> mGoodsTypes;
    private List<String> goodsTypes;
    private String goodsTypeId;
    private GoodsBean goodItem;
    /**
     * 1 or 2: the grid whose add button was tapped last, so the next upload reply goes to imgs or
     * imgsAnthor. It is 0 before any tap, and a reply then matches neither list.
     */
    private int type;

    private String goodsImages, athorImages;
    /**
     * One picker serves both choosers. onViewClicked loads the matching name list and shows it
     * with the tapped layout, so the id of v tells which bean list options1 indexes.
     */
    private OptionsPickerView.OnOptionsSelectListener mOnOptionsSelectListener = new OptionsPickerView.OnOptionsSelectListener() {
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
                    // Goods type "1" forces the box price to "0"; on save the same id also sets
                    // group_buy to "1".
                    if (goodsTypeId.equals("1")) {
                        mEtBoxPrice.setText("0");
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's views; they are null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_goods;
    }

    @Override
    public void doBusiness(final Context mContext) {
        setTopTitle("修改商品信息");
        // The goods being edited; every form value below and the goodsid sent on save come from
        // it.
        goodItem = (GoodsBean) getIntent().getSerializableExtra("data");
        Gson gson = new Gson();
        mGoodsPresent = new GoodsPresentImpl(mContext, this);
        mSellerTypePresent = new SellerTypePresentImpl(mContext, this);
        mUploadPresent = new UploadPresentImpl(mContext, this);
        Map<String, String> map = new TreeMap<>();
        goodsMap = new TreeMap<>();
        mImageMap = new HashMap<>();
        mImageAnthorMap = new HashMap<>();
        mSellerTypes = new ArrayList<>();
        mGoodsTypes = new ArrayList<>();
        goodsTypes = new ArrayList<>();
        sellerTypes = new ArrayList<>();
        picNames = new ArrayList<>();
        imgs = new ArrayList<>();
        imgsAnthor = new ArrayList<>();
        picNames.add("拍照");
        picNames.add("选择图片");
        // Seller id kept in SPUtils under "id"; the save handler sends the same value as sellerid.
        map.put("sellerid", SPUtils.getInstance().getString("id"));
        mSellerTypePresent.getType(map);
        mPickerView = new OptionsPickerView.Builder(mContext, mOnOptionsSelectListener).build();
        //设置右边文本
        mTvTitleRight.setText("保存");
        mTvTitleRight.setVisibility(View.VISIBLE);
        mImgTopRight.setVisibility(View.GONE);
        mTvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String shelves;
                String goodsName = mEtGoodsName.getText().toString().trim();
                String goodsPrice = mEtGoodsPrice.getText().toString().trim();
                String score = mEtPresentScore.getText().toString().trim();
                String goodsUnit = mEtGoodsUnit.getText().toString().trim();
                String goodsStock = mEtGoodsStore.getText().toString().trim();
                String goodsDesc = mEtGoodsDesc.getText().toString().trim();
                String remark = mEtGoodsRemark.getText().toString().trim();
                String boxPrice = mEtBoxPrice.getText().toString().trim();
                // Pictures are checked before any field, so with an empty main grid only the
                // picture toast shows. Names are joined with ";": ["a.jpg","b.jpg"] gives
                // ";a.jpg;b.jpg", and substring(1) drops the leading separator to give
                // "a.jpg;b.jpg".
                if (imgs.size() > 0) {
                    goodsImages = "";
                    for (int i = 0; i < imgs.size(); i++) {
                        goodsImages = goodsImages + ";" + imgs.get(i);
                    }
                    goodsImages = goodsImages.substring(1);

                    // Extra images are optional. "athor_images" is only put into the request when
                    // this string is non-empty; it is emptied when the list is.
                    if (imgsAnthor.size() > 0) {
                        athorImages = "";
                        for (int i = 0; i < imgsAnthor.size(); i++) {
                            athorImages = athorImages + ";" + imgsAnthor.get(i);
                        }
                        athorImages = athorImages.substring(1);
                    } else {
                        athorImages = "";
                    }

                    // A goods loaded with shelves "1" or none starts on Yes and saves "1" unless
                    // changed; any other loaded value starts on No and saves "2".
                    if (mRbYes.isChecked()) {
                        shelves = "1";
                    } else {
                        shelves = "2";
                    }
                    // Checks run in this order and only the first failure is shown; stock, remark,
                    // score and box price may be left empty because they get defaults below.
                    if (TextUtils.isEmpty(goodsName)) {
                        XKToast.showToastSafe("商品名称不能为空");
                    } else if (TextUtils.isEmpty(goodsPrice)) {
                        XKToast.showToastSafe("价格不能为空");
                    } else if (TextUtils.isEmpty(goodsUnit)) {
                        XKToast.showToastSafe("请输入单位");
                    } else if (TextUtils.isEmpty(goodsDesc)) {
                        XKToast.showToastSafe("请输入商品描述");
                    } else if (TextUtils.isEmpty(goodsTypeId)) {
                        XKToast.showToastSafe("请选择商品类型");
                    } else {
                        // An empty stock is sent as "111" and an empty remark as "无", so neither
                        // key goes out empty.
                        if (TextUtils.isEmpty(goodsStock)) {
                            goodsStock = "111";
                        }

                        if (TextUtils.isEmpty(remark)) {
                            remark = "无";
                        }
                        // Prices below 0.1 are rejected. For example, "0.05" is refused and "0.1"
                        // passes. Text that is not a number, such as "." alone, is refused too.
                        double value;
                        try {
                            value = Double.valueOf(goodsPrice);
                        } catch (NumberFormatException e) {
                            value = 0;
                        }
                        if (value < 0.1) {
                            XKToast.showToastSafe("商品价格不能低于0.1元");
                        } else {
                            // goodsid ties the update to the edited item; the other keys overwrite
                            // whatever an earlier tap left in the map.
                            goodsMap.put("goodsid", goodItem.getId());
                            goodsMap.put("goods_name", goodsName);
                            goodsMap.put("price", goodsPrice);
                            // The store type picked (or the goods' own), else the one in SPUtils.
                            goodsMap.put("main_typeid", TextUtils.isEmpty(sellerTypeId) ? SPUtils.getInstance().getString("type_id") : sellerTypeId);
                            goodsMap.put("ctype", goodsTypeId);
                            goodsMap.put("sellerid", SPUtils.getInstance().getString("id"));
                            goodsMap.put("shelves", shelves);
                            // The present score entered is sent; an empty one sends the price.
                            goodsMap.put("score", TextUtils.isEmpty(score) ? goodsPrice : score);
                            goodsMap.put("describe", goodsDesc);
                            goodsMap.put("remarks", remark);
                            goodsMap.put("unit", goodsUnit);
                            goodsMap.put("images", goodsImages);
                            // The remove is needed because goodsMap outlives a tap: after all
                            // extra pictures are deleted, the value from an earlier save would
                            // otherwise be sent again.
                            if (!TextUtils.isEmpty(athorImages)) {
                                goodsMap.put("athor_images", athorImages);
                            } else {
                                goodsMap.remove("athor_images");
                            }
                            // An empty box price is sent as "0".
                            if (TextUtils.isEmpty(boxPrice)) {
                                goodsMap.put("box_price", "0");
                            } else {
                                goodsMap.put("box_price", boxPrice);
                            }
                            // group_buy is derived from the goods type, not from the group radio
                            // buttons: type "1" gives "1", any other type gives "2".
                            if (goodsTypeId.equals("1")) {
                                goodsMap.put("group_buy", "1");
                            } else {
                                goodsMap.put("group_buy", "2");
                            }
                            goodsMap.put("stock", goodsStock);

                            // Logs the full request before it is sent.
                            L.e(goodsMap);
                            mGoodsPresent.updateGoods(goodsMap);
                        }

                    }
                } else {
                    XKToast.showToastSafe("请上传商品图片");
                }


            }
        });
        // The activity handles add, delete and click for both grids and tells them apart by
        // comparing the layout passed in.
        mNineGoodsImags.setDelegate(this);
        //多个添加图片之代理
        mNineGoodsAnother.setDelegate(this);
        // Seeding the ids from the goods lets a save pass the type check without opening either
        // picker.
        sellerTypeId=goodItem.getMain_type_id();
        goodsTypeId=goodItem.getCustom_type_id();
        mEtGoodsDesc.setText(goodItem.getDescribe());
        mEtGoodsName.setText(goodItem.getGoods_name());
        mEtGoodsPrice.setText(goodItem.getPrice());
        mEtGoodsRemark.setText(goodItem.getRemarks());
        mEtGoodsUnit.setText(goodItem.getUnit());
        mEtGoodsStore.setText(goodItem.getStock());
        mEtPresentScore.setText(goodItem.getScore());
        mTvStoreType.setText(goodItem.getMain_type());
        mTvGoodsType.setText(goodItem.getCustom_type());

        // "No" is checked when shelves is set and is not "1". Every other case checks "Yes".
        if(goodItem.getShelves()!=null&&(!goodItem.getShelves().equals("1"))){
            mRbNo.setChecked(true);
        }else{
            mRbYes.setChecked(true);
        }
        // The casts to ArrayList below need the lists returned by GoodsBean to be ArrayList
        // instances, or they throw ClassCastException.
        imgs=  goodItem.getImages();
        imgsAnthor = goodItem.getAthor_images();
        mEtBoxPrice.setText(goodItem.getBox_price());
        L.e("imgs="+imgs.size());
        L.e("imgsAnthor="+imgsAnthor.size());

        // Shows the stored pictures; every later upload or delete calls setData again with the
        // changed list.
        mNineGoodsImags.setData((ArrayList<String>) imgs);
        mNineGoodsAnother.setData((ArrayList<String>) imgsAnthor);

    }

    @OnClick({R.id.layout_choose_store_type, R.id.layout_choose_goods_type})
    public void onViewClicked(View view) {
        // Hides the keyboard so it does not cover the picker.
        KeyboardUtils.hideSoftInput(this);
        switch (view.getId()) {
            case R.id.layout_choose_store_type:
                mPickerView.setPicker(sellerTypes);//主商家分类
                mPickerView.show(view);
                break;
            case R.id.layout_choose_goods_type:
                mPickerView.setPicker(goodsTypes);//选择商品分类
                mPickerView.show(view);
                break;
        }
    }


    //上传图片
    private void upLoadImg() {
        // Bottom dialog with the two picNames entries. Position 0 recreates avatar.jpg at the
        // external storage root and hands it to the camera as EXTRA_OUTPUT; position 1 opens the
        // gallery picker for images.
        StyledDialog.buildBottomItemDialog(picNames, "好的", new MyItemDialogListener() {
            @Override
            public void onItemClick(CharSequence charSequence, int position) {
                if (position == 0) {
                    // 创建File对象，用于存储拍照后的图片
                    File outputImage = new File(Environment.getExternalStorageDirectory(), "avatar.jpg");
                    Intent intent = new Intent();
                    try {
                        // Deleting and then creating gives the camera an empty target file; an
                        // IOException is only printed and the camera intent still starts.
                        if (outputImage.exists()) {

                            outputImage.delete();
                        }
                        outputImage.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUri = FileProvider.getUriForFile(EditGoodsActivity.this, "com.xingkong.shop", outputImage);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        imageUri = Uri.fromFile(outputImage);
                    }
                    //调用系统相机
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, REQUEST_CODE_CHOOSE_PHOTO);
                } else if (position == 1) {
                    //调用内存卡
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(intent, REQUEST_CODE_PHOTO_PREVIEW);
                }
            }
        }).setActivity(this).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are read. Each path the picker returns is decoded, then halved
        // in width and height until the bitmap holds at most 2 MiB (2,097,152 bytes). A 4000x3000
        // ARGB_8888 image of 48,000,000 bytes goes to 2000x1500 (12,000,000), 1000x750 (3,000,000)
        // and 500x375 (750,000), where the loop stops.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {

            Bitmap myBitmap = null;
            for (int i = 0; i < BGAPhotoPickerActivity.getSelectedImages(data).size(); i++) {
                myBitmap = BitmapFactory.decodeFile(BGAPhotoPickerActivity.getSelectedImages(data).get(i));
                while (myBitmap.getByteCount() > 1024 * 1024 * 2) {
                    myBitmap = Bitmap.createScaledBitmap(myBitmap, myBitmap.getWidth() / 2, myBitmap.getHeight() / 2, true);
                }
                // The scaled bitmap is saved through ImageUtils and that file is uploaded; its
                // name comes back later in showData, which stores it by type.
                mUploadPresent.upload(new File(ImageUtils.saveImageToGallery(this, myBitmap)));
            }

        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO1) {
            Bitmap myBitmap = null;
            for (int i = 0; i < BGAPhotoPickerActivity.getSelectedImages(data).size(); i++) {
                myBitmap = BitmapFactory.decodeFile(BGAPhotoPickerActivity.getSelectedImages(data).get(i));
                while (myBitmap.getByteCount() > 1024 * 1024 * 2) {
                    myBitmap = Bitmap.createScaledBitmap(myBitmap, myBitmap.getWidth() / 2, myBitmap.getHeight() / 2, true);
                }
                mUploadPresent.upload(new File(ImageUtils.saveImageToGallery(this, myBitmap)));
            }
        }
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String msg) {
        // Only the exact success text closes the screen; the toast is shown in every case, after
        // finish as well.
        if (msg.equals("修改成功！")) {
            finish();
        }
        XKToast.showToastSafe(msg);
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(String data) {
        Gson gson = new GsonBuilder().serializeNulls().create();
        // The branch is chosen by keyword in the raw text, tested in this order: "sort" for goods
        // types, then "filename" for an upload reply, then "title" for store types; anything else
        // is only logged. A reply holding both "sort" and "title" takes the first branch.
        if (data.contains("sort")) {
            List<GoodsTypeBean> goodsTypeBeans = gson.fromJson(data, new TypeToken<List<GoodsTypeBean>>() {
            }.getType());
            mGoodsTypes = goodsTypeBeans;
            for (int i = 0; i < goodsTypeBeans.size(); i++) {
                goodsTypes.add(goodsTypeBeans.get(i).getName());
            }

            // Once goods types arrive, a further request is made through getSellerTypt with the
            // type_id kept in SPUtils.
            mGoodsPresent.getSellerTypt(SPUtils.getInstance().getString("type_id"));
        }
//图片上传成功
        else if (data.contains("filename")) {
            try {
                // The upload reply is a JSON object; its filename is added to the list chosen by
                // type and that grid is reset from the list. A reply that fails to parse is only
                // printed.
                String file = new JSONObject(data).getString("filename");
                if (type == 1) {
                    imgs.add(file);
                    mNineGoodsImags.setData((ArrayList<String>) imgs);
                    L.e("imgs=" + imgs.size());

                }
                else if (type == 2) {
                    imgsAnthor.add(file);
                    mNineGoodsAnother.setData((ArrayList<String>) imgsAnthor);
                    L.e("imgsAnthor=" + imgsAnthor.size());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        //主商家分类
        else if (data.contains("title")) {

            // Titles are added in bean order so picker positions line up with mSellerTypes.
            List<SellerTypeBean> typeBeans = gson.fromJson(data, new TypeToken<List<SellerTypeBean>>() {
            }.getType());

            for (int i = 0; i < typeBeans.size(); i++) {
                sellerTypes.add(typeBeans.get(i).getTitle());
            }

            mSellerTypes = typeBeans;
        } else {
            L.e(data);
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Identity comparison picks the grid. type is stored before the picker opens because the
        // upload reply arrives later and must find its list.
        if (mNineGoodsImags == bgaSortableNinePhotoLayout) {
            type = 1;
            choicePhotoWrapper(1);
        } else if (mNineGoodsAnother == bgaSortableNinePhotoLayout) {
            type = 2;
            choicePhotoWrapper(2);
        }
    }

    /**
     * 选择图片或者拍照
     */
    private void choicePhotoWrapper(int type) {
        // 保存图片的目录名
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "DBSJ");

        if (type == 1) {
            startActivityForResult(BGAPhotoPickerActivity.newIntent(this, takePhotoDir, 1, null, false), REQUEST_CODE_CHOOSE_PHOTO);
        } else if (type == 2) {
            startActivityForResult(BGAPhotoPickerActivity.newIntent(this, takePhotoDir, 1, null, false), REQUEST_CODE_CHOOSE_PHOTO1);
        }

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the name at position and resets the grid from the list. A position past the end
        // of the list throws IndexOutOfBoundsException, which is caught and answered with the
        // upload-in-progress toast, and nothing is removed.
        if (mNineGoodsImags == bgaSortableNinePhotoLayout) {
            try {
                if (imgs.get(position) != null) {
                    imgs.remove(position);
                    mNineGoodsImags.setData((ArrayList<String>) imgs);
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                XKToast.showToastSafe("图片上传中...");
            }
        } else if (mNineGoodsAnother == bgaSortableNinePhotoLayout) {
            try {
                if (imgsAnthor.get(position) != null) {
                    imgsAnthor.remove(position);
                    mNineGoodsAnother.setData((ArrayList<String>) imgsAnthor);
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                XKToast.showToastSafe("图片上传中...");
            }
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Both preview calls pass models as the full and the selected list. onActivityResult has
        // no branch for REQUEST_CODE_PHOTO_PREVIEW, so neither list changes when the preview
        // returns.
        if (mNineGoodsImags == bgaSortableNinePhotoLayout) {
            // Opens a preview at that position with the grid's own maximum count.
            startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(this, mNineGoodsImags.getMaxItemCount(), models, models, position, false), REQUEST_CODE_PHOTO_PREVIEW);
        } else if (mNineGoodsAnother == bgaSortableNinePhotoLayout) {
            startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(this, mNineGoodsAnother.getMaxItemCount(), models, models, position, false), REQUEST_CODE_PHOTO_PREVIEW);
        }

    }




}
