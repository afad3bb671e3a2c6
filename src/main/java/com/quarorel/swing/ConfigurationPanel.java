package com.quarorel.swing;

import com.l2fprod.common.swing.JButtonBar;
import com.quarorel.binding.Binder;
import com.quarorel.binding.ValidationResult;
import com.quarorel.binding.Validator;
import com.quarorel.layout.EqualSizesLayout;
import com.quarorel.layout.FillBoxLayout;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * Panel used to configure an application.
 *
 * @see ConfigurationDialog
 * @see ConfigurationFrame
 * @see ConfigurationItem
 */
public class ConfigurationPanel extends JPanel implements Configuration {
  /**
   * Bar used as navigation bar.
   */
  protected JButtonBar buttonBar;

  /**
   * To group all JToggleButtons.
   */
  protected ButtonGroup buttonGroup;

  /**
   * The card panel used to show the configuration items.
   */
  protected CardPanel cardPanel;

  /**
   * The titel panel to show the title and icon of a configuration item.
   */
  protected TitlePanel titlePanel;

  /**
   * A map of configurationItems.
   */
  protected HashMap items;

  /**
   * The binder used to get and set data of the settings.
   */
  protected Binder binder;

  /**
   * The validator used for checking new values.
   */
  protected Validator validator;

  /**
   * The window which contains this configuration panel.
   */
  protected Window parent;

  /**
   * Constructor.
   */
  public ConfigurationPanel(Window parent, Binder binder, Validator validator) {
    super();
    this.parent = parent;
    this.binder = binder;
    // The validator may be null, and save then skips validation.
    this.validator = validator;
    items = new HashMap();
    buttonBar = new JButtonBar(JButtonBar.VERTICAL);
    cardPanel = new CardPanel();
    buttonGroup = new ButtonGroup();
    titlePanel = new TitlePanel();
    // This keeps the label's font family but makes it bold at 14 points.
    titlePanel.getLabel().setFont(new Font(titlePanel.getLabel().getFont().getFamily(), Font.BOLD, 14));

    setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    setLayout(new BorderLayout(5, 5));
    // BEFORE_LINE_BEGINS follows component orientation, so the side bar sits on the left for
    // left-to-right text and on the right for right-to-left text.
    add(getSideBar(), BorderLayout.BEFORE_LINE_BEGINS);
    JPanel center = new JPanel(new FillBoxLayout(BoxLayout.Y_AXIS, 5));
    center.add(titlePanel);
    center.add(cardPanel);
    add(center, BorderLayout.CENTER);
    // EqualSizesLayout gives the Apply, OK and Cancel buttons the same size.
    JPanel buttonPanel = new JPanel(new EqualSizesLayout(5, FlowLayout.RIGHT));
    buttonPanel.add(new JButton(new ApplyAction()));
    buttonPanel.add(new JButton(new OkAction()));
    buttonPanel.add(new JButton(new CancelAction()));
    add(buttonPanel, BorderLayout.AFTER_LAST_LINE);
  }

  /**
   * Constructor.
   */
  public ConfigurationPanel(Window parent, Binder binder) {
    this(parent, binder, null);
  }

  /**
   * @see Configuration#getValidator
   */
  @Override
  public Validator getValidator() {
    return validator;
  }

  /**
   * @see Configuration#setValidator
   */
  @Override
  public void setValidator(Validator validator) {
    this.validator = validator;
  }

  /**
   * Returns the side bar.
   *
   * @return The side bar.
   */
  protected Component getSideBar() {
    return buttonBar;
  }

  /**
   * Returns the binder used for this view.
   *
   * @return The binder used for this view.
   *
   * @see Binder
   */
  public Binder getBinder() {
    return binder;
  }

  /**
   * Sets the binder for this configuraion panel.
   *
   * @param binder The binder to set.
   *
   * @see Binder
   */
  public void setBinder(Binder binder) {
    this.binder = binder;
  }

  /**
   * This stays true until the first addItem call, which shows and selects that item.
   */
  private boolean isFirstAddedItem = true;

  /**
   * Adds a configuration item to this panel. If this is the first item added, this item will be made visible.
   *
   * @see ConfigurationItem
   */
  @Override
  public void addItem(ConfigurationItem item) {
    // The item id serves as the card name, the map key and the switch target. A duplicate id
    // replaces the map entry, but a second button is still added.
    cardPanel.add(item.getId(), item.getConfigurationComponent());
    JToggleButton btn = new JToggleButton(item.getTitle());
    btn.setIcon(item.getLargeIcon());
    btn.addActionListener(new SwitchConfigPanel(item.getId()));
    buttonGroup.add(btn);
    buttonBar.add(btn);
    items.put(item.getId(), item);
    if (isFirstAddedItem) {
      // The first item is shown at once so the card area and title are never empty once an item
      // exists.
      showItem(item.getId());
      btn.setSelected(true);
      isFirstAddedItem = false;
    }
  }

  /**
   * @see Configuration#showItem
   */
  @Override
  public void showItem(String id) {
    // An id that was never added gives null here, and the next line then throws
    // NullPointerException.
    ConfigurationItem item = (ConfigurationItem) items.get(id);
    cardPanel.showCard(item.getId());
    titlePanel.setTitle(item.getTitle());
    titlePanel.setIcon(item.getSmallIcon());
  }

  /**
   * Saves the values that have been set within the configuration view.
   * To do this the binder's function is used to transfer the displayed values to the config file.
   *
   * @return false when the validator found the values invalid and nothing was saved.
   * @see Binder#save
   */
  public boolean save() {
    if (getValidator() != null) {
      ValidationResult result = getValidator().validate();
      // When validation fails, the method returns false without saving.
      if (!result.isValid()) {
        return false;
      }
    }
    // The binder must be non-null when saving.
    binder.save();
    return true;
  }

  /**
   * Disposes the parent window.
   */
  public void dispose() {
    // This disposes the window passed to the constructor, which must be non-null.
    parent.dispose();
  }

  /**
   * Shows a configuration item at the card panel.
   */
  private class SwitchConfigPanel implements ActionListener {
    /**
     * The identifier of the configuration item.
     */
    private String name;

    /**
     * Constructor.
     *
     * @param name The identifier of the config item.
     */
    public SwitchConfigPanel(String name) {
      this.name = name;
    }

    /**
     * Shows a config item.
     *
     * @param e The action event.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
      // This shows the card for the id captured when the button was created.
      showItem(name);
    }
  }

  /**
   * Applies the changes and keeps this window open.
   */
  private class ApplyAction extends AbstractAction {
    /**
     * Constructor.
     */
    public ApplyAction() {
      // The button labels are fixed English strings.
      super("Apply");
    }

    /**
     * Saves the values.
     *
     * @see ConfigurationPanel#save
     */
    @Override
    public void actionPerformed(ActionEvent e) {
      save();
    }
  }

  /**
   * Applies the changes and closes the window.
   */
  private class OkAction extends AbstractAction {
    /**
     * Constructor.
     */
    public OkAction() {
      super("OK");
    }

    /**
     * Performs the saving of the values.
     *
     * @see com.quarorel.swing.ConfigurationPanel#save
     */
    @Override
    public void actionPerformed(ActionEvent e) {
      // OK saves and then closes the window; invalid values keep it open.
      if (save()) {
        dispose();
      }
    }
  }

  /**
   * Closes the window without applying the changes.
   *
   * @see ConfigurationPanel#dispose
   */
  private class CancelAction extends AbstractAction {
    /**
     * Constructor.
     */
    public CancelAction() {
      super("Cancel");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      dispose();
    }
  }

}
