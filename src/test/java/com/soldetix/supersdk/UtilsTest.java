/*
 * Checks the plug-in's Utils helpers against Robolectric device settings: orientation from the
 * configuration, screen size in pixels, and runtime permission checks before and after a grant.
 */
package com.soldetix.supersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.baidu.gamesdk.BDGameSDKSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * xhdpi has density 2, so the 480dp by 800dp screen gives 960 by 1600 pixels, which means
     * screenWidth and screenHeight return pixels, not dp.
     */
    @Test
    @Config(qualifiers = "w480dp-h800dp-port-xhdpi")
    public void portraitScreenSizeAndPermission() {
        assertEquals(BDGameSDKSetting.Orientation.PORTRAIT, Utils.getOrientation(activity));
        assertEquals(960, Utils.screenWidth(activity));
        assertEquals(1600, Utils.screenHeight(activity));
        // Robolectric grants nothing by default. The grant on the shadow application then makes
        // the same check return true.
        assertFalse(Utils.checkPermission(activity, Manifest.permission.CAMERA));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(Utils.checkPermission(activity, Manifest.permission.CAMERA));
    }

    @Test
    @Config(qualifiers = "land")
    public void landscape() {
        assertEquals(BDGameSDKSetting.Orientation.LANDSCAPE, Utils.getOrientation(activity));
    }
}
