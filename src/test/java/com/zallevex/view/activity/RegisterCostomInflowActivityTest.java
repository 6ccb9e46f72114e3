/*
 * Checks that an adviser code unknown to the seeded server is refused on the code entry screen: a
 * toast asks for a correct code, and no next screen is started.
 */
package com.zallevex.view.activity;

import static com.zallevex.view.activity.RegisterActivityTest.tap;
import static com.zallevex.view.activity.RegisterActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.zallevex.AppHost;
import com.zallevex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The registration rule: a code that is no consultant's is refused, and registration goes no further. */
@RunWith(RobolectricTestRunner.class)
public class RegisterCostomInflowActivityTest {

    @Before
    public void setUp() {
        AppHost.fresh();
    }

    @Test
    public void unknownAdviserCodeIsRefused() throws Exception {
        AppHost.server();
        RegisterCostomInflowActivity inflow = Robolectric.buildActivity(RegisterCostomInflowActivity.class).setup().get();
        type(inflow, R.id.dealerCodeEt, "GW9999");
        tap(inflow, R.id.nextStepBt);
        // The refusal comes back as a toast, so the test waits for one before reading it.
        AppHost.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("请输入正确的会籍顾问编码或推荐码", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returns null when nothing was started, which shows that
        // registration went no further.
        assertNull(shadowOf(inflow).getNextStartedActivity());
    }
}
