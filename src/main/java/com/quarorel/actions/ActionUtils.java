package com.quarorel.actions;

import java.util.ResourceBundle;

import javax.swing.Action;
import javax.swing.KeyStroke;

public class ActionUtils
{
  private ResourceBundle i18n;
  private IconLoader ico;

  /**
   * Ctor
   *
   * @param i18n
   */
  public ActionUtils(ResourceBundle i18n, IconLoader ico)
  {
    this.i18n = i18n;
    this.ico = ico;
  }

  /**
   * Ctor
   *
   * @param i18n
   */
  public ActionUtils(ResourceBundle i18n)
  {
    this(i18n, new DefaultIconLoader());
  }

  /**
   * Reads prefix plus ".icon", ".name", ".short_desc", ".long_desc" and ".accel". For prefix
   * "open" that is "open.icon" and so on. A key the bundle lacks leaves its value unset.
   */
  public void applyValues(Action action, String prefix)
  {
    String val = getString(prefix + ".icon");
    // An empty icon entry leaves the icon unset.
    if (val != null && !val.equals(""))
    {
      action.putValue(Action.SMALL_ICON, ico.getIcon(val));
    }
    val = getString(prefix + ".name");
    // Name and both descriptions are stored even when empty.
    if (val != null)
    {
      action.putValue(Action.NAME, val);
    }
    val = getString(prefix + ".short_desc");
    if (val != null)
    {
      action.putValue(Action.SHORT_DESCRIPTION, val);
    }
    val = getString(prefix + ".long_desc");
    if (val != null)
    {
      action.putValue(Action.LONG_DESCRIPTION, val);
    }
    val = getString(prefix + ".accel");
    // The accelerator uses KeyStroke syntax, for example "control O". That parser returns null for
    // text it cannot read.
    if (val != null && !val.equals(""))
    {
      action.putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(val));
    }
  }

  /**
   * Returns the bundle's text for the key, or null when the bundle has no such key.
   */
  private String getString(String key)
  {
    return i18n.containsKey(key) ? i18n.getString(key) : null;
  }
}
