package com.android.nq1000;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;
import java.lang.reflect.Proxy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class NQManagerTest {

    /**
     * Static, so its fields carry over between tests; each test writes a value before reading it
     * back, so test order doesn't matter.
     */
    private static final DevicePolicyService standIn = new DevicePolicyService();
    private NQManager manager;

    @Before
    public void setUp() {
        // Makes the later get call follow an earlier one made before any service was registered.
        NQManager.get(RuntimeEnvironment.getApplication()); // before the service is registered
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

    @Test
    public void failingOrMissingServiceReturnsFallbacks() {
        // Proxy whose every method throws RemoteException, standing for a service that fails on
        // each call.
        INQManager failing = (INQManager) Proxy.newProxyInstance(INQManager.class.getClassLoader(),
                new Class<?>[] {INQManager.class}, (proxy, method, args) -> {
                    throw new RemoteException();
                });
        for (INQManager service : new INQManager[] {failing, null}) {
            // Cleared on each pass so the count below covers only this pass's six calls.
            ShadowLog.reset();
            NQManager fallback = new NQManager(RuntimeEnvironment.getApplication(), service);
            // Fallbacks: keys report enabled, writes report false, reads give an empty string.
            assertTrue(fallback.ifKeysEnabled());
            assertFalse(fallback.enableKeys(true));
            assertFalse(fallback.setThreshold("40"));
            assertEquals("", fallback.getIrData());
            assertFalse(fallback.setdoorThreshold("5"));
            assertEquals("", fallback.getdoorData());
            assertEquals(6, ShadowLog.getLogsForTag("NQManager").size());
        }
    }
}
