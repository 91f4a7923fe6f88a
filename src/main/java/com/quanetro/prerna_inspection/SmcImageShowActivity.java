/*
 * Shows photos in a swipeable pager. It reads a list of App_SchoolActivityPhoto records from the
 * intent extra "ImageBitmapList" and decodes each record's file path into a Bitmap reduced by
 * calculateSampleSize. It then hands the bitmaps and the records together to ViewPagerAdapterSMC
 * and shows the photo count. Any exception in this work is caught and printed, and the pager is
 * left without an adapter.
 */
package com.quanetro.prerna_inspection;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.quanetro.prerna_inspection.Adopters.ViewPagerAdapterSMC;
import com.quanetro.prerna_inspection.Entity.App_SchoolActivityPhoto;

import java.util.ArrayList;
import java.util.List;

public class SmcImageShowActivity extends AppCompatActivity {
    private ViewPager viewPager;
    private Bitmap mBitmap;
    private Bundle bundle;
    /**
     * Kept in the same order as bitmapList; both are passed to the adapter side by side.
     */
    List<App_SchoolActivityPhoto> listPhoto;
    private BitmapFactory.Options mBOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smc_image_show);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.SMCPhotos));
        viewPager = findViewById(R.id.viewPager);
        TextView tv_photo_count = findViewById(R.id.tv_photo_count);
        try {
            bundle = getIntent().getExtras();
            if (bundle != null) {
                // The extra is cast without a type check. A wrong type throws ClassCastException,
                // which the catch below prints.
                listPhoto = (List<App_SchoolActivityPhoto>) getIntent().getSerializableExtra("ImageBitmapList");
                List<Bitmap> bitmapList = new ArrayList<>();
                if (listPhoto != null) {
                    // With an empty or missing list, both the count text and the pager adapter are
                    // left unset.
                    if (listPhoto.size() > 0) {
                        tv_photo_count.setText(getResources().getString(R.string.total_photo) + " : " + listPhoto.size());
                        for (App_SchoolActivityPhoto pojo : listPhoto) {
                            // Each file is decoded scaled down towards the screen size. decodeFile returns
                            // null for an unreadable path, and that null is still added, so
                            // bitmapList positions keep matching listPhoto.
                            mBOptions = new BitmapFactory.Options();
                            // The first pass reads only the image's width and height into outWidth
                            // and outHeight without loading pixels, so the sample size can be
                            // chosen before the real decode.
                            mBOptions.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(pojo.getSchActivityPhoto_PhotoPAth(), mBOptions);
                            mBOptions.inSampleSize = calculateSampleSize(mBOptions,
                                    getResources().getDisplayMetrics().widthPixels,
                                    getResources().getDisplayMetrics().heightPixels);
                            mBOptions.inJustDecodeBounds = false;
                            mBitmap = BitmapFactory.decodeFile(pojo.getSchActivityPhoto_PhotoPAth(), mBOptions);
                            bitmapList.add(mBitmap);
                        }
                        ViewPagerAdapterSMC viewPagerAdapter = new ViewPagerAdapterSMC(SmcImageShowActivity.this, bitmapList, listPhoto);
                        viewPager.setAdapter(viewPagerAdapter);
                    }
                }
            }
        } catch (Exception E) {
            E.printStackTrace();
        }
    }

    /**
     * Doubles from 1 while halving both sides again still meets the requested size. For example, a
     * 4000x4000 image on a 1080x1920 screen gets 2, giving 2000x2000, because 4 would give 1000,
     * below 1080. A 4000x3000 image gets 1, since 1500 is under 1920.
     */
    private static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= reqWidth
                && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
