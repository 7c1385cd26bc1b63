package com.android.nq1000;

/**
 * Stand-in for the device's "ex_device_policy" service, which is not rebuilt here. It keeps the
 * keys flag and the thresholds it is told; callers set irData and doorData in place of the sensors.
 */
public class DevicePolicyService extends INQManager.Stub {

    boolean keysEnabled = true;
    String threshold;
    String doorThreshold;
    public String irData = "";
    public String doorData = "";

    public boolean ifKeysEnabled() {
        return keysEnabled;
    }

    public boolean enableKeys(boolean enable) {
        keysEnabled = enable;
        return true;
    }

    public boolean setThreshold(String str) {
        threshold = str;
        return true;
    }

    public String getIrData() {
        return irData;
    }

    public boolean setdoorThreshold(String str) {
        doorThreshold = str;
        return true;
    }

    public String getdoorData() {
        return doorData;
    }
}
