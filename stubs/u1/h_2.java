// Stand-in for Glide's centre-crop transformation: the image fills the view, cropped at its edges.
package u1;

import android.widget.ImageView;

public final class h_2 {
    public void a(ImageView view) {
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
