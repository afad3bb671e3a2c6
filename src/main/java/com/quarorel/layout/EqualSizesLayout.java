package com.quarorel.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays the children in one row, each given the largest preferred width and height among them, as
 * for a row of dialog buttons. The first number is the gap between two children; the second is
 * the row's alignment in FlowLayout's terms: FlowLayout.RIGHT (2) puts the row at the right edge,
 * FlowLayout.CENTER (1) in the middle, any other value at the left edge. Hidden children take no
 * room.
 */
public class EqualSizesLayout implements LayoutManager {
  /**
   * The gap between two children.
   */
  protected int gap;

  /**
   * The alignment of the row, one of FlowLayout's constants.
   */
  protected int alignment;

  /**
   * Constructor.
   *
   * @param gap       The gap between two children.
   * @param alignment The alignment of the row, for example FlowLayout.RIGHT.
   */
  public EqualSizesLayout(int gap, int alignment) {
    this.gap = gap;
    this.alignment = alignment;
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
   * Measures the visible children.
   *
   * @param parent The container to lay out.
   * @return The largest preferred width and height among the visible children, and their count.
   */
  private int[] measure(Container parent) {
    int[] res = new int[3];
    for (int i = 0; i < parent.getComponentCount(); i++) {
      Component c = parent.getComponent(i);
      if (c.isVisible()) {
        Dimension d = c.getPreferredSize();
        res[0] = Math.max(res[0], d.width);
        res[1] = Math.max(res[1], d.height);
        res[2]++;
      }
    }
    return res;
  }

  /**
   * @see LayoutManager#preferredLayoutSize
   */
  @Override
  public Dimension preferredLayoutSize(Container parent) {
    int[] size = measure(parent);
    Insets insets = parent.getInsets();
    return new Dimension(size[2] * size[0] + Math.max(0, size[2] - 1) * gap + insets.left + insets.right,
        size[1] + insets.top + insets.bottom);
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
    int[] size = measure(parent);
    Insets insets = parent.getInsets();
    int free = parent.getWidth() - preferredLayoutSize(parent).width;
    int x = insets.left + (alignment == FlowLayout.RIGHT ? free : alignment == FlowLayout.CENTER ? free / 2 : 0);
    for (int i = 0; i < parent.getComponentCount(); i++) {
      Component c = parent.getComponent(i);
      if (c.isVisible()) {
        c.setBounds(x, insets.top, size[0], size[1]);
        x += size[0] + gap;
      }
    }
  }
}
