package com.quanetro.prerna_inspection.Helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quanetro.prerna_inspection.R;

/**
 * Bitmap and view helper for the photo thumbnails and the profile picture.
 */
public class Imagehelpher {

    /**
     * Returns a copy of bitmap, same size, with its corners rounded by pixels and transparent
     * outside the rounded rectangle.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int pixels) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = pixels;

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.BLACK);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * A 150 px thumbnail of bitmap with a cross on its corner, for a strip of taken photos. A tap on
     * the cross takes the thumbnail out of the strip and runs onRemove (which drops the photo).
     */
    public static View thumbnailWithCross(Context context, Bitmap bitmap, final Runnable onRemove) {
        final RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(150, 150));
        ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(150, 150);
        imageParams.setMargins(10, 10, 0, 0);
        imageView.setLayoutParams(imageParams);
        imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 120, 120, false));
        relativeLayout.addView(imageView);

        ImageView crossView = new ImageView(context);
        crossView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        crossView.setImageResource(R.drawable.ic_cross);
        crossView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemove.run();
                ((LinearLayout) relativeLayout.getParent()).removeView(relativeLayout);
            }
        });
        relativeLayout.addView(crossView);
        return relativeLayout;
    }
}
