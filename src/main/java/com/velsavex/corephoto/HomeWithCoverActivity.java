package com.velsavex.corephoto;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.velsavex.corephoto.fragment.HomeFragment2;

import java.io.File;

/**
 * The cover home: HomeFragment2 shows the cover pages (the app's own cover, then the sister apps of coverPackageNames).
 * Its edit control (code 1001) picks a photo, opens the cover editor on it and saves the result as the first page's
 * cover (filesDir/.cover.jpg, read by CoverFragment).
 */
public class HomeWithCoverActivity extends HomeBaseActivity2 {
    private static final int CODE_COVER_EDITOR = 1001;
    private static final int REQ_COVER_SAVED = 1002;

    @Override
    protected Fragment createHomeFragment() {
        return new HomeFragment2();
    }

    @Override
    protected void startActivityForTag(int tag) {
        if (tag == CODE_COVER_EDITOR) {
            Intent intent = new Intent(this, getActivityClass(301));
            intent.setAction("ACTION_PICK");
            startActivityForResult(intent, tag);
        } else {
            super.startActivityForTag(tag);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CODE_COVER_EDITOR && resultCode == RESULT_OK && data != null
                && data.getStringArrayExtra("INTENT_PATHS") != null) {
            Intent intent = new Intent(this, getActivityClass(CODE_COVER_EDITOR));
            intent.putExtra("INTENT_PATHS", data.getStringArrayExtra("INTENT_PATHS"));
            intent.putExtra("INTENT_OUT_PATH", new File(getFilesDir(), ".cover.jpg").getAbsolutePath());
            intent.putExtra("INTENT_DONE_TO_FINISH", true);
            startActivityForResult(intent, REQ_COVER_SAVED);
        } else if (requestCode == REQ_COVER_SAVED && resultCode == RESULT_OK) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(ResourceIds.container);
            if (fragment instanceof HomeFragment2) {
                ((HomeFragment2) fragment).refreshPages();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
