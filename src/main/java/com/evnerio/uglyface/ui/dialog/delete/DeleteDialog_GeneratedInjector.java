/*
 * Declares one void method, injectDeleteDialog, which receives a DeleteDialog instance.
 */
package com.evnerio.uglyface.ui.dialog.delete;

public interface DeleteDialog_GeneratedInjector {
  void injectDeleteDialog(DeleteDialog deleteDialog);
}
