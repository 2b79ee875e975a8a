// Stand-in for an image-picker library's builder: start(code) opens the system's image chooser for a result.
package imagepicker;

import android.app.Activity;
import android.content.Intent;

public class ImagePickerBuilder {
    private final Activity activity;

    public String[] mimeTypes = {"image/*"};
    // The library's compression limits and output folder; the system chooser hands back the
    // picked image itself, which the activity decodes.
    public String saveDirectory;
    public long maxSize;
    public int maxWidth;
    public int maxHeight;

    public ImagePickerBuilder(Activity activity) {
        this.activity = activity;
    }

    public void start(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        activity.startActivityForResult(intent, requestCode);
    }
}
