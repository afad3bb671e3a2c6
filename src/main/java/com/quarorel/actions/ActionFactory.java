package com.quarorel.actions;

import java.awt.event.ActionListener;
import java.beans.EventHandler;

import javax.swing.Action;

public class ActionFactory {
  static Class actionListenerClass;

  public static Action createCallbackAction(Object target, String listenerMethod)
  {
    // Caches the ActionListener class on first use. EventHandler builds a proxy whose
    // actionPerformed calls the named method on target with no arguments.
    return new ActionListenerAdapter((ActionListener) EventHandler.create(actionListenerClass == null ? actionListenerClass = classForName("java.awt.event.ActionListener") : actionListenerClass, target, listenerMethod));
  }

  public static Action createCallbackAction(Object target, String listenerMethod, String action)
  {
    // The extra argument names a property read from the ActionEvent, for example "source", and
    // passed to the target method.
    return new ActionListenerAdapter((ActionListener) EventHandler.create(actionListenerClass == null ? actionListenerClass = classForName("java.awt.event.ActionListener") : actionListenerClass, target, listenerMethod, action));
  }

  static Class classForName(String name)
  {
    try
    {
      try
      {
        return Class.forName(name);
      }
      catch (ClassNotFoundException ex)
      {
        // Reports a missing class as an error, keeping the ClassNotFoundException as its cause.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
      }
    }
    catch (Throwable t)
    {
      // Passes any throwable on unchanged.
      throw rethrow(t);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The unchecked cast lets a checked throwable leave without a throws clause. The
    // RuntimeException return type only lets callers write "throw rethrow(t)".
    throw (T) thrown;
  }
}
