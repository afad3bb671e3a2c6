/*
 * Turns a relative resource path into an Icon that actions can display.
 */
package com.quarorel.actions;

import javax.swing.Icon;

public interface IconLoader
{
  Icon getIcon(String relUrl);
}
