/*
 * Shows a splash screen and then forwards to another activity. With no class in the SplashScreen
 * extra it targets the package's HomeActivity at once. With a class, it first makes sure the
 * camera permission is granted, explaining it through a dialog when the platform says a rationale
 * is due. Once ready, StartDestinationRunnable launches destClass after a delay and closes the
 * splash.
 */
package com.velsavex.corephoto;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import com.velsavex.corephoto.view.MessageDialog;

public class SplashActivity extends AppCompatActivity {
    public static final String INTENT_DEST_CLASS = "SplashScreen";

    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 101;

    /**
     * Target of the forward; it is set in onCreate and read by StartDestinationRunnable, so it
     * must be assigned before goNext runs.
     */
    Class destClass;

    private void explainPermission() {
        // The dialog gets a message bound to PermissionDialogHandler, which reads the pressed
        // button from arg1.
        Message message = Message.obtain(new PermissionDialogHandler(this));
        new MessageDialog(this, ResourceIds2.permission_camera_request, ResourceIds2.permission_request_camera, android.R.string.cancel, android.R.string.ok, message).show();
    }

    private void goNext() {
        Runnable runnable = new StartDestinationRunnable(this);
        // Waits 500 ms on the current thread's looper before starting the destination, keeping the
        // splash visible meanwhile.
        new Handler().postDelayed(runnable, 500);
    }

    protected void goCamera() {
        // Called again after a grant, where the check passes and goNext runs.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                explainPermission();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
            }
        } else {
            goNext();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String mPackage = this.getPackageName();
        String homeClassName = mPackage + ".HomeActivity";
        try {
            destClass = (Class) getIntent().getSerializableExtra(INTENT_DEST_CLASS);
            if (destClass == null) {
                setContentView(LayoutIds.splash_home);
                destClass = Class.forName(homeClassName);
                goNext();
            } else {
                setContentView(LayoutIds.splash_camera);
                goCamera();
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // If request is cancelled, the result arrays are empty.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Re-enters goCamera, which now finds the permission granted and proceeds to
                    // goNext.
                    goCamera();
                } else {
                    finish();
                }
                return;
            }
            default:
        }
    }
}
