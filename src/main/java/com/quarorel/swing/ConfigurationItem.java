package com.quarorel.swing;

import java.awt.Component;

import javax.swing.Icon;

/**
 * An item of the configuration. To get the item to GUI it has to be added to the ConfigurationFrame.
 *
 * @see ConfigurationDialog
 * @see ConfigurationFrame
 * @see ConfigurationPanel
 */
public interface ConfigurationItem {
  /**
   * Returns the component needed to configure.
   *
   * @return The component needed to configure.
   */
  Component getConfigurationComponent();

  /**
   * Returns the identifier of the configuration item.
   *
   * @return The identifier of the configuration item.
   */
  String getId();

  /**
   * Returns the title of the item.
   *
   * @return The title of the item.
   */
  String getTitle();

  /**
   * Returns a large icon of the item.
   *
   * @return A large icon of the item.
   *
   * @see #getSmallIcon
   */
  Icon getLargeIcon();

  /**
   * Returns a small icon of the item.
   *
   * @return A small icon of the item.
   *
   * @see #getLargeIcon
   */
  Icon getSmallIcon();
}
