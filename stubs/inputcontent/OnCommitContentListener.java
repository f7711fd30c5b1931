// Stand-in for androidx.core's InputConnectionCompat.OnCommitContentListener, typed to the copied
// inputcontent.InputContentInfoCompat, under the minified method name (b) that the copied
// ContentInputConnection calls.
package inputcontent;

import android.os.Bundle;

public interface OnCommitContentListener {
    boolean b(InputContentInfoCompat inputContentInfo, int flags, Bundle opts);
}
