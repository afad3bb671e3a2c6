package com.quarorel.swing.plaf;

/** A marker interface for toolbar UIs */
public interface PgsToolBarUI {}
