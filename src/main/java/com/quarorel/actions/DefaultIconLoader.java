/*
 * Loads an icon from a classpath resource path, resolved through this class's class loader.
 */
package com.quarorel.actions;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class DefaultIconLoader implements IconLoader
{

  public Icon getIcon(String relUrl)
  {
    return new ImageIcon(DefaultIconLoader.class.getClassLoader().getResource(relUrl));
  }
}
