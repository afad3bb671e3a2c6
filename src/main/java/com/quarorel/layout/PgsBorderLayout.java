package com.quarorel.layout;

import java.awt.BorderLayout;
import java.awt.Component;

/**
 * A border layout placed by {@link DockConstraints}: the left, right and bottom positions take
 * their edge at preferred size, and the centre takes the rest.
 */
public class PgsBorderLayout extends BorderLayout {
  /**
   * Turns the dock position into the border layout's constraint. Any other constraint type throws
   * ClassCastException.
   *
   * @see java.awt.LayoutManager2#addLayoutComponent
   */
  @Override
  public void addLayoutComponent(Component comp, Object constraints) {
    int position = ((DockConstraints) constraints).getDockPosition();
    super.addLayoutComponent(comp, position == 0 ? WEST : position == 1 ? EAST : position == 2 ? SOUTH : CENTER);
  }
}
