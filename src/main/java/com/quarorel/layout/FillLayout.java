package com.quarorel.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lets every child fill the container inside its insets. Meant for a container with one child.
 */
public class FillLayout implements LayoutManager {
  /**
   * @see LayoutManager#addLayoutComponent
   */
  @Override
  public void addLayoutComponent(String name, Component comp) {
  }

  /**
   * @see LayoutManager#removeLayoutComponent
   */
  @Override
  public void removeLayoutComponent(Component comp) {
  }

  /**
   * Returns the largest preferred width and height of the children, plus the insets.
   *
   * @see LayoutManager#preferredLayoutSize
   */
  @Override
  public Dimension preferredLayoutSize(Container parent) {
    Dimension res = new Dimension();
    for (int i = 0; i < parent.getComponentCount(); i++) {
      Dimension d = parent.getComponent(i).getPreferredSize();
      res.width = Math.max(res.width, d.width);
      res.height = Math.max(res.height, d.height);
    }
    Insets insets = parent.getInsets();
    res.width += insets.left + insets.right;
    res.height += insets.top + insets.bottom;
    return res;
  }

  /**
   * @see LayoutManager#minimumLayoutSize
   */
  @Override
  public Dimension minimumLayoutSize(Container parent) {
    return preferredLayoutSize(parent);
  }

  /**
   * @see LayoutManager#layoutContainer
   */
  @Override
  public void layoutContainer(Container parent) {
    Insets insets = parent.getInsets();
    for (int i = 0; i < parent.getComponentCount(); i++) {
      parent.getComponent(i).setBounds(insets.left, insets.top,
          parent.getWidth() - insets.left - insets.right,
          parent.getHeight() - insets.top - insets.bottom);
    }
  }
}
