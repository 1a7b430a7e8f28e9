/* Stand-in for BGAPhotoPicker's BGAPhotoPickerActivity (the gallery), written for this project: only the members the app calls. */
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * There is no gallery here: the picker answers RESULT_OK with the first maxChooseCount paths of
 * nextImages and finishes; with nextImages null or empty nothing is chosen and it is cancelled.
 */
public class BGAPhotoPickerActivity extends Activity {
    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    private static final String EXTRA_SELECTED_IMAGES = "EXTRA_SELECTED_IMAGES";
    /** The photo paths the user picks. */
    public static List<String> nextImages;

    /**
     * @param imageDir       folder for photos taken with the camera (there is none here)
     * @param selectedImages photos already chosen (unused: nothing is shown)
     */
    public static Intent newIntent(Context context, File imageDir, int maxChooseCount, ArrayList<String> selectedImages, boolean pauseOnScroll) {
        // pauseOnScroll is dropped as well; in the library it pauses image loading while the photo
        // grid scrolls, and there is no grid here.
        return new Intent(context, BGAPhotoPickerActivity.class).putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
    }

    public static ArrayList<String> getSelectedImages(Intent intent) {
        return intent.getStringArrayListExtra(EXTRA_SELECTED_IMAGES);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (nextImages != null && !nextImages.isEmpty()) {
            int count = Math.min(nextImages.size(), getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1));
            ArrayList<String> chosen = new ArrayList<>(nextImages.subList(0, count));
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_IMAGES, chosen));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
