package com.quarorel.layout;

/**
 * Says where a component is docked on a docking desktop: 0 at the left, 1 at the right, 2 at the
 * bottom; any other position is the centre.
 *
 * @see PgsBorderLayout
 * @see com.quarorel.docking.DockingDesktop
 */
public class DockConstraints {
  /**
   * The dock position.
   */
  private int dockPosition;

  /**
   * Constructor.
   *
   * @param dockPosition 0 left, 1 right, 2 bottom, any other value the centre.
   */
  public DockConstraints(int dockPosition) {
    this.dockPosition = dockPosition;
  }

  /**
   * Returns the dock position.
   *
   * @return The dock position.
   */
  public int getDockPosition() {
    return dockPosition;
  }
}
