/*
 * Static helpers for an Android activity: they read the system brightness, apply a stored
 * window-brightness override, hold a screen-bright wake lock, and query packages, locale, OS
 * version, carrier and manifest metadata. Brightness state is shared: SetBrightness stores a value
 * and Write applies it, and a focus gain re-applies it through ResetBrightness. The wake lock is
 * created on the first setWakeLock call and reused afterwards. The first CheckAssetLocal call
 * fills the asset cache, and later calls only read it.
 */
package com.solbelor.zfsniper.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.WindowManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ly.count.android.sdk.Countly;

public class AndroidUtil {
    private static PowerManager.WakeLock _wakeLock;
    /**
     * The game's brightness (0..1); until SetBrightness the window's "no override", so the system
     * brightness applies.
     */
    private static float _brightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;

    /**
     * Maps the system setting from 0..255 onto 0..1, so 128 gives about 0.502. If the setting is
     * missing, the -255 start value makes the result -1.
     */
    public static float GetBrightness(Activity activity) {

        int  brightness=-255;
        try {
            brightness = Settings.System.getInt(activity.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return brightness / 255f;
    }

    public static void Write(final Activity activity) {
        // Window attributes are changed on the UI thread. Because the runnable reads _brightness
        // only when it runs, the newest stored value is the one applied.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.screenBrightness = _brightness;
                activity.getWindow().setAttributes(lp);
            }
        });
    }

	public static void NotifyWindowFocus(Activity activity, boolean hasFocus) {

		// Losing focus leaves the window alone; only regaining focus re-applies the stored
		// brightness.
		if (hasFocus) {
			ResetBrightness(activity);
		}

	}

	public static void ResetBrightness(Activity activity) {
		Write(activity);
	}

	public static void SetBrightness(Activity activity, float value) {
		// Stored so that later ResetBrightness calls and focus changes re-apply the same value.
		_brightness = value;
		Write(activity);
	}

    public static void setWakeLock(Activity activity, boolean acquire) {
        // Created once from the first activity passed in; later calls reuse the same lock.
        if (_wakeLock == null) {
            PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
            _wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
                    "com.solbelor.zfsniper.WakeLock");

        }
        // Wake locks count references by default, so each acquire needs its own matching release.
        if (acquire) {
            _wakeLock.acquire();
        } else {
            _wakeLock.release();
        }
    }

	/**
	 * @param activity
	 * @param pkg
	 * @return true if a package with this name is installed
	 */
	public static boolean isPackageInstalled(Activity activity, String pkg) {
		boolean found = false;
		// Fetches every installed package with flag 0 and scans it linearly, stopping at the first
		// exact name match. A null list gives false.
		List<PackageInfo> packageList = activity.getPackageManager()
				.getInstalledPackages(0);
		if (packageList != null) {
			for (int size = packageList.size(), i = 0; i < size; i++) {
				PackageInfo packageInfo = packageList.get(i);
				if (packageInfo.packageName.equals(pkg)) {
					found = true;
					break;
				}
			}
		}

		return found;
	}

	public static String getCountry() {
		return Locale.getDefault().getCountry();
	}

	public static String getMobileVersion() {
		return android.os.Build.VERSION.RELEASE;
	}

	/**
	 * Get carrier name
	 * 
	 * @return carrier name
	 */
	public static String getCarrierName(Activity activity) {
		TelephonyManager manager = (TelephonyManager) activity
				.getSystemService(Context.TELEPHONY_SERVICE);
		// A null or empty operator name becomes "". The miss is logged only when Countly logging
		// is enabled.
		String carrierName = "";
		if (manager != null) {
			carrierName = manager.getNetworkOperatorName();
		}
		if (carrierName != null && carrierName.length() != 0) {
			return carrierName;
		} else {
			carrierName = "";
			if (Countly.sharedInstance().isLoggingEnabled()) {
				Log.i("Countly", "No carrier found");
			}
		}
		return carrierName;

	}

	public static String getRealPackageName(Activity activity) {
		return activity.getPackageName();
	}

	public static String getApplicationMetaData(Activity activity, String key) {
		String value = "";
		try {
            // Reads a string from the manifest meta-data. An unknown package returns "", and
            // Bundle.getString returns null for a key that isn't there.
            value = activity.getPackageManager().getApplicationInfo(getRealPackageName(activity), PackageManager.GET_META_DATA).metaData.getString(key);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * Top-level asset names of the package, filled once by CheckAssetLocal.
	 */
	public static List<String> assetList = new ArrayList<String>();

	public static AssetManager assetManager = null;

	public static boolean CheckAssetLocal(Activity activity, String fileName) {

		try {
			// Only the first call builds the cache, so assets listed later are not seen. Only
			// root-level names are matched, not paths in subfolders.
			if (assetManager == null) {

				assetManager = activity.createPackageContext(
						"com.solbelor.zfsniper", 0).getAssets();

				// Cleared before filling so that names are not doubled.
				assetList.clear();
				String[] list = assetManager.list("");
				for (int i = 0; i < list.length; ++i) {
					assetList.add(list[i]);
				}
			}

			return assetList.contains(fileName);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return false;
	}

}
