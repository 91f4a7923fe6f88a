/*
 * Supplies the pages of a ViewPager, each page inflated from a full-screen image layout with a
 * close button. The page count comes from bitmapList when it holds any bitmaps, otherwise from
 * lstPath. Each bitmap page shows its bitmap rescaled so its longer side is 1000 pixels. The close
 * button dismisses the two dialog fields, so context, ad and mDialog must all be set before pages
 * are built or tapped.
 */
package com.quanetro.prerna_inspection.ImageAdapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.quanetro.prerna_inspection.R;

import java.util.ArrayList;
import java.util.List;

public class FullScreenImageAdapter extends PagerAdapter {
    private Activity _activity;
    AlertDialog ad;
    List<Bitmap> bitmapList = new ArrayList<>();
    Context context;
    Bitmap bitmap;
    List<String> lstPath = new ArrayList<>();
    Dialog mDialog;
    private LayoutInflater inflater;
    private String _imagePaths;
    int spinnerThemeColorCode;
    int backgroundThemeColorCode;
    int buttonBackgroundThemeColorCode;
    int themeTextColorCode;
    int ThemeStatusColorCode;
    int actionBarThemeCode;
    /**
     * A non-empty bitmapList wins: with 3 bitmaps and 5 paths the count is 3, and with no bitmaps
     * it is 5.
     */
    @Override
    public int getCount() {
        if(bitmapList.size()>0){
            return this.bitmapList.size();
        }else {
            return this.lstPath.size();
        }


    }



    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own root view, so identity comparison pairs them.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // context must be non-null here, since the inflater is fetched again for every page.
        inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // The root is not attached here because it is added to the container explicitly before
        // returning.
        View viewLayout = inflater.inflate(R.layout.taskprogress_fullscreenimage, container,
                false);

        ImageView imgDisplay;
        Button btnClose;

        imgDisplay = (ImageView) viewLayout.findViewById(R.id.imgDisplay);
        btnClose = (Button) viewLayout.findViewById(R.id.btnClose);
        // Zero means no theme resource was chosen, so the layout's own button background stays.
        if (buttonBackgroundThemeColorCode != 0) {
            btnClose.setBackgroundResource(buttonBackgroundThemeColorCode);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap;
        if (bitmapList.size()>0 && bitmapList.get(position)!=null) {
         bitmap = bitmapList.get(position);
         // The bitmap is scaled so its longer side is 1000, keeping aspect ratio, with
         // filtering on.
         float scale = 1000f / Math.max(bitmap.getWidth(), bitmap.getHeight());
         // For 4000x3000 the scale is 0.25, giving 1000x750, while 500x250 is enlarged to
         // 1000x500; Math.max keeps a very thin side from rounding to 0.
         bitmap = Bitmap.createScaledBitmap(bitmap,
                 Math.max(1, Math.round(bitmap.getWidth() * scale)),
                 Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            imgDisplay.setImageBitmap(bitmap);
        }else {
          if (lstPath.size()>0){
            String filepath = lstPath.get(position);

          }

        }



        // Dismisses ad first, then mDialog.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
                mDialog.dismiss();
            }
        });

        container.addView(viewLayout);

        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);

    }



}
