package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.krishe.nidaan.R;

/**
 * Asks the user to rate the app on the store: "later" only closes, "rate now" opens the store
 * page (SendQueryClickListener actions 0 and 1).
 */
public class RatingDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_rate_us, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_rate_later).setOnClickListener(new SendQueryClickListener(this, 0));
        view.findViewById(R.id.btn_rate_now).setOnClickListener(new SendQueryClickListener(this, 1));
    }
}
