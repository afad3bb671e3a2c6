package com.quarorel.swing;

import java.awt.Color;

import javax.swing.border.MatteBorder;

/**
 * A line of one pixel along the top edge.
 */
public class OverlineBorder extends MatteBorder {
  /**
   * Constructor.
   *
   * @param color The color of the line.
   */
  public OverlineBorder(Color color) {
    super(1, 0, 0, 0, color);
  }
}
