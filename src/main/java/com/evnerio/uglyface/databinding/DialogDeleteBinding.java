/*
 * Exposes the dialog's background, card and two text views as final fields, and a
 * DeleteDialogViewModel slot that getViewModel reads. All static inflate and bind methods end in
 * ViewDataBinding with R.layout.dialog_delete. The shorter overloads pick the default
 * DataBindingComponent, while the deprecated ones take the component from the caller.
 */
package com.evnerio.uglyface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evnerio.uglyface.R;
import com.evnerio.uglyface.viewmodel.DeleteDialogViewModel;

/**
 * Binding for R.layout.dialog_delete, with DeleteDialogViewModel as its variable.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backgroundDialog;

  @NonNull
  public final CardView cvDialog;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Null until setViewModel, which a subclass must implement, has been given a model.
   */
  @Bindable
  protected DeleteDialogViewModel mViewModel;

  /**
   * The four views come from the concrete subclass after the layout is mapped; being final, they
   * always refer to the same inflated views.
   */
  protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backgroundDialog,
      CardView cvDialog,
      AppCompatTextView tvContent,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundDialog = backgroundDialog;
    this.cvDialog = cvDialog;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable DeleteDialogViewModel viewModel);

  @Nullable
  public DeleteDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only resolves the dialog's layout
    // params, and the returned root view is not added to it.
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the caller must attach the returned view itself, for instance by
    // handing it to a Dialog.
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
  }

  public static DialogDeleteBinding bind(@NonNull View view) {
    // Binds a view tree that was inflated from dialog_delete elsewhere, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeleteBinding)bind(component, view, R.layout.dialog_delete);
  }
}
