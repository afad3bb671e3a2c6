package com.quarorel.binding;

/**
 * The result of a {@link Validator}: whether the values may be saved.
 */
public class ValidationResult {
  /**
   * Whether the values are valid.
   */
  private boolean valid;

  /**
   * Constructor.
   *
   * @param valid Whether the values are valid.
   */
  public ValidationResult(boolean valid) {
    this.valid = valid;
  }

  /**
   * Returns whether the values are valid.
   *
   * @return Whether the values are valid.
   */
  public boolean isValid() {
    return valid;
  }
}
