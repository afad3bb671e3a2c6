package com.quarorel.swing;

import com.quarorel.layout.EqualSizesLayout;
import com.quarorel.layout.FillBoxLayout;
import com.quarorel.layout.FillLayout;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Wizard container: a step sidebar on the line-start side, the current step's title and card in
 * the center, and Back/Next/Cancel-or-Finish buttons at the bottom.
 */
public class WizardPanel extends JPanel {

	private CardPanel cardPanel; // for the steps
	private WizardProvider provider; // to the steps

	private JPanel stepList; // inside the sidebar
	private JPanel stepListPanel; // with look&feel
	private JPanel sidePanel; // uses a fill layout
	private JLabel sideBarIconLabel; // alternative to the stepList
	private JLabel stepTitle; // the title for the actual step

	private JButton cancelOrFinishButton; // both in the button panel
	private JButton nextButton;
	private JButton backButton;

	private Action cancelAction;
	private Action finishAction;

	private Window parent; // the window holding this panel

	/**
	 * The parent window is disposed on cancel or finish, so it must be the window that shows this
	 * panel.
	 */
	public WizardPanel (Window parent, WizardProvider provider) {
		super(new BorderLayout());

		// set some stuff
		this.parent = parent;
		this.provider = provider;

		// create the stage
		cardPanel = new CardPanel();
		sidePanel = new JPanel(new FillLayout());
		sideBarIconLabel = new JLabel();

		// create the title with its border
		stepTitle = new JLabel();
		stepTitle.setBorder(new UnderlineBorder(
			MetalLookAndFeel.getPrimaryControlDarkShadow()));

		// create the buttons
		backButton = new JButton(new BackAction());
		nextButton = new JButton(new NextAction());
		cancelAction = new CancelAction();
		finishAction = new FinishAction();
		cancelOrFinishButton = new JButton(cancelAction);

		// create the sidebar
		stepList = new JPanel(new FillBoxLayout(BoxLayout.Y_AXIS));
		stepList.setOpaque(false);
		stepListPanel = new JPanel(new BorderLayout(5, 5));
		stepListPanel.setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 10));
		stepListPanel.setBackground(MetalLookAndFeel.getWhite());
		stepListPanel.setOpaque(true);

		JLabel stepTitleLabel = new JLabel("Steps");
		stepTitleLabel.setBorder(new UnderlineBorder(
			MetalLookAndFeel.getPrimaryControlDarkShadow()));

		stepListPanel.add(stepTitleLabel, BorderLayout.PAGE_START);
		stepListPanel.add(stepList, BorderLayout.CENTER);
		sidePanel.add(stepListPanel);
		add(sidePanel, BorderLayout.LINE_START);

		// Add the steps of the provider
		provider.registerSteps(cardPanel, stepList);

		// create the center
		JPanel center = new JPanel(new BorderLayout(5, 5));
		center.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		center.add(stepTitle, BorderLayout.PAGE_START);
		center.add(cardPanel, BorderLayout.CENTER);
		add(center, BorderLayout.CENTER);

		// create the buttons
		JPanel buttonPanel = new JPanel(new EqualSizesLayout(5, FlowLayout.RIGHT));
		buttonPanel.setBorder(BorderFactory.createCompoundBorder(
			new OverlineBorder(
				MetalLookAndFeel.getPrimaryControlDarkShadow()),
			BorderFactory.createEmptyBorder(2, 2, 2, 2)));
		buttonPanel.add(backButton);
		buttonPanel.add(nextButton);
		buttonPanel.add(cancelOrFinishButton);
		add(buttonPanel, BorderLayout.PAGE_END);

		// show the first step
		showStep(provider.getCurrentStep());
	}

	// change the buttons
	public void setBackEnabled(boolean enabled) {
		backButton.setEnabled(enabled);
	}

	public void setNextEnabled(boolean enabled) {
		nextButton.setEnabled(enabled);
	}

	/**
	 * One button serves both roles; swapping its action also changes its label between "Cancel"
	 * and "Finish".
	 */
	public void setFinishEnabled(boolean enabled) {
		// hey, if we switch the buttons, we switch the action ;-)
		cancelOrFinishButton.setAction(enabled ? finishAction : cancelAction);
	}

	// some actions
	public void cancel() {
		parent.dispose();
	}

	public void finish() {
		parent.dispose();
	}

	// Show the right step
	public void showStep(WizardStep step) {

		// allow the step to update something
		step.stepIsDisplayed(this);

		// update the title
		stepTitle.setText(step.getTitle());

		// update the sidebar icon / sidebar
		Icon ico = step.getSideBarIcon();
		// A step with an icon replaces the whole step list in the sidebar; a step without one
		// brings the list back.
		if (ico != null) {
			sidePanel.removeAll();
			sideBarIconLabel.setIcon(ico);
			sidePanel.add(sideBarIconLabel);
		} else {
			sidePanel.removeAll();
			sidePanel.add(stepListPanel);
		}
		sidePanel.revalidate();
		sidePanel.repaint();

		// show the card
		cardPanel.showCard(step.getStepId());
	}

	// public update
	public void nextStep () {
		showStep(provider.getNextStep());
	}

	public void previousStep () {
		showStep(provider.getPreviousStep());
	}

	// A static method, that creates a dialog showing a wizard
	public static JDialog createDialog(JFrame parent, WizardProvider provider) {

		JDialog dialog = new JDialog(parent);
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialog.setContentPane(new WizardPanel(dialog, provider));
		return dialog;
	}

	// The inner actions
	private class BackAction extends AbstractAction {

		public BackAction () {
			super("Back");
		}

		public void actionPerformed (ActionEvent e) {
			previousStep();
		}
	}

	private class NextAction extends AbstractAction {

		public NextAction () {
			super("Next");
		}

		public void actionPerformed (ActionEvent e) {
			nextStep();
		}
	}

	private class CancelAction extends AbstractAction {

		public CancelAction () {
			super("Cancel");
		}

		public void actionPerformed (ActionEvent e) {
			cancel();
		}
	}

	private class FinishAction extends AbstractAction {

		public FinishAction () {
			super("Finish");
		}

		public void actionPerformed (ActionEvent e) {
			finish();
		}
	}
}
