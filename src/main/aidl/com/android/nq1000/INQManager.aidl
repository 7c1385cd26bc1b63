package com.android.nq1000;

interface INQManager {
    boolean ifKeysEnabled();
    boolean enableKeys(boolean enable);
    boolean setThreshold(String str);
    String getIrData();
    boolean setdoorThreshold(String str);
    String getdoorData();
}
