/*
 * WizardPanel calls stepIsDisplayed, then shows the title, the sidebar icon if non-null, and the
 * card by id.
 */
package com.quarorel.swing;

import java.awt.Component;

import javax.swing.Icon;

public interface WizardStep {

	Component getStepComponent ();
	String getStepId ();
	String getTitle ();
	Icon getSideBarIcon ();
	void stepIsDisplayed (WizardPanel wizard);
}
