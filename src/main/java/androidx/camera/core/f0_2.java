/*
 * Runnable that cancels a held ListenableFuture with interruption when run; mode 0 and every other
 * mode reach the same cancel(true) call, so the mode never changes the outcome.
 */
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public final class f0_2 implements Runnable {
    public final int j;
    public final ListenableFuture k;

    @Override
    public final void run() {
        switch (this.j) {
            case 0: 
            {
            	this.k.cancel(true);
                return;
            }
        }
        this.k.cancel(true);
    }

    public f0_2(ListenableFuture future, int mode) {
        this.j = mode;
        this.k = future;
    }
}
