package com.quarorel.swing;

import java.net.URL;

import javax.swing.JScrollPane;

/**
 * Provides methods to show a page.
 */
public interface Browser {
  /**
   * Shows an URL.
   *
   * @param url The URL of the page to show.
   */
  void showPage(URL url);

  /**
   * Shows an URL.
   *
   * @param url The URLs String of the page to show.
   */
  void showPage(String url);

  /**
   * Returns the scroll pane that contains the html content.
   *
   * @return The scroll pane that contains the html content.
   */
  JScrollPane getScrollPane();
}
