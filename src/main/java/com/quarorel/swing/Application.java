package com.quarorel.swing;

import com.quarorel.actions.ActionPool;
import com.quarorel.actions.DefaultActionPool;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;

/**
 * Represents an application. In most cases only one instance of this class is created.
 *
 * @see com.quarorel.actions.ActionPool
 */
public class Application {
  /**
   * The action pool of the application.
   *
   * @see com.quarorel.actions.DefaultActionPool
   * @see com.quarorel.actions.ActionPool
   * @see javax.swing.Action
   */
  protected static ActionPool actionPool;

  /**
   * Application settings.
   */
  protected static Map settings;

  /**
   * Hidden constructor.
   */
  protected Application() {
  }

  /**
   * Returns the action pool of the application.
   *
   * @return The actionPool which allows management of Commands.
   */
  public static ActionPool getActionMap() {
    // A DefaultActionPool is created on first access unless one was set before. Passing null to
    // the setter makes the next call create a fresh pool.
    if (actionPool == null) {
      actionPool = new DefaultActionPool();
    }
    return actionPool;
  }

  /**
   * Sets the action pool of the application.
   *
   * @param actionPool The action pool which allows management of Commands.
   */
  public static void setActionPool(ActionPool actionPool) {
    Application.actionPool = actionPool;
  }

  /**
   * Returns an icon loaded relative to this class.
   *
   * @param url The location of the icon.
   * @return The icon.
   */
  public static Icon getIcon(String url) {
    // The path is resolved relative to Application, not relative to the calling class.
    return IconFactory.getIcon(Application.class, url);
  }

  /**
   * Returns the application settings.
   *
   * @return The application settings.
   */
  public static Map getSettings() {
    // This is created lazily in the same way; after setSettings(null), the next call returns a new
    // empty map.
    if (settings == null) {
      settings = new HashMap();
    }
    return settings;
  }

  /**
   * Sets the application settings.
   *
   * @param settings The settings of the application.
   */
  public static void setSettings(Map settings) {
    Application.settings = settings;
  }
}
