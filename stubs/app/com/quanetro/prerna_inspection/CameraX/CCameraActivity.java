// STAND-IN for the device camera (camera mode 1), not a real camera screen: see the class comment below.
package com.quanetro.prerna_inspection.CameraX;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quanetro.prerna_inspection.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * STAND-IN for the device camera (the in-app CameraX screen, camera mode "1"). There is no camera
 * here: the shutter button makes a plain generated picture with the current date and time written
 * on it, saves it as a JPEG in the app's external Pictures folder (where the screens' own capture
 * files go) and finishes with RESULT_OK and the file's absolute path in the extra "File", which is
 * what the twelve calling screens read in onActivityResult. Back finishes with RESULT_CANCELED.
 */
public class CCameraActivity extends AppCompatActivity {

    private ImageView mPreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.BLACK);

        mPreview = new ImageView(this);
        mPreview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mPreview.setImageBitmap(makePicture(new Date()));
        root.addView(mPreview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        Button shutter = new Button(this);
        shutter.setText(getResources().getString(R.string.clickPhoto));
        shutter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
        root.addView(shutter, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    /**
     * Writes the picture and returns its path to the caller.
     */
    private void takePicture() {
        Date now = new Date();
        Bitmap picture = makePicture(now);
        mPreview.setImageBitmap(picture);

        File directory = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (directory == null) {
            directory = getFilesDir();
        }
        directory.mkdirs();
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(now);
        File file = new File(directory, "IMG_" + timestamp + "_" + System.currentTimeMillis() + ".jpg");

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        Intent result = new Intent();
        result.putExtra("File", file.getAbsolutePath());
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * A 960x1280 picture: a plain background with the date and time in the middle.
     */
    private Bitmap makePicture(Date date) {
        Bitmap bitmap = Bitmap.createBitmap(960, 1280, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(96, 125, 139));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(64);
        canvas.drawText(new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(date), 480, 600, paint);
        canvas.drawText(new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(date), 480, 700, paint);
        return bitmap;
    }
}
