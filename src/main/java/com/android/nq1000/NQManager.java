/*
 * Wraps a binder service looked up under "ex_device_policy" as one shared instance, forwarding
 * each call and turning failures into fallback values. get() builds the instance lazily and
 * rebuilds it whenever the earlier lookup returned no service. Each forwarding method catches
 * RemoteException and NullPointerException, where the latter covers a null mService. It logs the
 * error and returns a default: true for ifKeysEnabled, false for the setters, and an empty string
 * for the data getters.
 */
package com.android.nq1000;

import android.content.Context;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

public class NQManager {

    private static final String TAG = "NQManager";
    private static final String EXTENDED_DEVICE_POLICY_SERVICE = "ex_device_policy";

    private final Context mContext;
    private final INQManager mService;
    /**
     * Shared instance guarded by the synchronized get(); it is replaced while its service is still
     * null.
     */
    private static NQManager me=null;

    private boolean mInitiated = false;

    private NQManager(Context context) {
        mContext = context;

        mService = INQManager.Stub.asInterface(
                ServiceManager.getService(EXTENDED_DEVICE_POLICY_SERVICE));
        // Leaves mService null rather than throwing, so later calls fall back to their defaults
        // and get() retries the lookup.
        if (mService == null) {
            loge("policy service is null");
            return;
        }
    }

    /**
     * Skips the singleton and the service lookup, using the caller's service as given.
     */
    public NQManager(Context context, INQManager service) {
        mContext = context;
        mService = service;
    }

    public static synchronized NQManager get(Context context) {
        if (me == null || me.mService == null) {
            // Reuses the first caller's context, so a later caller's context is ignored once an
            // instance exists.
            me = new NQManager(me == null ? context : me.mContext);
        }
        return me;
    }

   public boolean ifKeysEnabled() 
   {
       // Defaults to true, so a failed call reports keys as enabled.
       boolean result = true;
       try {
            result = mService.ifKeysEnabled();
        } catch (RemoteException | NullPointerException e) {
            Log.e(TAG, "ifKeysEnabled ", e);
        }
        return result;
   }
   
    public boolean enableKeys(boolean enable) 
    {
        boolean result = false;
        try {
            result= mService.enableKeys(enable);
        } catch (RemoteException | NullPointerException e) {
            Log.e(TAG, "enableKeys ", e);
        }
        return result;
    }	

    public boolean setThreshold(String str) 
    {
        boolean result = false;

        try {
            result= mService.setThreshold(str);
        } catch (RemoteException | NullPointerException e) {
            Log.e(TAG, "setThreshold ", e);
        }
        return result;
    }	
 
    public String getIrData() 
    {
        // Empty string is what callers see when the call fails.
        String result = "";

        try {
            result= mService.getIrData();
        } catch (RemoteException | NullPointerException e) {
            Log.e(TAG, "getIrData ", e);
        }
        return result;
    }  	
    
    public boolean setdoorThreshold(String str) 
    {
        boolean result = false;

        try {
            result= mService.setdoorThreshold(str);
        } catch (RemoteException | NullPointerException e) {
            Log.e(TAG, "setdoorThreshold ", e);
        }
        return result;
    }	

    public String getdoorData() 
    {
        String result = "";

        try {
            result= mService.getdoorData();
        } catch (RemoteException | NullPointerException e) {
            Log.e(TAG, "getdoorData ", e);
        }
        return result;
    }  	    
    
    private void loge(String msg) {
        Log.e(TAG, msg);
    }
}
