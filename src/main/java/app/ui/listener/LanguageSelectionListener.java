package app.ui.listener;

/** Marks the screen that hosts the language grid; the grid's click hands the choice back to it. */
public interface LanguageSelectionListener {
}
