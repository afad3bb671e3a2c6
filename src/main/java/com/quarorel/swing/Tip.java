package com.quarorel.swing;

/**
 * A tip of a {@link TipProvider}. The provider only hands tips on, so what a tip holds is up to
 * the caller's class.
 */
public interface Tip {
}
