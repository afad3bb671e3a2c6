/*
 * WizardPanel calls registerSteps once when built, then shows the current, next or previous step
 * returned here.
 */
package com.quarorel.swing;

import java.awt.Container;
import java.util.List;

public interface WizardProvider {

	void registerSteps (CardPanel cardPanel, Container stepHolderContainer);
	WizardStep getNextStep ();
	WizardStep getPreviousStep ();
	WizardStep getCurrentStep ();
	List getStepList ();
}
