package com.quarorel.example;

import com.quarorel.actions.ActionUtils;
import com.quarorel.actions.XmlActionMap;
import com.quarorel.binding.Binder;
import com.quarorel.docking.DockingDesktop;
import com.quarorel.layout.DockConstraints;
import com.quarorel.script.BeanshellScriptEngine;
import com.quarorel.script.ECMAScriptEngine;
import com.quarorel.script.ScriptManager;
import com.quarorel.swing.Application;
import com.quarorel.swing.ConfigurationDialog;
import com.quarorel.swing.ConfigurationItem;
import com.quarorel.swing.PgsToolBar;
import com.quarorel.swing.PopupButton;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.plaf.metal.MetalComboBoxIcon;

/**
 * Shows the library's parts meeting: a toolbar of scripted actions imported from actions.xml, a
 * popup button listing them, a configuration dialog opened by the BeanShell action, and a docking
 * desktop with one docked panel.
 */
public class Example {
  /**
   * The example's frame.
   */
  private JFrame frame;

  /**
   * Starts the example on the event thread, where its actions fire.
   *
   * @param args Not used.
   */
  public static void main(String[] args) {
    SwingUtilities.invokeLater(new Runnable() {
      @Override
      public void run() {
        try {
          new Example().start();
        } catch (Exception e) {
          throw new IllegalStateException(e);
        }
      }
    });
  }

  /**
   * Builds the engines, the actions and the frame, and shows the frame.
   *
   * @throws Exception When actions.xml cannot be read.
   */
  private void start() throws Exception {
    Application.getSettings().put("name", "World");
    ScriptManager scripts = new ScriptManager("beanshell");
    scripts.registerEngine("beanshell", new BeanshellScriptEngine());
    scripts.registerEngine("javascript", new ECMAScriptEngine());
    scripts.assign("example", this);
    scripts.assign("settings", Application.getSettings());
    XmlActionMap actions = new XmlActionMap(scripts,
        new ActionUtils(ResourceBundle.getBundle("com.quarorel.example.actions")));
    actions.importFromXml(Example.class.getResource("actions.xml"));

    PgsToolBar toolBar = new PgsToolBar();
    JPopupMenu menu = new JPopupMenu();
    String[] ids = {"hello", "settings"};
    for (int i = 0; i < ids.length; i++) {
      toolBar.add(new JButton(actions.get(ids[i])));
      menu.add(actions.get(ids[i]));
    }
    toolBar.add(new PopupButton("Run", new MetalComboBoxIcon(), menu, actions.get("hello")));

    DockingDesktop desktop = new DockingDesktop();
    desktop.add(new JScrollPane(new JList(ids)), new DockConstraints(0));
    desktop.add(new JLabel("The desktop", SwingConstants.CENTER), new DockConstraints(4));

    frame = new JFrame("Quarorel example");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.add(toolBar, BorderLayout.NORTH);
    frame.add(desktop, BorderLayout.CENTER);
    frame.setSize(600, 400);
    frame.setVisible(true);
  }

  /**
   * Opens the settings dialog, whose OK and Apply save the name; called by the BeanShell action.
   */
  public void showSettings() {
    final JTextField name = new JTextField((String) Application.getSettings().get("name"), 20);
    final JPanel panel = new JPanel();
    panel.add(new JLabel("Name:"));
    panel.add(name);
    ConfigurationDialog dialog = new ConfigurationDialog(frame, "Settings", true, new Binder() {
      @Override
      public void save() {
        Application.getSettings().put("name", name.getText());
      }
    });
    dialog.addItem(new ConfigurationItem() {
      @Override
      public Component getConfigurationComponent() {
        return panel;
      }

      @Override
      public String getId() {
        return "general";
      }

      @Override
      public String getTitle() {
        return "General";
      }

      @Override
      public Icon getLargeIcon() {
        return null;
      }

      @Override
      public Icon getSmallIcon() {
        return null;
      }
    });
    dialog.pack();
    dialog.setLocationRelativeTo(frame);
    dialog.setVisible(true);
  }
}
