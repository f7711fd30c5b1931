/*
 * Shows the language choices, each as a letter and a name. The selected language gets an orange
 * gradient and white bold text, while the others get an outline and black normal text. Each row is
 * styled from its Language's own isSelected flag at bind time. selectedPosition only records the
 * first flagged index, found in the constructor. Taps go to a ReferralClickListener, which
 * receives the adapter, the language and its position.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.krishe.nidaan.R;

import java.util.ArrayList;

import app.model.Language;
import app.ui.listener.LanguageSelectionListener;
import logging.Logger2;
import app.ui.ReferralClickListener;

public class LanguageAdapter extends RecyclerView.Adapter {
    public ArrayList<Language> languages;
    public LanguageSelectionListener listener;
    /**
     * Stays -1 when no language is flagged as selected.
     */
    public int selectedPosition = -1;

    public LanguageAdapter(ArrayList<Language> languages, LanguageSelectionListener listener) {
        this.languages = languages;
        this.listener = listener;
        // The loop stops at the first flagged language. If several are flagged, each still renders
        // as highlighted, because binding checks every item's own flag.
        for (int i = 0; i < languages.size(); i++) {
            if (languages.get(i).isSelected()) {
                selectedPosition = i;
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        Language language = languages.get(position);
        // Both branches set the background, both text colours and the typeface because holders are
        // reused. Leaving one out would carry styling over from another language.
        if (language.isSelected()) {
            holder.container.setBackgroundResource(R.drawable.gredient_orange);
            holder.languageView.setTextColor(ColorStateList.valueOf(holder.languageView.getResources().getColor(R.color.white)));
            holder.letterView.setTextColor(ColorStateList.valueOf(holder.letterView.getResources().getColor(R.color.white)));
            // Keeps the current font family and makes it bold.
            holder.languageView.setTypeface(holder.languageView.getTypeface(), Typeface.BOLD);
        } else {
            holder.container.setBackgroundResource(R.drawable.rectangle_outline_accent);
            holder.languageView.setTextColor(ColorStateList.valueOf(holder.languageView.getResources().getColor(R.color.black)));
            holder.letterView.setTextColor(ColorStateList.valueOf(holder.letterView.getResources().getColor(R.color.black)));
            // Passing null resets to the default font family in normal style.
            holder.languageView.setTypeface(null, Typeface.NORMAL);
        }

        holder.letterView.setText(language.getLetter());
        holder.languageView.setText(language.getLanguage());

        Logger2.d("onBindViewHolder: %s", language.getLanguage());
        holder.container.setOnClickListener(new ReferralClickListener(this,language,position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate2(parent, R.layout.item_language, parent, false);
        LanguageViewHolder viewHolder = new LanguageViewHolder(view);
        return viewHolder;
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public TextView letterView;
        public TextView languageView;
        public ConstraintLayout container;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            letterView = itemView.findViewById(R.id.item_language_letter_tv);
            languageView = itemView.findViewById(R.id.item_tv);

            container = itemView.findViewById(R.id.item_language_cl);
        }
    }
}
