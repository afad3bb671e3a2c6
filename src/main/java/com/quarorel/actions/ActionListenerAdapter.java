/*
 * Wraps a plain ActionListener as a Swing Action, passing each actionPerformed event unchanged to
 * the wrapped listener.
 */
package com.quarorel.actions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;

public class ActionListenerAdapter extends AbstractAction
{
  private ActionListener actionListener;

  public ActionListenerAdapter(ActionListener actionListener)
  {
    this.actionListener = actionListener;
  }

  public void actionPerformed(ActionEvent e)
  {
    actionListener.actionPerformed(e);
  }
}
