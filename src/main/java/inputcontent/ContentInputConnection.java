/*
 * Wraps an InputConnection so content committed by a keyboard is offered first to an
 * OnCommitContentListener. The platform InputContentInfo is wrapped in InputContentInfoCompat on
 * API 25 and later and passed as null otherwise. When the listener's b returns false, the call
 * falls through to the wrapped connection.
 */
package inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public class ContentInputConnection extends InputConnectionWrapper {
    public final OnCommitContentListener handler;

    /**
     * z is InputConnectionWrapper's mutable flag.
     */
    public ContentInputConnection(InputConnection inputConnection, boolean z, OnCommitContentListener onCommitContentListener) {
        super(inputConnection, z);
        this.handler = onCommitContentListener;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputContentInfoCompat inputContentInfoCompat;
        OnCommitContentListener onCommitContentListener = this.handler;
        // The listener receives null when the platform info is null or the device is below API 25.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            inputContentInfoCompat = new InputContentInfoCompat(new InputContentInfoCompat.Api25Impl(inputContentInfo));
        } else {
            inputContentInfoCompat = null;
        }
        if (onCommitContentListener.b(inputContentInfoCompat, i, bundle)) {
            return true;
        }
        // Reached only when b returns false.
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
