/*
 * Shows a non-cancelable splash dialog with an asset image, and lets JavaScript hide it or show it
 * again. The static show(Activity) builds the dialog on the UI thread and keeps a weak reference
 * to the activity. The JS hide() and show() reuse the shared static dialog. hide() falls back to
 * the stored activity when React has no current activity, and it clears the dialog, so a later
 * show() builds a new one.
 */
package com.galretix.modules.SplashScreen;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.galretix.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public class SplashScreenModule extends ReactContextBaseJavaModule {

    /**
     * Static, so the dialog that MainActivity creates before React starts is the same one the JS
     * module later hides.
     */
    private static Dialog splashDialog;
    /**
     * Held weakly so the activity can still be garbage collected; only hide() reads it, as a
     * fallback.
     */
    private static WeakReference<Activity> mainActivityRef;

    SplashScreenModule(ReactApplicationContext context) {
        super(context);
    }

    @ReactMethod
    public void hide() {
        Activity currentActivity = getCurrentActivity();
        if (currentActivity == null && mainActivityRef != null) {
            currentActivity = mainActivityRef.get();
        }

        if (currentActivity != null && splashDialog != null) {
            Activity activity = currentActivity;
            currentActivity.runOnUiThread(() -> {
                boolean activityDestroyed = false;
                // isDestroyed exists only from API 17, so on older versions only isFinishing
                // guards the dismiss.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    activityDestroyed = activity.isDestroyed();
                }

                if (!activity.isFinishing() && !activityDestroyed) {
                    if (splashDialog != null) {
                        if (splashDialog.isShowing()) {
                            splashDialog.dismiss();
                        }
                    }
                }
                // Cleared even when the activity is finishing or destroyed, so the next show()
                // builds a fresh dialog rather than reusing one tied to a dead activity.
                splashDialog = null;
            });
        }
    }


    @ReactMethod
    public void show() {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            return;
        }
        // A dialog that already exists is shown again rather than rebuilt, and it stays bound to
        // the activity it was created with.
        if (splashDialog == null) {
            show(activity);
        } else if (!splashDialog.isShowing()) {
            activity.runOnUiThread(splashDialog::show);
        }
    }

    public static void show(final Activity activity) {
        mainActivityRef = new WeakReference<>(activity);
        activity.runOnUiThread(
                () -> {
                    splashDialog = new Dialog(activity, R.style.AppTheme_SplashDialog);
                    splashDialog.setContentView(R.layout.activity_splash);
                    splashDialog.setCancelable(false);
                    ImageView logo = splashDialog.findViewById(R.id.logo);

                    try {
                        InputStream is = splashDialog.getContext().getAssets().open("launch.png");
                        logo.setImageDrawable(Drawable.createFromStream(is, null));
                        logo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        is.close();
                    } catch (IOException ignored) {
                        // If the asset cannot be opened, splashDialog stays assigned but is never
                        // shown.
                        return;
                    }

                    if (!splashDialog.isShowing() && !activity.isFinishing()) {
                        splashDialog.show();
                    }
                }
        );
    }


    @Override
    public String getName() {
        return "SplashScreenModule";
    }
}
