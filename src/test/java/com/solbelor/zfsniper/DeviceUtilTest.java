/*
 * Checks the device helpers on the launched activity: system values are set through Robolectric
 * shadows and compared with what the helpers report, while the ping check does real lookups and
 * polls until both finish.
 */
package com.solbelor.zfsniper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.solbelor.zfsniper.util.AndroidUtil;
import com.solbelor.zfsniper.util.PingUtil;
import com.solbelor.zfsniper.util.ScreenBrightnessAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.Locale;

public class DeviceUtilTest extends LaunchedActivityTest {
    @Test
    public void systemBrightnessIsReadAsAFraction() {
        // With no system brightness stored, -1 is expected.
        assertEquals(-1f, AndroidUtil.GetBrightness(activity), 0f);
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        // 128 is read on a 0 to 255 scale: 128 / 255 = 0.50196, within 0.001 of 0.502.
        assertEquals(0.502f, AndroidUtil.GetBrightness(activity), 0.001f);
    }

    @Test
    public void gameBrightnessComesBackWhenTheWindowRegainsFocus() {
        ScreenBrightnessAdapter.OnResume(activity);
        AndroidUtil.SetBrightness(activity, 0.8f);
        assertEquals(0.8f, windowBrightness(), 0f);

        ScreenBrightnessAdapter.OnPause(activity);
        // After OnPause the window holds -1, which lets the system brightness apply, and losing
        // focus keeps it there.
        assertEquals(-1f, windowBrightness(), 0f);
        AndroidUtil.NotifyWindowFocus(activity, false);
        assertEquals(-1f, windowBrightness(), 0f);
        AndroidUtil.NotifyWindowFocus(activity, true);
        // Regaining focus puts the game's 0.8 back, so the value set earlier must be kept across
        // the pause.
        assertEquals(0.8f, windowBrightness(), 0f);
    }

    @Test
    public void wakeLockIsAcquiredAndReleased() {
        AndroidUtil.setWakeLock(activity, true);
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        AndroidUtil.setWakeLock(activity, false);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void deviceInfo() {
        assertTrue(AndroidUtil.isPackageInstalled(activity, "com.solbelor.zfsniper"));
        assertFalse(AndroidUtil.isPackageInstalled(activity, "com.example.absent"));

        // Before the shadow has an operator name, the carrier comes back empty, not null.
        assertEquals("", AndroidUtil.getCarrierName(activity));
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperatorName("Carrier");
        assertEquals("Carrier", AndroidUtil.getCarrierName(activity));

        assertEquals("YOUR_APPLOVIN_SDK_KEY", AndroidUtil.getApplicationMetaData(activity, "applovin.sdk.key"));
        assertNull(AndroidUtil.getApplicationMetaData(activity, "absent.key"));

        assertEquals("com.solbelor.zfsniper", AndroidUtil.getRealPackageName(activity));
        assertEquals(Locale.getDefault().getCountry(), AndroidUtil.getCountry());
        assertEquals(Build.VERSION.RELEASE, AndroidUtil.getMobileVersion());
    }

    @Test
    public void assetsAreFoundByTopLevelName() throws Exception {
        // Takes the first top-level asset name of the app's own package, so the check does not
        // depend on which assets exist.
        String asset = activity.createPackageContext("com.solbelor.zfsniper", 0).getAssets().list("")[0];
        assertTrue(AndroidUtil.CheckAssetLocal(activity, asset));
        assertFalse(AndroidUtil.CheckAssetLocal(activity, "absent-asset"));
    }

    @Test
    public void pingGivesTheAverageRoundTripOr3000() throws Exception {
        PingUtil loopback = PingUtil.Ping("127.0.0.1");
        PingUtil unknown = PingUtil.Ping("no-such-host.invalid");
        // Polls at most 100 times 100 ms, about 10 seconds, until both background pings report
        // done.
        for (int i = 0; i < 100 && !(loopback.getIsDone() && unknown.getIsDone()); i++) {
            Thread.sleep(100);
        }
        assertTrue(loopback.getIsDone() && unknown.getIsDone());
        assertTrue(loopback.getTime() < 3000);
        // A host that cannot be reached reports 3000 instead of a round-trip time.
        assertEquals(3000, unknown.getTime());
    }

    private float windowBrightness() {
        return activity.getWindow().getAttributes().screenBrightness;
    }
}
