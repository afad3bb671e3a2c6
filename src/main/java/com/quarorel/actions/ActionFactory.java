package com.quarorel.actions;

import java.awt.event.ActionListener;
import java.beans.EventHandler;

import javax.swing.Action;

public class ActionFactory {
  public static Action createCallbackAction(Object target, String listenerMethod)
  {
    // EventHandler builds a proxy whose actionPerformed calls the named method on target with no
    // arguments.
    return new ActionListenerAdapter(EventHandler.create(ActionListener.class, target, listenerMethod));
  }

  public static Action createCallbackAction(Object target, String listenerMethod, String action)
  {
    // The extra argument names a property read from the ActionEvent, for example "source", and
    // passed to the target method.
    return new ActionListenerAdapter(EventHandler.create(ActionListener.class, target, listenerMethod, action));
  }
}
