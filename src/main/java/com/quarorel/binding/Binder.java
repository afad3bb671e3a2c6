package com.quarorel.binding;

/**
 * Moves the values shown in a configuration view into the settings. The library's caller hands
 * it in.
 *
 * @see com.quarorel.swing.Configuration
 */
public interface Binder {
  /**
   * Saves the values shown in the view into the settings.
   */
  void save();
}
