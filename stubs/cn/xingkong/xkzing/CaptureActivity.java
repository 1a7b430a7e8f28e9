/* Stand-in for the xkzing library's CaptureActivity (camera QR scanner), written for this project: only the members the app calls. */
package cn.xingkong.xkzing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * There is no camera here: the scanner reads the text in nextResult, answers RESULT_OK with it
 * in the "result" extra and finishes. With nothing in front of the camera (null) it is cancelled.
 */
public class CaptureActivity extends Activity {
    /** The text of the code in front of the camera. */
    public static String nextResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (nextResult != null) {
            setResult(RESULT_OK, new Intent().putExtra("result", nextResult));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
