package com.quarorel.actions;

import com.quarorel.script.ScriptEngine;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * ScriptedAction is an action which will be evaluated by {@link ScriptEngine}.
 *
 */
public class ScriptedAction extends AbstractAction
{
  /**
   * This value will be added to the Action within an {@link XmlActionMap} if the action is not a default script and holds
   * the type.
   */
  public static final String SCRIPT_TYPE = "script_type";
  private String code;
  private ScriptEngine engine;

  /**
   * Ctor
   * @param code          the code to evaluate
   * @param engine        engine for this Action.
   */
  public ScriptedAction(ScriptEngine engine, String code)
  {
    this.engine = engine;
    this.code = code;
  }

  public String getCode()
  {
    return code;
  }

  /**
   * Code and engine can be replaced after construction. The next action run uses the new values.
   */
  public void setCode(String code)
  {
    this.code = code;
  }

  public ScriptEngine getEngine()
  {
    return engine;
  }

  public void setEngine(ScriptEngine engine)
  {
    this.engine = engine;
  }

  /**
   * The event is bound as "event" before eval so the script can read it.
   */
  public void actionPerformed(ActionEvent e)
  {
    engine.assign("event", e);
    engine.eval(code);
  }
}
