// Stands in for Google Play services' com.google.android.gms.common.ConnectionResult (only what the
// project calls so far).
package com.google.android.gms.common;

public class ConnectionResult {

    public static final int SUCCESS = 0;
}
