// Stand-in for the crop screen of an outside image crop module.
package crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the image of the intent's data Uri at once, with no user step: the centre square when
 * asked, scaled down to fit the maximum size. The JPEG goes to the EXTRA_OUTPUT Uri, which the
 * result carries back; an image that cannot be read or written ends as RESULT_CANCELED.
 */
public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri destination = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try {
            Bitmap bitmap = crop(intent.getData(), intent.getIntExtra(Crop.EXTRA_MAX_X, 0),
                    intent.getIntExtra(Crop.EXTRA_MAX_Y, 0), intent.getBooleanExtra(Crop.EXTRA_SQUARE, false));
            OutputStream out = getContentResolver().openOutputStream(destination);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            setResult(RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, destination));
        } catch (IOException e) {
            Log.e("CropImageActivity", "crop failed", e);
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private Bitmap crop(Uri source, int maxX, int maxY, boolean square) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(source, options);
        // Decodes at a power-of-two fraction of the size while that still covers the maximum
        // size, so a large photo is never held whole in memory.
        options.inSampleSize = 1;
        while (maxX > 0 && maxY > 0 && options.outWidth / (options.inSampleSize * 2) >= maxX
                && options.outHeight / (options.inSampleSize * 2) >= maxY) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = decode(source, options);
        if (bitmap == null) {
            throw new IOException("not an image: " + source);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (square) {
            int side = Math.min(width, height);
            bitmap = Bitmap.createBitmap(bitmap, (width - side) / 2, (height - side) / 2, side, side);
            width = side;
            height = side;
        }
        if (maxX > 0 && maxY > 0 && (width > maxX || height > maxY)) {
            float scale = Math.min((float) maxX / width, (float) maxY / height);
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                    Math.max(1, Math.round(height * scale)), true);
        }
        return bitmap;
    }

    private Bitmap decode(Uri source, BitmapFactory.Options options) throws IOException {
        InputStream in = getContentResolver().openInputStream(source);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }
}
