/*
 * Checks AdjustUtil through the logging Adjust stub. Activity lifecycle changes must reach Adjust
 * only after Init, and from any activity. Each tracking call must yield one event with its revenue
 * or partner parameters.
 */
package com.solbelor.zfsniper;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.solbelor.zfsniper.adjust.AdjustUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;

public class AdjustUtilTest extends LaunchedActivityTest {
    @Test
    public void lifecycleReachesAdjustOnlyAfterInitAndFromEveryActivity() throws Exception {
        // Init may have run in an earlier test of this sandbox: start from before Init.
        Field isInited = AdjustUtil.class.getDeclaredField("isInited");
        // isInited is private and static, so it is opened by reflection and set with a null
        // receiver.
        isInited.setAccessible(true);
        isInited.setBoolean(null, false);
        ShadowLog.clear();
        controller.pause().resume();
        assertEquals(List.of(), logged("Adjust"));

        AdjustUtil.Init(activity, false);
        assertEquals(List.of("created with app token YOUR_ADJUST_APP_TOKEN, environment production, log level VERBOSE,"
                + " secret id 1, send in background true", "session resumed: true"), logged("Adjust"));

        ActivityController<Activity> other = Robolectric.buildActivity(Activity.class).setup();
        other.pause();
        // Entries 0 and 1 come from Init, so indexes 2 and 3 hold the resume from setting up the
        // second activity and then its pause.
        assertEquals(List.of("session resumed: true", "session resumed: false"), logged("Adjust").subList(2, 4));
        other.close();
    }

    @Test
    public void eventsAreTrackedWithRevenueAndPartnerParameters() {
        AdjustUtil.Init(activity, false);
        AdjustUtil.Purchase("buy", 1.99);
        AdjustUtil.UploadUser("user", "Ann", "ann@example.com", "555");
        AdjustUtil.Common("level");
        AdjustUtil.CommonStr("stage", "3");
        // Init logs its own two messages first, so only the last four entries, one per tracking
        // call, are compared.
        List<String> logged = logged("Adjust");
        // Events without a revenue print "null null", as their revenue and currency were never
        // set.
        assertEquals(List.of("tracked event buy, revenue 1.99 USD, partner parameters {}",
                "tracked event user, revenue null null, partner parameters {name=Ann, email=ann@example.com, phone=555}",
                "tracked event level, revenue null null, partner parameters {}",
                "tracked event stage, revenue null null, partner parameters {value=3}"),
                logged.subList(logged.size() - 4, logged.size()));
    }
}
