/*
 * Adds nothing of its own; every injection method comes from AppInjector.
 */
package com.braledor.fl.moodbeatsmp.data.injection;

public interface AppComponent extends AppInjector {

}
