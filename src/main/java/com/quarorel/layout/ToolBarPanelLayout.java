package com.quarorel.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;

/**
 * Layout for a toolbar panel. All components will be given the same height.
 *
 * @see EqualSizesLayout
 */
public class ToolBarPanelLayout implements LayoutManager2 {
  /**
   * The gap between components.
   */
  protected int gap;

  /**
   * The largest height of all components.
   */
  protected int maxHeight;

  /**
   * The size of the parent.
   */
  protected Dimension cachedSize;

  /**
   * Constructor.
   *
   * @param gap The gap between components.
   */
  public ToolBarPanelLayout(int gap) {
    // The gap is added before every component, including the first one on each row.
    this.gap = gap;
    // -1 means the tallest height is not known yet; ensureMaxHeight rescans the parent only while
    // it holds -1.
    maxHeight = -1;
  }

  /**
   * Constructor.
   */
  public ToolBarPanelLayout() {
    this(0);
  }

  /**
   * Adds a component to this layout manager.
   *
   * @param name The name of the component.
   * @param comp The component to add.
   * @see LayoutManager#addLayoutComponent
   */
  @Override
  public void addLayoutComponent(String name, Component comp) {
  }

  /**
   * Removes a component from this layout manager.
   *
   * @param comp This component to remove.
   * @see LayoutManager#removeLayoutComponent
   */
  @Override
  public void removeLayoutComponent(Component comp) {
    // Only the component that set the tallest height resets the cache. Removing a shorter one
    // leaves it unchanged, and the next size query rescans the parent.
    if (comp.getPreferredSize().height == maxHeight) {
      // recalc maxheight
      maxHeight = -1;
    }
  }

  /**
   * Ensures that this layout knows the max height of the components.
   *
   * @param parent The parent container.
   */
  protected void ensureMaxHeight(Container parent) {
    if (maxHeight == -1) {
      for (int i = 0; i < parent.getComponentCount(); i++) {
        // With no components the value stays -1, so every later call scans again.
        maxHeight = Math.max(maxHeight, parent.getComponent(i).getPreferredSize().height);
      }
    }
  }

  /**
   * Returns the preferred layout size of a container.
   *
   * @param parent The container to lay out.
   * @return The preferred size of a container.
   * @see LayoutManager#preferredLayoutSize
   */
  @Override
  public Dimension preferredLayoutSize(Container parent) {
    ensureMaxHeight(parent);

    int n = parent.getComponentCount();
    Insets insets = parent.getInsets();
    int x = insets.left + insets.right;
    // The wrap width comes from cachedSize, which only layoutContainer assigns; before the first
    // layout pass there is no width to wrap at, so all components count in one row.
    int rightBound = cachedSize == null ? Integer.MAX_VALUE : cachedSize.width + x;
    boolean lineBreak = false;
    // Height starts at one row.
    int y = insets.top + insets.bottom + maxHeight;

    for (int i = 0; i < n; i++) {
      Component c = parent.getComponent(i);
      if (c.isVisible()) {
        Dimension d = c.getPreferredSize();
        // A component that would touch or pass the bound adds another row of gap plus maxHeight,
        // and starts that row.
        if (x + gap + d.width >= rightBound) {
          y += gap + maxHeight;
          lineBreak = true;
          x = insets.left + insets.right;
        }
        x += gap + d.width;
      }
    }

    // Once any row has wrapped, the width reported is the whole bound rather than the summed
    // widths.
    return new Dimension(lineBreak ? rightBound : x, y);
  }

  /**
   * Returns the minimum layout size of a container.
   *
   * @param parent The container to lay out.
   * @return The minimum size of a container.
   * @see LayoutManager#minimumLayoutSize
   */
  @Override
  public Dimension minimumLayoutSize(Container parent) {
    return preferredLayoutSize(parent);
  }

  /**
   * Executes the layout.
   *
   * @param parent The container to lay out.
   * @see LayoutManager#layoutContainer
   */
  @Override
  public void layoutContainer(Container parent) {
    // This records the size that preferredLayoutSize wraps against.
    cachedSize = parent.getSize();

    Insets insets = parent.getInsets();
    int x = insets.left;
    int y = insets.top;

    int n = parent.getComponentCount();
    // For example, a width of 300 with insets of 10 on each side gives 280.
    int rightBound = parent.getWidth() - insets.left - insets.right;

    for (int i = 0; i < n; i++) {
      Component c = parent.getComponent(i);
      if (c.isVisible()) {
        Dimension d = c.getPreferredSize();
        // Every component gets the shared tallest height instead of its own, so all items in a row
        // line up.
        int currentHeight = maxHeight;
        int currentWidth = d.width;

        // The component at index 0 never wraps, even if it is wider than the bound. With x=10, gap
        // 5, width 100 and bound 110, the sum is 115, so that component starts a new row.
        if (i > 0 && x + gap + currentWidth >= rightBound) {
          y += gap + currentHeight;
          x = insets.left;
        }
        c.setBounds(x, y, currentWidth, currentHeight);
        x += gap + currentWidth;
      }
    }
  }

  /**
   * Adds a component to this layout manager.
   *
   * @param comp        The component to add.
   * @param constraints The plain old boring constraints.
   * @see LayoutManager#addLayoutComponent
   */
  @Override
  public void addLayoutComponent(Component comp, Object constraints) {
    // Only this overload updates the cached height. The String overload does nothing.
    maxHeight = Math.max(maxHeight, comp.getPreferredSize().height);
  }

  /**
   * Returns the maximum layout size of a container.
   *
   * @param target The container to lay out.
   * @return The maximum size of a container.
   * @see LayoutManager2#maximumLayoutSize
   */
  @Override
  public Dimension maximumLayoutSize(Container target) {
    return preferredLayoutSize(target);
  }

  /**
   * Returns the x alignment of this layout manager.
   *
   * @return The x alignment of this layout manager.
   * @see LayoutManager2#getLayoutAlignmentX
   */
  @Override
  public float getLayoutAlignmentX(Container target) {
    return Component.LEFT_ALIGNMENT;
  }

  /**
   * Returns the y alignment of this layout manager.
   *
   * @return The y alignment of this layout manager.
   * @see LayoutManager2#getLayoutAlignmentY
   */
  @Override
  public float getLayoutAlignmentY(Container target) {
    return Component.TOP_ALIGNMENT;
  }

  /**
   * Lays out the target container again.
   *
   * @see LayoutManager2#invalidateLayout
   */
  @Override
  public void invalidateLayout(Container target) {
    // The tallest height is found anew, since a child's preferred height may have changed, and
    // the target is laid out at once.
    maxHeight = -1;
    ensureMaxHeight(target);
    layoutContainer(target);
  }
}
