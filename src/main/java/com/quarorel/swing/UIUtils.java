package com.quarorel.swing;

import javax.swing.UIManager;

/**
 * Helpers for the UIManager defaults.
 */
public class UIUtils {
  /**
   * Stores a UIManager default. A String value names another UIManager key whose value is copied,
   * for example "controlShadow"; any other value is stored as it is.
   *
   * @param key   The key to store under.
   * @param value The value, or the key of the value to copy.
   */
  public static void put(String key, Object value) {
    UIManager.put(key, value instanceof String ? UIManager.get(value) : value);
  }
}
