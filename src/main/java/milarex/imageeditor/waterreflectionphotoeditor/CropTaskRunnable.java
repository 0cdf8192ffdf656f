/*
 * Runnable whose only action is to call rotateLeft() on the crop activity it was given.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

class CropTaskRunnable implements Runnable {
    final MilarexRelMyCropActivity activity;

    CropTaskRunnable(MilarexRelMyCropActivity cropActivity) {
        activity = cropActivity;
    }

    public void run() {
        activity.rotateLeft();
    }
}
