package com.quarorel.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;

/**
 * Stacks the children along one axis, each at its preferred length along that axis and a gap
 * apart, and stretches them across the other axis to the container's inner size. The axis takes
 * BoxLayout's constants: X_AXIS and LINE_AXIS lay the children across, Y_AXIS and PAGE_AXIS down.
 * Hidden children take no room.
 */
public class FillBoxLayout implements LayoutManager {
  /**
   * Whether the children are stacked down rather than across.
   */
  protected boolean vertical;

  /**
   * The gap between two children.
   */
  protected int gap;

  /**
   * Constructor.
   *
   * @param axis The axis to stack along, one of BoxLayout's constants.
   * @param gap  The gap between two children.
   */
  public FillBoxLayout(int axis, int gap) {
    this.vertical = axis == BoxLayout.Y_AXIS || axis == BoxLayout.PAGE_AXIS;
    this.gap = gap;
  }

  /**
   * Constructor, with no gap.
   *
   * @param axis The axis to stack along, one of BoxLayout's constants.
   */
  public FillBoxLayout(int axis) {
    this(axis, 0);
  }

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
   * Returns the summed preferred lengths and gaps along the axis, and the largest preferred size
   * across it, plus the insets.
   *
   * @see LayoutManager#preferredLayoutSize
   */
  @Override
  public Dimension preferredLayoutSize(Container parent) {
    int along = 0;
    int across = 0;
    for (int i = 0; i < parent.getComponentCount(); i++) {
      Component c = parent.getComponent(i);
      if (c.isVisible()) {
        Dimension d = c.getPreferredSize();
        // The gap goes before every child but the first.
        along += (along > 0 ? gap : 0) + (vertical ? d.height : d.width);
        across = Math.max(across, vertical ? d.width : d.height);
      }
    }
    Insets insets = parent.getInsets();
    int width = (vertical ? across : along) + insets.left + insets.right;
    int height = (vertical ? along : across) + insets.top + insets.bottom;
    return new Dimension(width, height);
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
    int position = vertical ? insets.top : insets.left;
    int width = parent.getWidth() - insets.left - insets.right;
    int height = parent.getHeight() - insets.top - insets.bottom;
    for (int i = 0; i < parent.getComponentCount(); i++) {
      Component c = parent.getComponent(i);
      if (c.isVisible()) {
        Dimension d = c.getPreferredSize();
        if (vertical) {
          c.setBounds(insets.left, position, width, d.height);
          position += d.height + gap;
        } else {
          c.setBounds(position, insets.top, d.width, height);
          position += d.width + gap;
        }
      }
    }
  }
}
