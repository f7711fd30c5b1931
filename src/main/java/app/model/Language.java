package app.model;

/** One row of the language picker: its letter (or icon text), code, name and whether it is picked. */
public class Language {
    private final String letter;
    private final String code;
    private final String language;
    private boolean selected;

    public Language(String letter, String code, String language, boolean selected) {
        this.letter = letter;
        this.code = code;
        this.language = language;
        this.selected = selected;
    }

    public String getLetter() {
        return letter;
    }

    public String getCode() {
        return code;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
