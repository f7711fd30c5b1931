/*
 * Runnable that makes the owning CameraControl refresh its session configuration; its switch has
 * only a default branch, so every kind value does this.
 */
package app.camera.support;

public final class CloseRunnable implements Runnable {
  public final CameraControl owner;
  public final int kind;

  public CloseRunnable(CameraControl control, int kind) {
    this.kind = kind;
    this.owner = control;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      default:
        this.owner.updateSessionConfig();
    }
  }
}
