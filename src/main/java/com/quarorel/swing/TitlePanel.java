package com.quarorel.swing;

import com.quarorel.swing.plaf.TitlePanelUI;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Panel with a gradient head holding a title and an icon. The content goes into the center.
 */
public class TitlePanel extends JPanel {
  /**
   * UIManager looks up the delegate under this key, and getUIClassID returns it.
   */
  private static final String uiClassID = "TitlePanelUI";

  static {
    // As in GradientPanel: the mapping has to exist before the JPanel constructor calls updateUI.
    UIManager.put(uiClassID, "com.quarorel.swing.plaf.TitlePanelUI");
  }

  /**
   * The label of the head. Made on first use, because the JPanel constructor calls updateUI
   * before this class's fields are set.
   */
  private JLabel label;

  /**
   * The head, made on first use like the label.
   */
  private GradientPanel panel;

  /**
   * Constructor.
   */
  public TitlePanel() {
    super(new BorderLayout());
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
   * Sets the UI, then lets it build the head and prepare its colors, fonts and borders.
   */
  public void updateUI() {
    super.updateUI();
    TitlePanelUI ui = (TitlePanelUI) getUI();
    ui.layoutUI(this);
    ui.prepareUI(this);
  }

  /**
   * Returns the label with the title and icon.
   *
   * @return The label with the title and icon.
   */
  public JLabel getLabel() {
    if (label == null) {
      label = new JLabel();
    }
    return label;
  }

  /**
   * Returns the head.
   *
   * @return The head.
   */
  public GradientPanel getPanel() {
    if (panel == null) {
      panel = new GradientPanel();
    }
    return panel;
  }

  /**
   * Returns the content under the head.
   *
   * @return The content, or null when there is none.
   */
  public Component getContent() {
    return ((BorderLayout) getLayout()).getLayoutComponent(BorderLayout.CENTER);
  }

  /**
   * Sets the title.
   *
   * @param title The title.
   */
  public void setTitle(String title) {
    getLabel().setText(title);
  }

  /**
   * Sets the icon.
   *
   * @param icon The icon.
   */
  public void setIcon(Icon icon) {
    getLabel().setIcon(icon);
  }
}
