package questions;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A follow-up question from the diagnosis server: its text, its answers (the text shown → the
 * category sent back) and the API the chosen answer is posted to.
 */
public class QuestionModel implements Serializable {
    private final String question;
    private final LinkedHashMap<String, String> answers;
    private final String api;

    public QuestionModel(String question, LinkedHashMap<String, String> answers, String api) {
        this.question = question;
        this.answers = answers;
        this.api = api;
    }

    /** Reads {"Question": text, "Answers": {shown: category, ...}, "API": url}; null if a key is missing. */
    public static QuestionModel buildQuestion(JSONObject json) {
        JSONObject answersJson = json.optJSONObject("Answers");
        if (!json.has("Question") || !json.has("API") || answersJson == null) {
            return null;
        }
        LinkedHashMap<String, String> answers = new LinkedHashMap<>();
        for (Iterator<String> keys = answersJson.keys(); keys.hasNext(); ) {
            String key = keys.next();
            answers.put(key, answersJson.optString(key));
        }
        return new QuestionModel(json.optString("Question"), answers, json.optString("API"));
    }

    public String getQuestion() {
        return question;
    }

    public Map<String, String> getAnswers() {
        return answers;
    }

    public String getApi() {
        return api;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof QuestionModel)) return false;
        QuestionModel that = (QuestionModel) other;
        return Objects.equals(question, that.question) && Objects.equals(answers, that.answers)
                && Objects.equals(api, that.api);
    }

    @Override
    public int hashCode() {
        return Objects.hash(question, answers, api);
    }
}
