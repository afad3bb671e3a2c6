package com.quarorel.swing;

import java.awt.Component;

import javax.swing.Icon;

/**
 * Abstract base class for wizard steps.
 */
public abstract class AbstractWizardStep implements WizardStep {
  /**
   * The identifier of the step.
   */
  private String stepId;

  /**
   * The title of the step.
   */
  private String title;

  /**
   * The component of the step.
   */
  private Component stepComponent;

  /**
   * The icon of this step on the sidebar.
   */
  private Icon sideBarIcon;

  /**
   * Constructor of an abstract wizard step.
   *
   * @param stepId        The identifier of the step.
   * @param title         The label of the step.
   * @param stepComponent The component of the step.
   * @param sideBarIcon   The icon of the step at the sidebar.
   */
  protected AbstractWizardStep(String stepId, String title, Component stepComponent, Icon sideBarIcon) {
    // These values are fixed at construction. There are no setters, and the getters return exactly
    // what was passed in, nulls included.
    this.stepId = stepId;
    this.title = title;
    this.stepComponent = stepComponent;
    this.sideBarIcon = sideBarIcon;
  }

  /**
   * Returns the icon of this step on the sidebar.
   *
   * @return The icon of this step on the sidebar.
   * @see WizardStep#getSideBarIcon
   */
  @Override
  public Icon getSideBarIcon() {
    return sideBarIcon;
  }

  /**
   * Returns the component of this step.
   *
   * @return The component of this step.
   * @see WizardStep#getStepComponent
   */
  @Override
  public Component getStepComponent() {
    // The same component instance is returned every time.
    return stepComponent;
  }

  /**
   * Returns the identifier of this step.
   *
   * @return The identifier of this step.
   * @see WizardStep#getStepId
   */
  @Override
  public String getStepId() {
    return stepId;
  }

  /**
   * Returns the title of this step.
   *
   * @return The title of this step.
   * @see WizardStep#getTitle
   */
  @Override
  public String getTitle() {
    return title;
  }


  /**
   * This method is called when this step is shown on the wizard.
   *
   * @param wizardPanel The wizard panel.
   */
  public abstract void stepIsDisplayed(WizardPanel wizardPanel);
}
