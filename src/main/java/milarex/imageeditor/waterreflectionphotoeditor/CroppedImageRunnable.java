/*
 * Runnable whose only action is to call rotateRight() on the crop activity it was given.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

class CroppedImageRunnable implements Runnable {
    final MilarexRelMyCropActivity activity;

    CroppedImageRunnable(MilarexRelMyCropActivity cropActivity) {
        activity = cropActivity;
    }

    public void run() {
        activity.rotateRight();
    }
}
