package com.quarorel.swing;

import com.quarorel.binding.Binder;
import com.quarorel.binding.Validator;

import java.awt.HeadlessException;

import javax.swing.JFrame;

/**
 * Frame used to configure an application.
 *
 * @see ConfigurationDialog
 * @see ConfigurationPanel
 * @see ConfigurationItem
 */
public class ConfigurationFrame extends JFrame implements Configuration {
  /**
   * The configuration panel.
   */
  private ConfigurationPanel configurationPanel;

  /**
   * @param title
   * @throws HeadlessException
   * @see JFrame#JFrame(String)
   */
  public ConfigurationFrame(String title, Binder bind) throws HeadlessException {
    super(title);
    // The panel gets this frame as its window, so OK and Cancel dispose this frame.
    configurationPanel = new ConfigurationPanel(this, bind);
    initialize();
  }

  /**
   * @throws HeadlessException
   * @see JFrame#JFrame()
   */
  public ConfigurationFrame(Binder bind) throws HeadlessException {
    configurationPanel = new ConfigurationPanel(this, bind);
    initialize();
  }

  /**
   * This method initializes this
   */
  public void initialize() {
    // Closing the frame disposes it without saving.
    setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

    setContentPane(configurationPanel);
    // This sizes the frame to the panel before items are added; adding items later does not
    // repack.
    pack();
  }

  /**
   * @see Configuration#setBinder
   */
  @Override
  public void setBinder(Binder bind) {
    configurationPanel.setBinder(bind);
  }

  /**
   * @see Configuration#getBinder
   */
  @Override
  public Binder getBinder() {
    return configurationPanel.getBinder();
  }

  /**
   * @see Configuration#setValidator
   */
  @Override
  public void setValidator(Validator validator) {
    configurationPanel.setValidator(validator);
  }

  /**
   * @see Configuration#getValidator
   */
  @Override
  public Validator getValidator() {
    return configurationPanel.getValidator();
  }

  /**
   * @see Configuration#addItem
   */
  @Override
  public void addItem(ConfigurationItem item) {
    configurationPanel.addItem(item);
  }

  /**
   * @see Configuration#showItem
   */
  @Override
  public void showItem(String id) {
    configurationPanel.showItem(id);
  }

  /**
   * Returns the configurationPanel.
   *
   * @return ConfigurationPanel Returns the configurationPanel.
   */
  public ConfigurationPanel getConfigurationPanel() {
    return configurationPanel;
  }

  /**
   * Sets the configurationPanel.
   *
   * @param configurationPanel The configurationPanel to set.
   */
  public void setConfigurationPanel(ConfigurationPanel configurationPanel) {
    // The content pane is left unchanged; only the delegating methods switch to the new panel.
    this.configurationPanel = configurationPanel;
  }
}
