package com.quarorel.swing;

import com.quarorel.binding.Binder;
import com.quarorel.binding.Validator;

/**
 * Used to configure an application.
 *
 * @see ConfigurationFrame
 * @see ConfigurationDialog
 * @see ConfigurationPanel
 */
public interface Configuration {
  /**
   * Sets the binder to use.
   *
   * @param bind The binder to use.
   * @see Binder
   */
  void setBinder(Binder bind);

  /**
   * Returns the binder used for this view.
   *
   * @return The binder used for this view.
   * @see Binder
   */
  Binder getBinder();

  /**
   * Sets the validator to use.
   *
   * @param validator The validator to use.
   * @see Validator
   */
  void setValidator(Validator validator);

  /**
   * Returns the validator used for this view.
   *
   * @return The validator used for this view.
   * @see Validator
   */
  Validator getValidator();

  /**
   * Adds a configuration item to this view.
   *
   * @param item The configuration item to add.
   * @see ConfigurationItem
   */
  void addItem(ConfigurationItem item);

  /**
   * Shows an item.
   *
   * @param id The identifier of the item.
   */
  void showItem(String id);
}
