package com.quarorel.swing;

import com.quarorel.binding.Binder;
import com.quarorel.binding.Validator;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.HeadlessException;

import javax.swing.JDialog;

/**
 * Dialog used to configure an application.
 *
 * @see ConfigurationFrame
 * @see ConfigurationPanel
 * @see ConfigurationItem
 */
public class ConfigurationDialog extends JDialog implements Configuration {
  /**
   * The configuration panel.
   */
  private ConfigurationPanel configurationPanel;

  /**
   * @throws java.awt.HeadlessException
   * @see Dialog#Dialog()
   */
  public ConfigurationDialog(Binder bind) throws HeadlessException {
    // The panel is built after the dialog so that it receives this dialog as its window. Its OK
    // and Cancel actions dispose this dialog.
    configurationPanel = new ConfigurationPanel(this, bind);
    // initialize has to run after the panel exists, because it installs the panel as the content
    // pane.
    initialize();
  }

  /**
   * @param owner
   * @throws HeadlessException
   * @see Dialog#Dialog(Frame)
   */
  public ConfigurationDialog(Frame owner, Binder bind) throws HeadlessException {
    super(owner);
    configurationPanel = new ConfigurationPanel(this, bind);
    initialize();
  }

  /**
   * @param owner
   * @param modal
   * @throws HeadlessException
   * @see Dialog#Dialog(Frame, boolean)
   */
  public ConfigurationDialog(Frame owner, boolean modal, Binder bind) throws HeadlessException {
    // Every constructor follows the same order: superclass setup, then the panel, then initialize.
    super(owner, modal);
    configurationPanel = new ConfigurationPanel(this, bind);
    initialize();
  }

  /**
   * @param owner
   * @param title
   * @throws HeadlessException
   * @see Dialog#Dialog(Frame, String)
   */
  public ConfigurationDialog(Frame owner, String title, Binder bind) throws HeadlessException {
    super(owner, title);
    configurationPanel = new ConfigurationPanel(this, bind);
    initialize();
  }

  /**
   * @param owner
   * @param title
   * @param modal
   * @throws HeadlessException
   * @see Dialog#Dialog(Frame, String, boolean)
   */
  public ConfigurationDialog(Frame owner, String title, boolean modal, Binder bind) throws HeadlessException {
    super(owner, title, modal);
    configurationPanel = new ConfigurationPanel(this, bind);
    initialize();
  }

  /**
   * @param owner
   * @throws HeadlessException
   * @see Dialog#Dialog(Dialog)
   */
  public ConfigurationDialog(Dialog owner, Binder bind) throws HeadlessException {
    super(owner);
    configurationPanel = new ConfigurationPanel(this, bind);
    initialize();
  }

  /**
   * @param owner
   * @param modal
   * @throws HeadlessException
   * @see Dialog#Dialog(Dialog, boolean)
   */
  public ConfigurationDialog(Dialog owner, boolean modal, Binder bind) throws HeadlessException {
    super(owner, modal);
    configurationPanel = new ConfigurationPanel(this, bind);
    initialize();
  }

  /**
   * @param owner
   * @param title
   * @throws HeadlessException
   * @see Dialog#Dialog(Dialog, String)
   */
  public ConfigurationDialog(Dialog owner, String title, Binder bind) throws HeadlessException {
    super(owner, title);
    configurationPanel = new ConfigurationPanel(this, bind);
    initialize();
  }

  /**
   * @param owner
   * @param title
   * @param modal
   * @throws HeadlessException
   * @see Dialog#Dialog(Dialog, String, boolean)
   */
  public ConfigurationDialog(Dialog owner, String title, boolean modal, Binder bind) throws HeadlessException {
    super(owner, title, modal);
    configurationPanel = new ConfigurationPanel(this, bind);
    initialize();
  }

  /**
   * This method initializes this
   */
  public void initialize() {
    // Closing through the window frame disposes the dialog without saving, like Cancel.
    setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

    setContentPane(configurationPanel);
    // pack sizes the dialog to the panel as it is at construction, before any items are added;
    // later addItem calls do not repack.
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
    // Only the field changes. The content pane stays the panel installed by initialize, while the
    // delegating methods use the new one.
    this.configurationPanel = configurationPanel;
  }
}
