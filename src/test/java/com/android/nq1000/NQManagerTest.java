package com.android.nq1000;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class NQManagerTest {

    private static final DevicePolicyService standIn = new DevicePolicyService();
    private NQManager manager;

    @Before
    public void setUp() {
        ShadowServiceManager.addBinderService("ex_device_policy", INQManager.class, standIn);
        manager = NQManager.get(RuntimeEnvironment.getApplication());
    }

    @Test
    public void keys() {
        assertTrue(manager.enableKeys(false));
        assertFalse(manager.ifKeysEnabled());
        assertTrue(manager.enableKeys(true));
        assertTrue(manager.ifKeysEnabled());
    }

    @Test
    public void ir() {
        assertTrue(manager.setThreshold("40"));
        assertEquals("40", standIn.threshold);
        standIn.irData = "12";
        assertEquals("12", manager.getIrData());
    }

    @Test
    public void door() {
        assertTrue(manager.setdoorThreshold("5"));
        assertEquals("5", standIn.doorThreshold);
        standIn.doorData = "open";
        assertEquals("open", manager.getdoorData());
    }
}
