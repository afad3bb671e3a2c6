/*
 * Keeps actions in a HashMap by key, so a later put with an existing key replaces the earlier
 * action.
 */
package com.quarorel.actions;

import java.util.HashMap;
import java.util.Set;

import javax.swing.Action;

public class DefaultActionPool implements ActionPool
{
  private HashMap map;
    
  public DefaultActionPool()
  {
    map = new HashMap();
  }

  public Action get(String key)
  {
    // Returns null for a key that was never put.
    return (Action) map.get(key);
  }

  public void put(String key, Action action)
  {
    map.put(key, action);
  }

  public Set keySet()
  {
    return map.keySet();
  }
}
