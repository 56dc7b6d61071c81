/*
 * Callback that receives a single String through onValue.
 */
package com.braledor.fl.moodbeatsmp.listeners;

public interface  StringCallback {
    public void onValue(String value);
}
