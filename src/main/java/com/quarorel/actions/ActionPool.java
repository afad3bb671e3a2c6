/*
 * Looks up Swing actions by string key and exposes every stored key.
 */
package com.quarorel.actions;

import java.util.Set;

import javax.swing.Action;

public interface ActionPool
{
  Action get(String action);

  void put(String key, Action action);

  Set keySet();
}
