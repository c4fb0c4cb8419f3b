/*
 * Adapts a one-argument Kotlin function, here a language search action, to Android's TextWatcher,
 * passing it the full text after each edit.
 */
package app.widget;

import android.text.Editable;
import android.text.TextWatcher;

import language.LanguageSearchAction;

import kotlin.jvm.functions.Function1;

public final class TextWatcherAdapter
        implements TextWatcher {
    public final Function1 callback;

    public TextWatcherAdapter(LanguageSearchAction languageSearchAction) {
        this.callback = languageSearchAction;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // String.valueOf turns a null Editable into the text "null" rather than throwing.
        this.callback.invoke(String.valueOf(s));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
