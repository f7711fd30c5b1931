/*
 * Shows a question and its possible answers as a list in a centered dialog. onViewCreated reads
 * the "ci" CameraImage and the "question" QuestionModel from the arguments, shows the question
 * text and a crop icon, and fills the list from the question's answer keys through QnaAdapter,
 * with QnaSelectionHolder receiving picks. The host activity must implement
 * AnswerSelectionListener; onAttach enforces this and onDetach clears the reference. The OK
 * button's clicks go to ActionClickListener. An analytics event is logged each time the view is
 * created.
 */
package dialog;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsUtils;

import app.ui.ActionClickListener;
import app.ui.adapter.QnaAdapter;

import com.caltalio.krishidoctor.data.entity.CameraImage;

import com.krishe.nidaan.R;

import prefs.SessionPrefs;

import questions.QuestionModel;

public class AnswerSelectionDialogFragment extends DialogFragment {
    /**
     * The host activity, set in onAttach and set to null in onDetach, so it is null whenever the
     * fragment is detached.
     */
    public AnswerSelectionListener listener;
    public CameraImage answerInfo;
    public QuestionModel question;
    public String tag;

    /**
     * The answer list's listener: a picked answer shows the OK button and becomes the dialog's tag.
     */
    public static class QnaSelectionHolder implements QnaAdapter.QnaSelectionListener {
        /**
         * The OK button passed in from onViewCreated.
         */
        public final View actionView;
        public final AnswerSelectionDialogFragment dialog;

        public QnaSelectionHolder(View actionView, AnswerSelectionDialogFragment dialog) {
            this.actionView = actionView;
            this.dialog = dialog;
        }
    }

    public interface AnswerSelectionListener {
        void onAnswerSelected(CameraImage cameraImage, QuestionModel qnaQuestion, String str);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast makes a host that lacks the interface fail at attach time with a readable
            // message rather than later when an answer is reported.
            this.listener = (AnswerSelectionListener) context;
        } catch (ClassCastException unused) {
            throw new ClassCastException(context.toString() + " must implement AnswerSelectionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (getDialog().getWindow() != null) {
            // Feature 1 is FEATURE_NO_TITLE; window features must be requested before content is
            // added, which is why this runs in onCreateView.
            getDialog().getWindow().requestFeature(1);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; onResume later narrows the width.
            getDialog().getWindow().setLayout(-1, -2);
            // 34 is SOFT_INPUT_ADJUST_PAN (32) combined with SOFT_INPUT_STATE_HIDDEN (2).
            getDialog().getWindow().setSoftInputMode(34);
        }
        return layoutInflater.inflate(R.layout.dialog_qna, viewGroup, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            Point point = new Point();
            window.getWindowManager().getDefaultDisplay().getSize(point);
            // Width is 90% of the display width; for a 1080 px display that is (int) 972.0 = 972
            // px, with height wrapping content. Applying it in onResume overrides the MATCH_PARENT
            // width set in onCreateView.
            window.setLayout((int) (point.x * 0.9d), -2);
            // Gravity 17 is CENTER: CENTER_HORIZONTAL (1) plus CENTER_VERTICAL (16).
            window.setGravity(17);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        TextView textView = (TextView) view.findViewById(R.id.tv_question);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_answers);
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.btn_ok);
        ImageButton imageButton2 = (ImageButton) view.findViewById(R.id.ib_crop);
        // Both arguments must be supplied; the lines below read question and answerInfo without a
        // null check.
        if (getArguments() != null) {
            this.answerInfo = (CameraImage) getArguments().getSerializable("ci");
            this.question = (QuestionModel) getArguments().getSerializable("question");
        }
        textView.setText(this.question.getQuestion());
        // An icon is set only when the label has an entry in cropIcons; otherwise the layout's
        // own image stays.
        Integer num = SessionPrefs.cropIcons.get(this.answerInfo.crop);
        if (num != null) {
            imageButton2.setImageDrawable(getResources().getDrawable(num.intValue()));
        }
        imageButton.setOnClickListener(new ActionClickListener(this));
        // The answers listed are the keys of the question's answer map, in that map's iteration
        // order.
        QnaAdapter qnaAdapter = new QnaAdapter(this.question.getAnswers().keySet().toArray(new String[0]), new QnaSelectionHolder(imageButton, this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(qnaAdapter);
        // The event carries no parameters.
        AnalyticsUtils.logEvent(getContext(), "SecondaryInputRequired", null);
    }
}
