package com.quarorel.swing;

import java.awt.Color;
import java.awt.LayoutManager;

import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * Special panel with nice gradient backgrounds.
 */
public class GradientPanel extends JPanel implements SwingConstants {
  /**
   * Crossed background gradient.
   */
  public static final int CROSS = 3;

  /**
   * No background gradient.
   */
  public static final int NONE = 4;

  /**
   * Orientation of the background gradient.
   */
  protected int orientation;

  /**
   * The start color of the gradient.
   */
  protected Color startColor;

  /**
   * The end color of the gradient.
   */
  protected Color endColor;

  /**
   * UIManager looks up the delegate under this key, and getUIClassID returns it.
   */
  private static final String uiClassID = "GradientPanelUI";

  static {
    // This runs once when the class loads, before any instance exists. That matters because the
    // JPanel constructor already calls updateUI, which needs this mapping. UIManager.put entries
    // take precedence over look-and-feel defaults.
    UIManager.put(uiClassID, "com.quarorel.swing.plaf.GradientPanelUI");
  }

  /**
   * Constructor.
   */
  public GradientPanel(LayoutManager lm, int orient) {
    super(lm);
    setOrientation(orient);
  }

  /**
   * Constructor.
   */
  public GradientPanel(LayoutManager lm) {
    // Constructors that take no orientation leave it at 0, which equals SwingConstants.HORIZONTAL.
    super(lm);
  }

  /**
   * Constructor.
   */
  public GradientPanel(int orient) {
    super();
    setOrientation(orient);
  }

  /**
   * Constructor.
   */
  public GradientPanel() {
    super();
  }

  /**
   * Returns the UI class identifier of this panel.
   *
   * @return The UI class identifier.
   */
  public String getUIClassID() {
    return uiClassID;
  }


  /**
   * Sets the orientation of the background.
   *
   * @param orien The orientation of the background.
   */
  public void setOrientation(int orien) {
    // The value is not checked. CROSS and NONE take 3 and 4 alongside the SwingConstants values
    // this class inherits.
    orientation = orien;
  }

  /**
   * Returns the orientation of the background.
   *
   * @return The orientation of the background.
   */
  public int getOrientation() {
    return orientation;
  }

  /**
   * Sets the start color of the gradient.
   *
   * @param c The new start color of the gradient.
   */
  public void setStartColor(Color c) {
    // The color setters do not repaint, so changes appear on the next paint.
    startColor = c;
  }

  /**
   * Sets the end color of the gradient.
   *
   * @param c The new end color of the gradient.
   */
  public void setEndColor(Color c) {
    endColor = c;
  }

  /**
   * Returns the start color of the gradient.
   *
   * @return The start color of the gradient.
   */
  public Color getStartColor() {
    return startColor;
  }

  /**
   * Returns the end color of the gradient.
   *
   * @return The end color of the gradient.
   */
  public Color getEndColor() {
    return endColor;
  }
}
