package com.quarorel.swing;

import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * A flat toolbar. Its UI, com.quarorel.swing.plaf.BasicPgsToolBarUI, lays the children in one row
 * and gives the buttons added to it a flat look.
 */
public class PgsToolBar extends JPanel {
  /**
   * UIManager looks up the delegate under this key, and getUIClassID returns it.
   */
  private static final String uiClassID = "PgsToolBarUI";

  static {
    // As in GradientPanel: the mapping has to exist before the JPanel constructor calls updateUI.
    UIManager.put(uiClassID, "com.quarorel.swing.plaf.BasicPgsToolBarUI");
  }

  /**
   * Returns the UI class identifier of this toolbar.
   *
   * @return The UI class identifier.
   */
  public String getUIClassID() {
    return uiClassID;
  }
}
