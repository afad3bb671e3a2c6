package com.quarorel.binding;

/**
 * Checks the values shown in a configuration view before they are saved. The library's caller
 * hands it in.
 *
 * @see com.quarorel.swing.Configuration
 */
public interface Validator {
  /**
   * Checks the values shown in the view.
   *
   * @return The result of the check.
   */
  ValidationResult validate();
}
