/*
 * Holds the language fragment for whoever receives this listener.
 */
package language;

import global.cloud.storage.ui.language.LanguageFragment;

public final class LanguageListener {
  public final LanguageFragment fragment;

  public LanguageListener(LanguageFragment fragment) {
    this.fragment = fragment;
  }
}
