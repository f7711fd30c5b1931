/*
 * Runs one of three jobs picked by type: a focus timeout check, reposting that check to the focus
 * control's executor, or reporting a value to a frame renderer. generation carries the focus
 * generation in types 0 and 1 and the value passed to onFrameRendered in type 2.
 */
package app.camera.support;

import video.FrameRenderer;

public final class TimedTask implements Runnable {
    public final int type;
    public final Object target;
    public final long generation;

    public TimedTask(FrameRenderer.FrameListener target, long generation) {
        type = 2;
        this.target = target;
        this.generation = generation;
    }

    public TimedTask(FocusControl target, long generation, int type) {
        this.type = type;
        this.target = target;
        this.generation = generation;
    }

    @Override
    public final void run() {
        switch (type) {
            // Stale timers are ignored: handleTimeout runs only while the stored generation equals
            // the control's current one, e.g. 5 against a current 6 does nothing.
            case 0: {
                FocusControl focusAndMeteringControl = (FocusControl) this.target;
                long callingGenerationAtFailure = this.generation;
                if (callingGenerationAtFailure == focusAndMeteringControl.generation) {
                    focusAndMeteringControl.handleTimeout();
                    return;
                }
                return;
            }
            // Reposts as type 0 so the comparison and timeout run on the control's executor.
            case 1: {
                FocusControl focusAndMeteringControl2 = (FocusControl) this.target;
                long callingGenerationAtFailure2 = this.generation;
                focusAndMeteringControl2.executor.execute(new TimedTask(focusAndMeteringControl2, callingGenerationAtFailure2, 0));
                return;
            }
            default: {
                FrameRenderer.FrameListener listener = (FrameRenderer.FrameListener) this.target;
                FrameRenderer renderer = listener.renderer;
                renderer.onFrameRendered(this.generation);
            }
        }
    }
}
