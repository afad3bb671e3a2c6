package com.quarorel.swing;

import java.awt.Color;

import javax.swing.border.MatteBorder;

/**
 * A line of one pixel along the bottom edge.
 */
public class UnderlineBorder extends MatteBorder {
  /**
   * Constructor.
   *
   * @param color The color of the line.
   */
  public UnderlineBorder(Color color) {
    super(0, 0, 1, 0, color);
  }
}
