/*
 * Abstract binding for the library wrapper layout. It exposes the three named FrameLayouts and
 * holds the current view model. ActivityLibraryBaseWrapperBindingImpl supplies setViewModel, which
 * stores the model and marks the views for refresh from it.
 */
package com.braledor.fl.moodbeatsmp.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.braledor.fl.moodbeatsmp.viewmodel.BaseLibraryActivityViewModel;

public abstract class ActivityLibraryBaseWrapperBinding extends ViewDataBinding {
  public final FrameLayout libraryBaseWrapperContainer;

  public final FrameLayout miniplayerContainer;

  public final FrameLayout miniplayerHolder;

  /**
   * Assigned only through setViewModel. The subclass reads it in each binding pass to pull values
   * for the views.
   */
  protected BaseLibraryActivityViewModel mViewModel;

  protected ActivityLibraryBaseWrapperBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout libraryBaseWrapperContainer,
      FrameLayout miniplayerContainer, FrameLayout miniplayerHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.libraryBaseWrapperContainer = libraryBaseWrapperContainer;
    this.miniplayerContainer = miniplayerContainer;
    this.miniplayerHolder = miniplayerHolder;
  }

  public abstract void setViewModel(BaseLibraryActivityViewModel viewModel);
}
