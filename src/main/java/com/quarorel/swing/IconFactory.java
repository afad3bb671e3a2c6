package com.quarorel.swing;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Loads icons from the class path.
 */
public class IconFactory {
  /**
   * Returns an icon loaded relative to a class.
   *
   * @param c   The class the location is resolved against.
   * @param url The location of the image, as for Class.getResource.
   * @return The icon.
   */
  public static Icon getIcon(Class c, String url) {
    return new ImageIcon(c.getResource(url));
  }
}
