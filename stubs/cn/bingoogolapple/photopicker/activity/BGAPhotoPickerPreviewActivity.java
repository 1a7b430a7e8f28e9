/* Stand-in for BGAPhotoPicker's BGAPhotoPickerPreviewActivity, written for this project: only the members the app calls. */
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Shows one photo of previewImages, the one at currentPosition, full screen; back closes it.
 */
public class BGAPhotoPickerPreviewActivity extends Activity {
    private static final String EXTRA_PREVIEW_IMAGES = "EXTRA_PREVIEW_IMAGES";
    private static final String EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION";

    /** maxChooseCount, selectedImages and isFromTakePhoto govern choosing on the preview: none here. */
    public static Intent newIntent(Context context, int maxChooseCount, ArrayList<String> selectedImages, ArrayList<String> previewImages,
                                   int currentPosition, boolean isFromTakePhoto) {
        return new Intent(context, BGAPhotoPickerPreviewActivity.class)
                .putStringArrayListExtra(EXTRA_PREVIEW_IMAGES, previewImages)
                .putExtra(EXTRA_CURRENT_POSITION, currentPosition);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A single ImageView with no pager, so the other previewImages cannot be swiped to, unlike
        // the library's preview, which pages through them all.
        ImageView photo = new ImageView(this);
        setContentView(photo);
        ArrayList<String> images = getIntent().getStringArrayListExtra(EXTRA_PREVIEW_IMAGES);
        Glide.with(this).load(images.get(getIntent().getIntExtra(EXTRA_CURRENT_POSITION, 0))).into(photo);
    }
}
