/*
 * Base for the activity tests: each test gets a ZFActivity that Robolectric took through the full
 * launch sequence, and logged reads back what ShadowLog captured for one tag.
 */
package com.solbelor.zfsniper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Launches ZFActivity as Android does before each test and closes it after. */
@RunWith(RobolectricTestRunner.class)
public abstract class LaunchedActivityTest {
    protected ActivityController<ZFActivity> controller;
    protected ZFActivity activity;

    @Before
    public void launch() {
        // setup() takes the activity through create, start, post-create, resume and making it
        // visible.
        controller = Robolectric.buildActivity(ZFActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        controller.close();
    }

    /** The messages logged under a tag, the Unity messages under "Unity". */
    protected static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        // Messages come back in the order they were logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
