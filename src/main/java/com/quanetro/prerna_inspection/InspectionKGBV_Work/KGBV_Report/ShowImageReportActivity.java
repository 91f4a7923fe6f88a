/*
 * Shows the photos of an inspection in a ViewPager. The photo records arrive as a serializable
 * list under "ImageBitmapList", and each record's file path is decoded into a Bitmap. The records
 * and bitmaps then go together to ViewPagerAdapterForImageReport, and a label shows the photo
 * count.
 */
package com.quanetro.prerna_inspection.InspectionKGBV_Work.KGBV_Report;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.quanetro.prerna_inspection.InspectionKGBV_Work.Entity.Tbl_KGBVInspAnswerPhotos;
import com.quanetro.prerna_inspection.R;

import java.util.ArrayList;
import java.util.List;

public class ShowImageReportActivity extends AppCompatActivity {

    private Bundle bundle;
    LinearLayout ll_ForPhoto;
    TextView tv_photo_count;
    private List<Tbl_KGBVInspAnswerPhotos> listPhoto;
    ViewPager viewPager;
    private android.graphics.Bitmap mBitmap;
    private BitmapFactory.Options mBOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image_report);
        findViewById();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.Photo));
        try {
            bundle = getIntent().getExtras();
            if (bundle != null) {
                // The extra must hold a serialized List of Tbl_KGBVInspAnswerPhotos; because the
                // cast is unchecked, a wrong element type only fails when an element is used.
                listPhoto = (List<Tbl_KGBVInspAnswerPhotos>) getIntent().getSerializableExtra("ImageBitmapList");
            }
            if (listPhoto != null && listPhoto.size() > 0) {
                List<Bitmap> mListBitmap = new ArrayList<>();
                if (listPhoto != null && listPhoto.size() > 0) {
                    tv_photo_count.setText(getResources().getString(R.string.total_photo) + " : " + listPhoto.size());
                    for (Tbl_KGBVInspAnswerPhotos lstpictures : listPhoto) {
                        // A fresh Options object is used for each photo, and since no sampling is
                        // set, each image decodes at full size.
                        mBOptions = new BitmapFactory.Options();
                        // decodeFile returns null for a missing or unreadable file. The null is
                        // still added, so bitmap positions stay aligned with listPhoto.
                        mBitmap = BitmapFactory.decodeFile(lstpictures.getKGBVInspPhoto_FilePath(), mBOptions);
                        mListBitmap.add(mBitmap);
                    }
                    // Both lists are passed with matching indexes, so photo i pairs with bitmap i.
                    ViewPagerAdapterForImageReport viewPagerAdapter = new ViewPagerAdapterForImageReport(this, listPhoto, mListBitmap);
                    viewPager.setAdapter(viewPagerAdapter);
                }
            }
        } catch (Exception e) {

        }


    }

    private void findViewById() {
        ll_ForPhoto = findViewById(R.id.ll_ForPhoto);
        tv_photo_count = findViewById(R.id.tv_photo_count);
        viewPager = findViewById(R.id.viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Up is routed through onBackPressed, which here only defers to the default back handling;
        // true is returned for every item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
